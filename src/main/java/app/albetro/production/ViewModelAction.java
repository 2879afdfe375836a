/*
 * No-argument action on a CamerasViewModel, chosen by classId. Ids 0 and 1 set the allFilter or
 * standaloneFilter CameraFilter, id 2 clears the selected recorder, and ids 3 onward reload the
 * recorders.
 */
package app.albetro.production;

public final class ViewModelAction implements r7.a_2 {
    // Selects which of the merged actions this instance runs.
    public final int classId;
    public final CamerasViewModel $this_with;

    public ViewModelAction(CamerasViewModel camerasViewModel, int classId) {
        this.classId = classId;
        this.$this_with = camerasViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        CamerasViewModel camerasViewModel = this.$this_with;
        switch (i) {
            case 0:
                camerasViewModel.setFilter(CameraFilter.allFilter);
                return d7.B_2.a;
            case 1:
                camerasViewModel.setFilter(CameraFilter.standaloneFilter);
                return d7.B_2.a;
            case 2:
                // Passes null here, whereas SetIntValueAction passes a numeric id to the same
                // selectRecorder.
                camerasViewModel.selectRecorder(null);
                return d7.B_2.a;
            case 3:
                // Ids 3, 4 and 5 and every unlisted id run loadRecorders directly, without the
                // loadRequested check that LoadRecordersCoroutine applies.
                camerasViewModel.loadRecorders();
                return d7.B_2.a;
            case 4:
                camerasViewModel.loadRecorders();
                return d7.B_2.a;
            case 5:
                camerasViewModel.loadRecorders();
                return d7.B_2.a;
            default:
                camerasViewModel.loadRecorders();
                return d7.B_2.a;
        }
    }
}

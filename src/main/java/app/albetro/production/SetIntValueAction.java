/*
 * Action on a CamerasViewModel that takes an Integer: classId 0 sets the grid columns, and any
 * other id selects a recorder.
 */
package app.albetro.production;

public final class SetIntValueAction implements r7.c_2 {
    // Selects which of the merged actions this instance runs.
    public final int classId;
    public final CamerasViewModel $this_with;

    public SetIntValueAction(CamerasViewModel camerasViewModel, int classId) {
        this.classId = classId;
        this.$this_with = camerasViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        CamerasViewModel camerasViewModel = this.$this_with;
        Integer num = (Integer) obj;
        switch (i) {
            case 0:
                int intValue = num.intValue();
                // Clamps the value to 1..6, so 0 becomes 1, 9 becomes 6 and 4 stays 4.
                camerasViewModel.setGridColumns(kotlin.ranges.RangesKt.coerceIn(intValue, 1, 6));
                return d7.B_2.a;
            default:
                num.intValue();
                // The Integer is unboxed and widened to long, so a null argument throws before
                // selectRecorder runs.
                camerasViewModel.selectRecorder((long) num);
                return d7.B_2.a;
        }
    }
}

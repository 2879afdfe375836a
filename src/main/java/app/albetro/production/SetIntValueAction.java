package app.albetro.production;

/**
 * classId 0 writes the given number into the UI state; any other value selects a recorder by that
 * number.
 */
public final class SetIntValueAction implements r7.c_2 {
    // Selects which of the merged actions this instance runs.
    public final int classId;
    public final CamerasViewModel $this_with;

    public SetIntValueAction(CamerasViewModel camerasViewModel, int i) {
        this.classId = i;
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
                E7.c0_2 mutableStateFlow = camerasViewModel.mutableState;
                // Mask 119 is 0b1110111. Only bit 3 is clear, so only the fourth field takes the
                // new value and the others are kept.
                mutableStateFlow.f(null, CamerasUiState.copy$default((CamerasUiState) mutableStateFlow.getValue(), null, null, null, I5.Q5_2.i(intValue, 1, 6), null, false, null, 119));
                return d7.B_2.a;
            default:
                // Unboxing first means a null number fails here and never reaches selectRecorder.
                num.intValue();
                camerasViewModel.selectRecorder(num);
                return d7.B_2.a;
        }
    }
}

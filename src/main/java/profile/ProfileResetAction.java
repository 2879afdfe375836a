package profile;

import C0.e0_2;

import E7.c0_2;

/**
 * Dismisses a dialog. Index 0 only updates state. Index 1 and above drop pendingInput first. Every
 * case sets visibleState to false last, after the state copy is stored.
 */
public final class ProfileResetAction implements r7.a_2 {
    public final int index;
    public final ProfileViewModel viewModel;
    public final e0_2 visibleState;

    public ProfileResetAction(ProfileViewModel profileViewModel, e0_2 mutableState, int i) {
        this.index = i;
        this.viewModel = profileViewModel;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                {
                    c0_2 stateFlow = this.viewModel.uiState;
                    // 524287 is 2^19 - 1, so only bit 19 is clear: the twentieth argument, null
                    // here.
                    ProfileUiState copy = ProfileUiState.copy((ProfileUiState) stateFlow.getValue(), null, false, null, null, false, null, false, null, false, null, false, null, false, false, false, false, null, null, false, null, 524287);
                    stateFlow.f(null, copy);
                    this.visibleState.setValue(Boolean.FALSE);
                    return d7.B_2.a;
                }
            case 1:
                {
                    this.viewModel.pendingInput = null;
                    c0_2 stateFlow = this.viewModel.uiState;
                    // 1048575 - 1036287 = 12288, which clears bits 12 and 13: the thirteenth and
                    // fourteenth arguments, both false.
                    ProfileUiState copy = ProfileUiState.copy((ProfileUiState) stateFlow.getValue(), null, false, null, null, false, null, false, null, false, null, false, null, false, false, false, false, null, null, false, null, 1036287);
                    stateFlow.f(null, copy);
                    this.visibleState.setValue(Boolean.FALSE);
                    return d7.B_2.a;
                }
            default:
                {
                    this.viewModel.pendingInput = null;
                    c0_2 stateFlow = this.viewModel.uiState;
                    // 1048575 - 964607 = 83968 = 65536 + 16384 + 2048, which clears bits 16, 14
                    // and 11.
                    ProfileUiState copy = ProfileUiState.copy((ProfileUiState) stateFlow.getValue(), null, false, null, null, false, null, false, null, false, null, false, null, false, false, false, false, null, null, false, null, 964607);
                    stateFlow.f(null, copy);
                    this.visibleState.setValue(Boolean.FALSE);
                    return d7.B_2.a;
                }
        }
    }
}

package profile;

import E7.c0_2;

/**
 * Maps a fixed index to one view model call. Cases 1 and 6 both call clearError. Case 2 and the
 * default both call clearMessage, so any index above 7 clears the message.
 */
public final class ProfileViewModelAction implements r7.a_2 {
    public final int index;
    public final ProfileViewModel viewModel;

    public ProfileViewModelAction(ProfileViewModel profileViewModel, int i) {
        this.index = i;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.viewModel.refreshAll();
                return d7.B_2.a;
            case 1:
                this.viewModel.clearError();
                return d7.B_2.a;
            case 2:
                this.viewModel.clearMessage();
                return d7.B_2.a;
            case 3:
                this.viewModel.loadOrganizations();
                return d7.B_2.a;
            case 4:
                c0_2 stateFlow = this.viewModel.uiState;
                // 1048575 - 1046527 = 2048, so only bit 11 is clear: the twelfth argument, null
                // here.
                ProfileUiState copy = ProfileUiState.copy((ProfileUiState) stateFlow.getValue(), null, false, null, null, false, null, false, null, false, null, false, null, false, false, false, false, null, null, false, null, 1046527);
                stateFlow.f(null, copy);
                return d7.B_2.a;
            case 5:
                this.viewModel.loadCurrentUser();
                return d7.B_2.a;
            case 6:
                this.viewModel.clearError();
                return d7.B_2.a;
            default:
                this.viewModel.clearMessage();
                return d7.B_2.a;
        }
    }
}

/*
 * No-argument callbacks bound to a ProfileViewModel, where the constructor index picks the call. 0
 * calls refreshAll, 1 and 6 call clearError, 3 calls loadOrganizations and 5 calls
 * loadCurrentUser. 4 clears passwordError in place. 2, 7 and any other value, negatives included,
 * call clearMessage.
 */
package profile;

import E7.c0_2;

public final class ProfileViewModelAction implements r7.a_2 {
    public final int index;
    public final ProfileViewModel viewModel;

    public ProfileViewModelAction(ProfileViewModel profileViewModel, int index) {
        this.index = index;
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
            // Through loadOrganizations, this launches RequestReconfirmation unless
            // isPasswordCodeBusy is true.
            case 3:
                this.viewModel.loadOrganizations();
                return d7.B_2.a;
            case 4:
                // The only case that edits state here: it reads the value once and copies the
                // other nineteen fields from it.
                c0_2 stateFlow = this.viewModel.uiState;
                // Only the twelfth field, passwordError, changes (to null).
                ProfileUiState s = (ProfileUiState) stateFlow.getValue();
                ProfileUiState copy = s.copy(s.getUser(), s.isLoading(), s.getError(), s.getOrganizations(), s.isLoadingOrgs(), s.getOrgsError(), s.isSwitchingOrg(), s.getSwitchError(), s.isUploadingAvatar(), s.getUploadError(), s.isChangingPassword(), null, s.getPasswordChanged(), s.getPasswordCreated(), s.getPasswordAwaitingCode(), s.isPasswordCodeBusy(), s.getPasswordCodeError(), s.getPasswordResendAtMs(), s.isDeletingAccount(), s.getDeleteAccountError());
                stateFlow.f(null, copy);
                return d7.B_2.a;
            case 5:
                // Launches LoadOrganizationsContinuation unless isLoadingOrgs is true; index 0
                // reaches the same call through refreshAll.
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

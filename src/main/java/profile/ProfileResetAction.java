/*
 * Click handlers that reset part of ProfileViewModel.uiState and then set visibleState to false;
 * the index passed at construction picks which fields are reset. Every index other than 0 also
 * sets viewModel.pendingInput to null, so a later submitForm returns without launching a job.
 */
package profile;

import C0.e0_2;

import E7.c0_2;

public final class ProfileResetAction implements r7.a_2 {
    public final int index;
    public final ProfileViewModel viewModel;
    public final e0_2 visibleState;

    public ProfileResetAction(ProfileViewModel profileViewModel, e0_2 mutableState, int index) {
        this.index = index;
        this.viewModel = profileViewModel;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                {
                    c0_2 stateFlow = this.viewModel.uiState;
                    // Only the twentieth field, deleteAccountError, changes (to null).
                    ProfileUiState s = (ProfileUiState) stateFlow.getValue();
                    // s is read once, and the other nineteen fields are copied from that same
                    // snapshot.
                    ProfileUiState copy = s.copy(s.getUser(), s.isLoading(), s.getError(), s.getOrganizations(), s.isLoadingOrgs(), s.getOrgsError(), s.isSwitchingOrg(), s.getSwitchError(), s.isUploadingAvatar(), s.getUploadError(), s.isChangingPassword(), s.getPasswordError(), s.getPasswordChanged(), s.getPasswordCreated(), s.getPasswordAwaitingCode(), s.isPasswordCodeBusy(), s.getPasswordCodeError(), s.getPasswordResendAtMs(), s.isDeletingAccount(), null);
                    stateFlow.f(null, copy);
                    // In all three cases, the state copy goes to stateFlow.f before the visibility
                    // flag turns false.
                    this.visibleState.setValue(Boolean.FALSE);
                    return d7.B_2.a;
                }
            case 1:
                {
                    // Without this, submitForm would still find the old pair and submit it again.
                    this.viewModel.pendingInput = null;
                    c0_2 stateFlow = this.viewModel.uiState;
                    // Only passwordChanged and passwordCreated change, both to false.
                    ProfileUiState s = (ProfileUiState) stateFlow.getValue();
                    ProfileUiState copy = s.copy(s.getUser(), s.isLoading(), s.getError(), s.getOrganizations(), s.isLoadingOrgs(), s.getOrgsError(), s.isSwitchingOrg(), s.getSwitchError(), s.isUploadingAvatar(), s.getUploadError(), s.isChangingPassword(), s.getPasswordError(), false, false, s.getPasswordAwaitingCode(), s.isPasswordCodeBusy(), s.getPasswordCodeError(), s.getPasswordResendAtMs(), s.isDeletingAccount(), s.getDeleteAccountError());
                    stateFlow.f(null, copy);
                    this.visibleState.setValue(Boolean.FALSE);
                    return d7.B_2.a;
                }
            // Reached by 2 and by any index other than 0 and 1, negative values included.
            default:
                {
                    this.viewModel.pendingInput = null;
                    c0_2 stateFlow = this.viewModel.uiState;
                    // Only passwordError, passwordAwaitingCode and passwordCodeError change.
                    ProfileUiState s = (ProfileUiState) stateFlow.getValue();
                    // isPasswordCodeBusy and passwordResendAtMs keep their values. For example, a
                    // state with passwordAwaitingCode true and passwordCodeError set comes out
                    // with false and null.
                    ProfileUiState copy = s.copy(s.getUser(), s.isLoading(), s.getError(), s.getOrganizations(), s.isLoadingOrgs(), s.getOrgsError(), s.isSwitchingOrg(), s.getSwitchError(), s.isUploadingAvatar(), s.getUploadError(), s.isChangingPassword(), null, s.getPasswordChanged(), s.getPasswordCreated(), false, s.isPasswordCodeBusy(), null, s.getPasswordResendAtMs(), s.isDeletingAccount(), s.getDeleteAccountError());
                    stateFlow.f(null, copy);
                    this.visibleState.setValue(Boolean.FALSE);
                    return d7.B_2.a;
                }
        }
    }
}

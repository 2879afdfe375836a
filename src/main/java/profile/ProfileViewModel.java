/*
 * Keeps the profile screen's ProfileUiState in one mutable flow and runs its work as coroutines in
 * viewModelScope, so those jobs end with the view model. Each state change copies the whole state
 * with one or a few fields replaced. pendingInput carries two strings from the form to submitForm,
 * and toUiError turns exceptions into LoginFailure values.
 */
package profile;

import E7.O_2;
import E7.c0_2;

import J5.W3_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth.ui.LoginErrorMapper;
import app.auth.ui.LoginFailure;
import app.auth.ui.LoginErrorMapper2;

public final class ProfileViewModel extends ViewModel {
    public final c0_2 uiState;
    public final E7.J_2 uiStateFlow;
    public d7.k_2 pendingInput;

    public ProfileViewModel() {
        // Initial state: no user, an empty organization list, every flag false and every other
        // field null.
        c0_2 mutable = O_2.b(new ProfileUiState(null, false, null, kotlin.collections.EmptyList.INSTANCE, false, null, false, null, false, null, false, null, false, false, false, false, null, null, false, null));
        this.uiState = mutable;
        this.uiStateFlow = new E7.J_2(mutable);
    }

    /**
     * For a retrofit2.HttpException, the status code and the error-body text go to mapLoginError.
     * A 401 with text gives mapLoginError(401, text), and a 401 with no error body gives
     * mapLoginError(401, null). Every other exception goes to mapUnexpectedError.
     */
    public static final LoginFailure toUiError(ProfileViewModel profileViewModel, Exception exception) {
        if (exception instanceof retrofit2.HttpException) {
            Object data;
            try {
                retrofit2.Response<?> apiResponse = ((retrofit2.HttpException) exception).response();
                if (apiResponse != null) {
                    okhttp3.ResponseBody responseBody = apiResponse.errorBody();
                    if (responseBody != null) {
                        // ResponseBody.string() reads the whole body, and the body can be consumed
                        // only once.
                        data = responseBody.string();
                    } else {
                        data = null;
                    }
                } else {
                    data = null;
                }
            } catch (Throwable error) {
                // A failure while reading is caught rather than thrown, so the HTTP code still
                // reaches the mapper.
                data = W3_2.a(error);
            }
            // A failed read of the error body is passed on as no message
            String errorBody = (String) (data instanceof d7.m ? null : data);
            return LoginErrorMapper.INSTANCE.mapLoginError(((retrofit2.HttpException) exception).code(), errorBody);
        }
        return LoginErrorMapper2.INSTANCE.mapUnexpectedError(exception);
    }

    public final void refreshAll() {
        // refreshAll starts up to two jobs: the one loadCurrentUser launches, which is skipped
        // while isLoadingOrgs is true, and a LoadCurrentUser job that is always launched. Nothing
        // here orders the two.
        loadCurrentUser();
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new LoadCurrentUser(this, null), 3);
    }

    public final void loadCurrentUser() {
        // The job launched is LoadOrganizationsContinuation; while isLoadingOrgs is true, calls
        // start nothing.
        if (((ProfileUiState) this.uiState.getValue()).isLoadingOrgs()) {
            return;
        }
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new LoadOrganizationsContinuation(this, null), 3);
    }

    public final void loadOrganizations() {
        // Guarded by isPasswordCodeBusy; the job launched is RequestReconfirmation.
        if (((ProfileUiState) this.uiState.getValue()).isPasswordCodeBusy()) {
            return;
        }
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new RequestReconfirmation(this, null), 3);
    }

    public final void submitForm() {
        // pendingInput is left in place, so a second call submits the same pair again until
        // something sets it to null, as ProfileResetAction does for a non-zero index.
        d7.k_2 input = this.pendingInput;
        if (input == null) {
            return;
        }
        String first = (String) input.Y;
        String second = (String) input.Z;
        // The mode is read at submit time: PasswordMode.CRIAR gives true, and every other mode
        // gives false.
        boolean creating = ((ProfileUiState) this.uiState.getValue()).getPasswordAction() == PasswordMode.CRIAR;
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new ChangePasswordAction(this, creating, first, second, null), 3);
    }

    public final void clearError() {
        c0_2 mutable = this.uiState;
        ProfileUiState s = (ProfileUiState) mutable.getValue();
        // Only switchError, the eighth field, is set to null.
        ProfileUiState copy = s.copy(s.getUser(), s.isLoading(), s.getError(), s.getOrganizations(), s.isLoadingOrgs(), s.getOrgsError(), s.isSwitchingOrg(), null, s.isUploadingAvatar(), s.getUploadError(), s.isChangingPassword(), s.getPasswordError(), s.getPasswordChanged(), s.getPasswordCreated(), s.getPasswordAwaitingCode(), s.isPasswordCodeBusy(), s.getPasswordCodeError(), s.getPasswordResendAtMs(), s.isDeletingAccount(), s.getDeleteAccountError());
        mutable.f(null, copy);
    }

    public final void clearMessage() {
        c0_2 mutable = this.uiState;
        ProfileUiState s = (ProfileUiState) mutable.getValue();
        // Only uploadError, the tenth field, is set to null.
        ProfileUiState copy = s.copy(s.getUser(), s.isLoading(), s.getError(), s.getOrganizations(), s.isLoadingOrgs(), s.getOrgsError(), s.isSwitchingOrg(), s.getSwitchError(), s.isUploadingAvatar(), null, s.isChangingPassword(), s.getPasswordError(), s.getPasswordChanged(), s.getPasswordCreated(), s.getPasswordAwaitingCode(), s.isPasswordCodeBusy(), s.getPasswordCodeError(), s.getPasswordResendAtMs(), s.isDeletingAccount(), s.getDeleteAccountError());
        mutable.f(null, copy);
    }
}

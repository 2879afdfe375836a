/*
 * Keeps profile-screen state in a G7.L_2.b flow seeded with an empty ProfileUiState and wrapped as
 * uiStateFlow. The loading and submitting work runs in coroutines launched through D7.G_2.w.
 * Before launching, each guard reads the current state: loadIfNeeded stops while isLoading is set,
 * and loadProfileIfIdle stops while isProfileLoading is set. clearError and clearSuccess each
 * write back a copy of the current state. The static mapError turns request failures into ApiError
 * values.
 */
package account.profile;

import G7.Z_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import retrofit2.Response;

import network.ApiError;
import network.ApiErrors;
import network.HttpErrors;

public final class ProfileViewModel extends ViewModel {
    /**
     * Set outside this class. submit reads its Y and Z fields as two strings and does nothing
     * while this field is null.
     */
    public f7.k_2 pendingPhoto;
    /**
     * The seed holds EmptyList in its single list field and null or false in all other fields.
     */
    public final Z_2 uiState = G7.L_2.b(new ProfileUiState(null, false, null, kotlin.collections.EmptyList.INSTANCE, false, null, false, null, false, null, false, null, false, false, false, false, null, null, false, null));
    public final G7.G_2 uiStateFlow = new G7.G_2(this.uiState);

    // Turns a failed request into an ApiError, reading the HTTP error body when there is one.
    public static final ApiError mapError(ProfileViewModel viewModel, Exception e) {
        // For an HttpException, the error body text (or null) and the status code go to
        // HttpErrors.fromResponse; every other exception goes to ApiErrors.fromException.
        ApiError error;
        if (e instanceof retrofit2.HttpException) {
            Object errorBody;
            // Reading the body is wrapped so that a throw from response() or string() does not
            // escape; the caught Throwable is passed to L5.C4_2.a, and that result is stored
            // instead.
            try {
                Response<?> response = ((retrofit2.HttpException) e).response();
                if (response != null) {
                    okhttp3.ResponseBody body = response.errorBody();
                    if (body != null) {
                        errorBody = body.string();
                    } else {
                        errorBody = null;
                    }
                } else {
                    errorBody = null;
                }
            } catch (Throwable t) {
                errorBody = L5.C4_2.a(t);
            }
            // If errorBody is an f7.m, the message becomes null; otherwise errorBody is cast to
            // String, so a missing response or body also gives a null message.
            String message = (String) (!(errorBody instanceof f7.m) ? errorBody : null);
            error = HttpErrors.fromResponse(((retrofit2.HttpException) e).code(), message);
        } else {
            error = ApiErrors.fromException(e);
        }
        return error;
    }

    public final void clearError() {
        Z_2 mutableStateFlow = this.uiState;
        ProfileUiState profileUiState = (ProfileUiState) mutableStateFlow.getValue();
        // A read-copy-write of the current state; the final int argument is the only thing that
        // differs from the call in clearSuccess.
        ProfileUiState a = ProfileUiState.copy(profileUiState, null, false, null, null, false, null, false, null, false, null, false, null, false, false, false, false, null, null, false, null, 1048447);
        mutableStateFlow.getClass();
        mutableStateFlow.f(null, a);
    }

    public final void clearSuccess() {
        Z_2 mutableStateFlow = this.uiState;
        ProfileUiState profileUiState = (ProfileUiState) mutableStateFlow.getValue();
        ProfileUiState a = ProfileUiState.copy(profileUiState, null, false, null, null, false, null, false, null, false, null, false, null, false, false, false, false, null, null, false, null, 1048063);
        mutableStateFlow.getClass();
        mutableStateFlow.f(null, a);
    }

    public final void loadIfNeeded() {
        // Calls made while isLoading is already true are dropped rather than queued.
        if (((ProfileUiState) this.uiState.getValue()).isLoading) {
            return;
        }
        D7.G_2.w(T_2.i(this), null, null, new LoadProfileCoroutine(this, null), 3);
    }

    public final void loadProfileIfIdle() {
        // This check uses isProfileLoading, a different flag from the one loadIfNeeded checks, so
        // an account load can start while a profile load is running.
        if (((ProfileUiState) this.uiState.getValue()).isProfileLoading) {
            return;
        }
        D7.G_2.w(T_2.i(this), null, null, new LoadAccountCoroutine(this, null), 3);
    }

    public final void reload() {
        loadIfNeeded();
        // The plan load has no guard, so each reload starts a new LoadPlanCoroutine even when
        // loadIfNeeded returned early.
        D7.G_2.w(T_2.i(this), null, null, new LoadPlanCoroutine(this, null), 3);
    }

    public final void submit() {
        f7.k_2 photo = this.pendingPhoto;
        if (photo == null) {
            return;
        }
        String str = (String) photo.Y;
        String str2 = (String) photo.Z;
        // Only the CRIAR edit mode counts as create; every other mode, including null, gives
        // false.
        boolean isCreate = ((ProfileUiState) this.uiState.getValue()).getEditMode() == ProfileEditMode.CRIAR;
        D7.G_2.w(T_2.i(this), null, null, new SubmitProfileCoroutine(this, isCreate, str, str2, null), 3);
    }
}

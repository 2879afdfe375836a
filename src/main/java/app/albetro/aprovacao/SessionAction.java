/*
 * Function0 that runs one of two actions on an AuthViewModel. Kind 1 tries to submit the pending
 * session, and kinds 0, 2 and every other value call closeSession.
 */
package app.albetro.aprovacao;

import B7.H_2;

import E7.c0_2;

import androidx.lifecycle.ViewModelKt;

import app.boom.auth.AuthPayload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionAction implements Function0 {
    public final int kind;
    public final AuthViewModel viewModel;

    public SessionAction(AuthViewModel authViewModel, int i) {
        this.kind = i;
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.closeSession();
                return Unit.INSTANCE;
            case 1:
                {
                    AuthViewModel authViewModel = this.viewModel;
                    // Read once into a local, so the null check and the payload handed on below
                    // are the same object.
                    AuthPayload pending = authViewModel.pendingSession;
                    // submit only when a session is pending and no submit is running yet
                    if (pending != null) {
                        c0_2 uiState = authViewModel.uiState;
                        if (!((ApprovalState) uiState.getValue()).isLoading) {
                            uiState.f(null, ApprovalState.copy((ApprovalState) uiState.getValue(), null, null, true, null, 19));
                            // Hands H_2.v the view model's scope and a new SubmitPendingSession
                            // built from the checked payload and this view model. This happens
                            // only after the state copy above is passed to f.
                            H_2.v(ViewModelKt.getViewModelScope(authViewModel), null, null, new SubmitPendingSession(pending, authViewModel, null), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Kind 2 and the default both close the session, like kind 0.
            case 2:
                this.viewModel.closeSession();
                return Unit.INSTANCE;
            default:
                this.viewModel.closeSession();
                return Unit.INSTANCE;
        }
    }
}

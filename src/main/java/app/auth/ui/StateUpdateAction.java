/*
 * A no-argument action that resets error state around a request. Mode 0 marks loading before the
 * work; any other mode clears loading and sets uiState to TRUE. Both modes clear errorCode and
 * errorMessage.
 */
package app.auth.ui;

import C0.e0_2;

public final class StateUpdateAction implements r7.a_2 {

    public final e0_2 isLoading;
    public final e0_2 errorCode;
    public final e0_2 errorMessage;
    public final e0_2 uiState;

    public final int mode;

    public StateUpdateAction(e0_2 isLoading, e0_2 errorCode, e0_2 errorMessage, e0_2 uiState, int mode) {
        this.mode = mode;
        this.isLoading = isLoading;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.isLoading.setValue(true);
                this.errorCode.setValue(null);
                this.errorMessage.setValue(null);
                // In this mode uiState must hold a LoginState, because it is cast and then
                // replaced by a LoginState.copy of itself.
                uiState.setValue(LoginState.copy((LoginState) this.uiState.getValue(), null, null, null, false, null, null, null, null, null, null, null, null, 8095));
                return d7.B_2.a;
            default:
                this.isLoading.setValue(false);
                this.errorCode.setValue(null);
                this.errorMessage.setValue(null);
                // In this mode uiState receives a Boolean, so an instance built for it needs a
                // holder that accepts one.
                this.uiState.setValue(Boolean.TRUE);
                return d7.B_2.a;
        }
    }
}

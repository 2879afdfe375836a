/*
 * Binds a CallSearchViewModel and an index into one no-argument action for the search screen.
 * Index 0 starts a new call unless one is already opening, and index 1 writes a copy$default of
 * the current state. Indices 2 and up submit the current search text.
 */
package app.calls;

import B7.H_2;

import E7.c0_2;

import androidx.lifecycle.S_2;

import d7.B_2;

import r7.a_2;

public final class CallSearchActions implements a_2 {
    public final int index;
    public final CallSearchViewModel viewModel;

    public CallSearchActions(CallSearchViewModel callSearchViewModel, int i) {
        this.index = i;
        this.viewModel = callSearchViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Checking isOpening keeps repeated taps from launching another StartCallCoroutine
                // while that flag is true.
                if (!((InternalCallsUiState) this.viewModel.uiState.getValue()).isOpening) {
                    CallSearchViewModel callSearchViewModel = this.viewModel;
                    H_2.v(S_2.i(callSearchViewModel), null, null, new StartCallCoroutine(callSearchViewModel, null), 3);
                }
                return B_2.a;
            case 1:
                {
                    c0_2 uiState = this.viewModel.uiState;
                    uiState.f(null, InternalCallsUiState.copy$default((InternalCallsUiState) uiState.getValue(), null, false, null, null, null, null, false, 115));
                    return B_2.a;
                }
            case 2:
                this.viewModel.submitQuery();
                return B_2.a;
            case 3:
                this.viewModel.submitQuery();
                return B_2.a;
            default:
                this.viewModel.submitQuery();
                return B_2.a;
        }
    }
}

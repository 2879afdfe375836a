/*
 * Handles back presses by running the Function0 held in a state at that moment, so changing the
 * state swaps the back action.
 */
package app.compose;

import C0.MutableState;

import app.cache.util.BackPressCallback;

import r7.Function0;

public final class StateBackCallback extends BackPressCallback {
    public final MutableState d;

    public StateBackCallback(MutableState mutableState, boolean z) {
        super(z);
        this.d = mutableState;
    }

    @Override
    public final void handleBack() {
        ((Function0) this.d.getValue()).invoke();
    }
}

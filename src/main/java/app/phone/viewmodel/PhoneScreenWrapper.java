/*
 * Function object that calls a call screen composable with a stored UI state, view model, action
 * callback and change flags. Mode 0 selects CallHistoryContent and any other mode selects
 * CallListContent, and the composer comes in as invoke's first argument.
 */
package app.phone.viewmodel;

import C0.d_2;
import C0.p_2;

import d7.B_2;

import r7.c_2;
import r7.e_2;

import app.albetro.ui4.PhoneScreensKt;

public final class PhoneScreenWrapper implements e_2 {
    public final int $$changed;
    public final PhoneUiState $screenState;
    public final PhoneContactSearchViewModel $viewModel;
    public final c_2 onAction;
    public final int mode;

    /**
     * The fourth argument is the change flags and the fifth is the mode, so the mode has to be
     * passed last.
     */
    public PhoneScreenWrapper(PhoneUiState phoneUiState, PhoneContactSearchViewModel phoneContactSearchViewModel, c_2 function1, int $$changed, int mode) {
        this.mode = mode;
        this.$screenState = phoneUiState;
        this.$viewModel = phoneContactSearchViewModel;
        this.onAction = function1;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        switch (this.mode) {
            case 0:
                int iUpdateChangedFlags = d_2.c0(this.$$changed | 1);
                // onAction is cast to kotlin.jvm.functions.Function1 on each call. A value that is
                // not also a Function1 fails with ClassCastException only when invoke runs.
                PhoneScreensKt.CallHistoryContent(this.$screenState, this.$viewModel, (kotlin.jvm.functions.Function1) this.onAction, composer, iUpdateChangedFlags);
                return B_2.a;
            default:
                int iUpdateChangedFlags2 = d_2.c0(this.$$changed | 1);
                PhoneScreensKt.CallListContent(this.$screenState, this.$viewModel, (kotlin.jvm.functions.Function1) this.onAction, composer, iUpdateChangedFlags2);
                return B_2.a;
        }
    }
}

/*
 * Runs as a coroutine body that acts only when pendingValue holds a K2.a_2 value. In that case it
 * calls the focus manager and, if present, the input controller, then empties two states and
 * stores the value read at the start into selectedState. It also sets the shared K2.b_2.a state to
 * null. invoke builds a fresh task through create and runs invokeSuspend directly, and it always
 * returns unit whether or not anything changed.
 */
package app.chat.ui;

import J5.W3_2;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class ClearSelectionSuspend
        extends k7.i_2
        implements r7.e_2 {
    public final C0.e0_2 pendingValue;
    public final androidx.compose.ui.focus.FocusManager focusManager;
    public final SoftwareKeyboardController inputController;
    public final C0.e0_2 firstClearedState;
    public final C0.e0_2 secondClearedState;
    public final C0.e0_2 selectedState;

    /**
     * All six references are kept so that create can build an identical task around a new
     * completion.
     */
    public ClearSelectionSuspend(C0.e0_2 pendingValue, androidx.compose.ui.focus.FocusManager focusManager, SoftwareKeyboardController inputController,
            C0.e0_2 firstClearedState, C0.e0_2 secondClearedState, C0.e0_2 selectedState, i7.d_2 completion) {
        super(2, completion);
        this.pendingValue = pendingValue;
        this.focusManager = focusManager;
        this.inputController = inputController;
        this.firstClearedState = firstClearedState;
        this.secondClearedState = secondClearedState;
        this.selectedState = selectedState;
    }

    @Override
    public i7.d_2 create(Object value, i7.d_2 completion) {
        return new ClearSelectionSuspend(pendingValue, focusManager, inputController, firstClearedState,
                secondClearedState, selectedState, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The fresh copy's body runs at once and its own return value is dropped; invoke returns
        // the same unit instance.
        ClearSelectionSuspend task = (ClearSelectionSuspend) create((B7.E_2) scope, (i7.d_2) completion);
        d7.B_2 unit = d7.B_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        W3_2.b(result);
        K2.a_2 value = (K2.a_2) pendingValue.getValue();
        // With nothing pending, the method only returns unit and leaves focus, input and all four
        // states as they were.
        if (value != null) {
            // Clear focus and the input, reset both states and move the pending value into the selected state.
            ((androidx.compose.ui.focus.b_2) focusManager).a(8, false, true);
            SoftwareKeyboardController controller = this.inputController;
            // A null controller is accepted, and then only the focus call and the state writes
            // happen.
            if (controller != null) {
                ((n1.k0_2) controller).a();
            }
            // The value written to selectedState was captured before these writes, so clearing the
            // other states cannot change what gets selected.
            firstClearedState.setValue(null);
            secondClearedState.setValue(null);
            selectedState.setValue(value);
            // This state is not one of the task's fields; it is reached statically, so every
            // caller shares it.
            K2.b_2.a.setValue(null);
        }
        return d7.B_2.a;
    }
}

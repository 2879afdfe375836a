/*
 * Writes the stored cancellation reason into the mutable state when invoked. Both mode branches
 * make the same write, so the mode has no effect.
 */
package app.checklist.ui;

public final class StateSetAction implements r7.a_2 {
    public final int mode;
    /**
     * Fixed at construction, so each instance always writes the same reason.
     */
    public final MotivoDeCancelamentoNoMl reason;
    public final C0.e0_2 state;

    public StateSetAction(MotivoDeCancelamentoNoMl mlCancelReason, C0.e0_2 mutableState, int mode) {
        this.mode = mode;
        this.reason = mlCancelReason;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(this.reason);
                return d7.B_2.a;
            default:
                this.state.setValue(this.reason);
                return d7.B_2.a;
        }
    }
}

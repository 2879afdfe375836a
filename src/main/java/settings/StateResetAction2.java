/*
 * Adapts a ConversationFilterParams to t7.a_2. switchIndex 1 rewrites its state, and every other
 * value, including 0, calls load.
 */
package settings;

public final class StateResetAction2 implements t7.a_2 {
    public final int switchIndex;
    public final ConversationFilterParams owner;

    public StateResetAction2(ConversationFilterParams appointmentConflictSheetOwner, int switchIndex) {
        this.switchIndex = switchIndex;
        this.owner = appointmentConflictSheetOwner;
    }

    @Override
    public final Object invoke() {
        switch (switchIndex) {
            case 0:
                owner.load();
                return f7.B_2.a;
            case 1:
                G7.Z_2 state = owner.mutableState;
                // Writes a copy of the current AjusteState, with false as the third argument, back
                // through f on mutableState; load is not called in this branch.
                state.f(null, AjusteState.copy((AjusteState) state.getValue(), null, null, false, null, 31));
                return f7.B_2.a;
            default:
                owner.load();
                return f7.B_2.a;
        }
    }
}

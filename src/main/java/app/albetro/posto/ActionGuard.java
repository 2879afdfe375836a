/*
 * Wraps one action with either a guard or a reset on a shared state holder, and classId picks
 * which when invoke runs. Ids 0, 3 and 5 read the state and skip the action while it reports set
 * or busy. The other ids first write a cleared value into the state and then run the action, so
 * the action already sees the cleared value. Every path returns d7.B_2.a.
 */
package app.albetro.posto;

import app.chat.media.ChatComposablesKt;

import app.brivovex.EnviarPixUiState;

public final class ActionGuard implements r7.a_2 {
    // Selects which of the merged actions this instance runs.
    public final int classId;
    /**
     * Runs at most once per invoke, and not at all when a guarded id finds its state set.
     */
    public final r7.a_2 $action;
    public final C0.e0_2 $rodou$delegate;

    public ActionGuard(r7.a_2 action, C0.e0_2 mutableState, int i) {
        this.classId = i;
        this.$action = action;
        this.$rodou$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        C0.e0_2 mutableState = this.$rodou$delegate;
        r7.a_2 action = this.$action;
        switch (i) {
            case 0:
                // Ids 0 and 3 read the state in different ways: 0 goes through
                // RequisicaoScreens.readFlag, while 3 casts the value straight to Boolean, so a
                // null value there throws.
                if (!RequisicaoScreens.readFlag(mutableState)) {
                    action.invoke();
                }
                return d7.B_2.a;
            case 1:
                ChatComposablesKt.setFlag(mutableState, false);
                action.invoke();
                return d7.B_2.a;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                action.invoke();
                return d7.B_2.a;
            case 3:
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    action.invoke();
                }
                return d7.B_2.a;
            case 4:
                mutableState.setValue(null);
                action.invoke();
                return d7.B_2.a;
            case 5:
                // Skips the action while enviando is true; the cast fails if the state holds
                // anything other than an EnviarPixUiState.
                if (!((EnviarPixUiState) mutableState.getValue()).enviando) {
                    action.invoke();
                }
                return d7.B_2.a;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                action.invoke();
                return d7.B_2.a;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                action.invoke();
                return d7.B_2.a;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                action.invoke();
                return d7.B_2.a;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                action.invoke();
                return d7.B_2.a;
            default:
                mutableState.setValue(Boolean.FALSE);
                action.invoke();
                return d7.B_2.a;
        }
    }
}

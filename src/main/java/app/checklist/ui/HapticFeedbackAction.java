/*
 * Pairs a haptic effect with a boolean state write, chosen by mode. Mode 0 and the default call
 * performHapticFeedback on the helper's view, with 0 or 1, and set the state to true. Mode 1 sets
 * the state to false first and then calls hapticConfirm.
 */
package app.checklist.ui;

import status.HapticFeedbackHelper;

public final class HapticFeedbackAction implements r7.a_2 {
    public final int mode;
    public final HapticFeedbackHelper hapticTarget;
    public final C0.e0_2 state;

    public HapticFeedbackAction(HapticFeedbackHelper cVar, C0.e0_2 mutableState, int mode) {
        this.mode = mode;
        this.hapticTarget = cVar;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Boolean bool;
        switch (this.mode) {
            case 0:
                this.hapticTarget.view.performHapticFeedback(0);
                bool = Boolean.TRUE;
                this.state.setValue(bool);
                // Only mode 0 returns Boolean.TRUE instead of d7.B_2.a.
                return bool;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.hapticTarget.hapticConfirm();
                return d7.B_2.a;
            default:
                this.hapticTarget.view.performHapticFeedback(1);
                bool = Boolean.TRUE;
                this.state.setValue(bool);
                return d7.B_2.a;
        }
    }
}

/*
 * Runs a small action that pairs touch feedback with a boolean state update. The kind fixed at
 * construction decides which feedback runs, whether the state becomes true or false, and the order
 * of the two steps.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import f7.Unit;
import status.HapticFeedbackHelper;
import t7.Function0;

/** Ações com vibração de toque; [kind] escolhe qual delas roda. */
public final class ToggleHapticAction implements Function0 {
    public final int kind;
    public final HapticFeedbackHelper screen;
    public final MutableState state;

    public ToggleHapticAction(HapticFeedbackHelper helper, MutableState fileState, int packetKind) {
        this.kind = packetKind;
        this.screen = helper;
        this.state = fileState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.screen.view.performHapticFeedback(0);
                Boolean bool = Boolean.TRUE;
                this.state.setValue(bool);
                // Unlike the other kinds, this one returns the Boolean it stored instead of Unit,
                // so a caller reading the result sees true.
                return bool;
            case 1:
                // State is cleared before hapticConfirm runs, the reverse of the other two kinds,
                // which give feedback first.
                this.state.setValue(Boolean.FALSE);
                this.screen.hapticConfirm();
                return Unit.INSTANCE;
            default:
                this.screen.view.performHapticFeedback(1);
                Boolean bool2 = Boolean.TRUE;
                this.state.setValue(bool2);
                return Unit.INSTANCE;
        }
    }
}

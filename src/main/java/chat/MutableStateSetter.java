/*
 * A zero-argument action that writes to one MutableState, with the integer variant choosing what
 * is written. The variants form four groups: set TRUE (0, 2, 7, 9, 12, 18 and 21 to 24), set FALSE
 * (1, 3, 8, 10, 13, 15, 17, 19, 25 and 26), clear to null (4, 5, 14, 16 and 28), and flip the
 * current Boolean (20, 27 and every other number, such as 29 or -1). Variants 6 and 11 do not
 * write directly; they hand the state, with true or false, to CadenceStepActions.setBoolean.
 */
package chat;

import app.albetro.support2.CadenceStepActions;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class MutableStateSetter implements Function0 {
    /**
     * Any int is accepted. Values outside 0 to 28 reach the default branch and flip the state.
     */
    public final int variant;
    public final MutableState state;

    public MutableStateSetter(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(null);
                return unit;
            case 5:
                List list = ChatUi.spinnerFrames;
                mutableState.setValue(null);
                return unit;
            case 6:
                CadenceStepActions.setBoolean(mutableState, true);
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                CadenceStepActions.setBoolean(mutableState, false);
                return unit;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableState.setValue(null);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(null);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                // Flipping reads the current value and casts it to Boolean, so the state must
                // already hold a non-null Boolean. False becomes true and true becomes false, but
                // null throws a NullPointerException when unboxed. Running a null-writing variant
                // such as 4 on the same state first would therefore make this one fail.
                mutableState.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 28:
                mutableState.setValue(null);
                return unit;
            default:
                // Every unlisted variant lands here, so a mistyped number toggles the state
                // instead of failing. For example, variant 30 on a state holding true writes
                // false.
                mutableState.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
        }
    }
}

/*
 * Set of click actions for one state holder, where opCode picks a fixed write. The writes are: set
 * to 1, toggle a Boolean, increment a number, clear to null, set a Pair, set TRUE or FALSE, or set
 * an AiMode value. The caller must pass a holder whose type matches the chosen code, because codes
 * 1 and 2 cast the current value.
 */
package ai.chat;

import C0.e0_2;
import app.albetro.ui6.AiMode;
import d7.Pair;
import d7.Unit;
import r7.Function0;

import java.util.List;

public final class StateResetAction implements Function0 {
    public final int opCode;
    public final e0_2 state;

    public StateResetAction(e0_2 mutableState, int i) {
        this.opCode = i;
        this.state = mutableState;
    }

    @Override // r7.Function0
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        e0_2 mutableState = this.state;
        switch (this.opCode) {
            case 0:
                // Writes the boxed Integer 1, not a Boolean.
                mutableState.setValue(1);
                return unit;
            case 1:
                // Reads the current value and negates it; the value must be a non-null Boolean,
                // otherwise the cast or the unboxing throws.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 2:
                List<String> list = AiChatUiKt.aspectRatios;
                // Counter step: 3 becomes 4. Any Number is accepted but an Integer is written
                // back, so 2.5 becomes 3, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unit;
            case 3:
                mutableState.setValue(null);
                return unit;
            case 4:
                // Writes a Pair of FALSE and null; case 5 writes TRUE with 1.
                mutableState.setValue(new Pair(Boolean.FALSE, null));
                return unit;
            case 5:
                mutableState.setValue(new Pair(Boolean.TRUE, 1));
                return unit;
            case 6:
                // Cases 6 to 28 and the default write constants, and several codes share a value:
                // 7, 8, 10 and the default all write FALSE.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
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
                mutableState.setValue(null);
                return unit;
            case 12:
                mutableState.setValue(null);
                return unit;
            case 13:
                mutableState.setValue(null);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                // Sets the mode to AiMode.AJUSTAR; case 17 sets AiMode.HISTORICO.
                mutableState.setValue(AiMode.AJUSTAR);
                return unit;
            case 17:
                mutableState.setValue(AiMode.HISTORICO);
                return unit;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(null);
                return unit;
            case 28:
                mutableState.setValue(null);
                return unit;
            default:
                // Any code outside 0 to 28, negatives included, lands here and writes FALSE.
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}

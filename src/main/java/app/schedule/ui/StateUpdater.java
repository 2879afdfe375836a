/*
 * A no-argument callback that applies one fixed update, chosen by the id given at construction, to
 * a Compose MutableState. The update either sets true, false or null, increments a number, flips a
 * boolean, or hands the state to ScreenFlags.setFlag. Ids 0, 4, 13 and 17 read the current value
 * first, so for them the held value must be a Number or a Boolean as cast, or the call throws
 * ClassCastException.
 */
package app.schedule.ui;

import androidx.compose.runtime.MutableState;

import app.albetro.ui4.ScreenFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdater implements Function0 {
    private final int id;
    private final MutableState state;

    public StateUpdater(MutableState state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Compares and adds as doubles, so an Integer in the state is replaced by a
                // Double, e.g. 99 becomes 100.0 and further calls leave it at 100.0.
                MutableState mutableState = this.state;
                // Increments up to a maximum of 100.
                if (((Number) mutableState.getValue()).doubleValue() < 100.0) {
                    mutableState.setValue(Double.valueOf(((Number) mutableState.getValue()).doubleValue() + 1.0));
                }
                break;
            case 1:
                this.state.setValue(Boolean.TRUE);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            case 3:
                this.state.setValue(Boolean.TRUE);
                break;
            case 4:
                MutableState mutableState2 = this.state;
                // Adds one in int arithmetic, e.g. 4 becomes 5; at Integer.MAX_VALUE the sum wraps
                // to Integer.MIN_VALUE.
                mutableState2.setValue(Integer.valueOf(((Number) mutableState2.getValue()).intValue() + 1));
                break;
            case 5:
                this.state.setValue(Boolean.TRUE);
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                // Cases 8, 9, 10, 15, 16, 18, 19 and 21 all clear the state to null.
                this.state.setValue(null);
                break;
            case 9:
                this.state.setValue(null);
                break;
            case 10:
                this.state.setValue(null);
                break;
            case 11:
                this.state.setValue(Boolean.FALSE);
                break;
            case 12:
                this.state.setValue(Boolean.TRUE);
                break;
            case 13:
                MutableState mutableState3 = this.state;
                // Flips the stored Boolean, e.g. true becomes false; the value is unboxed, so it
                // must be a non-null Boolean.
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                break;
            case 14:
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                this.state.setValue(null);
                break;
            case 16:
                this.state.setValue(null);
                break;
            case 17:
                MutableState mutableState4 = this.state;
                // Same increment as case 4: reading through Number accepts any numeric box, but
                // the stored result is an Integer, e.g. a Long 5 becomes Integer 6.
                mutableState4.setValue(Integer.valueOf(((Number) mutableState4.getValue()).intValue() + 1));
                break;
            case 18:
                this.state.setValue(null);
                break;
            case 19:
                this.state.setValue(null);
                break;
            case 20:
                // Delegates to ScreenFlags.setFlag with false instead of writing the state
                // directly.
                ScreenFlags.setFlag(this.state, false);
                break;
            case 21:
                this.state.setValue(null);
                break;
            case 22:
                this.state.setValue(Boolean.FALSE);
                break;
            case 23:
                this.state.setValue(Boolean.TRUE);
                break;
            case 24:
                this.state.setValue(Boolean.FALSE);
                break;
            case 25:
                this.state.setValue(Boolean.TRUE);
                break;
            case 26:
                this.state.setValue(Boolean.FALSE);
                break;
            case 27:
                this.state.setValue(Boolean.TRUE);
                break;
            case 28:
                this.state.setValue(Boolean.FALSE);
                break;
            // Every id above 28, and any negative id, sets true.
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Writes to one Compose MutableState, fixed at construction, in a way chosen by index. Most
 * branches store a constant null, TRUE or FALSE. Branches 13 and 14 step a Double by one within a
 * guard, 18 adds one to an Integer, 23 inverts a Boolean, and 8 and 9 hand the state to
 * WebhookScreensKt.setFlag. The held value must match what the branch reads, or the cast fails.
 */
package inbox;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.albetro.ui4.WebhookScreensKt;

public final class ViewStateSetter implements Function0 {
    public final int index;
    /**
     * Shared with whoever created this setter; invoke reads it only in branches 13, 14, 18 and 23.
     */
    public final MutableState state;

    public ViewStateSetter(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Each branch returns Unit, and the index never changes after construction, so one
        // instance always performs the same write.
        switch (this.index) {
            case 0:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                Boolean value2 = Boolean.TRUE;
                this.state.setValue(value2);
                return Unit.INSTANCE;
            case 7:
                Boolean value3 = Boolean.TRUE;
                this.state.setValue(value3);
                return Unit.INSTANCE;
            case 8:
                // Cases 8 and 9 go through WebhookScreensKt.setFlag instead of writing the
                // state directly.
                WebhookScreensKt.setFlag(this.state, true);
                return Unit.INSTANCE;
            case 9:
                WebhookScreensKt.setFlag(this.state, false);
                return Unit.INSTANCE;
            case 10:
                Boolean value4 = Boolean.TRUE;
                this.state.setValue(value4);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                MutableState counter = this.state;
                // The guard tests the value before subtracting, so 0.5 becomes -0.5 while 0 stays
                // 0; the result is stored as a Double even if an Integer was held.
                if (((Number) counter.getValue()).doubleValue() > 0.0d) {
                    counter.setValue(Double.valueOf(((Number) counter.getValue()).doubleValue() - 1.0d));
                }
                return Unit.INSTANCE;
            case 14:
                MutableState counter2 = this.state;
                // Likewise, 99.5 becomes 100.5 while 100 stays 100.
                if (((Number) counter2.getValue()).doubleValue() < 100.0d) {
                    counter2.setValue(Double.valueOf(((Number) counter2.getValue()).doubleValue() + 1.0d));
                }
                return Unit.INSTANCE;
            case 15:
                Boolean value5 = Boolean.TRUE;
                this.state.setValue(value5);
                return Unit.INSTANCE;
            case 16:
                Boolean value6 = Boolean.FALSE;
                this.state.setValue(value6);
                return Unit.INSTANCE;
            case 17:
                Boolean value7 = Boolean.TRUE;
                this.state.setValue(value7);
                return Unit.INSTANCE;
            case 18:
                MutableState counter3 = this.state;
                // There is no upper bound: Integer.MAX_VALUE plus one wraps to Integer.MIN_VALUE,
                // and the stored value becomes an Integer even if another Number was held.
                counter3.setValue(Integer.valueOf(((Number) counter3.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            case 19:
                Boolean value8 = Boolean.TRUE;
                this.state.setValue(value8);
                return Unit.INSTANCE;
            case 20:
                Boolean value9 = Boolean.FALSE;
                this.state.setValue(value9);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                MutableState toggle = this.state;
                // A null state value throws NullPointerException on unboxing instead of becoming
                // true.
                toggle.setValue(Boolean.valueOf(!((Boolean) toggle.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(null);
                return Unit.INSTANCE;
            // Index 26 and above, or any negative index, stores null just as 25 does.
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}

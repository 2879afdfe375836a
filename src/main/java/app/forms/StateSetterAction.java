/*
 * On invoke, acts on one state holder, with the variant choosing the action. The action is one of:
 * an increment, a write of TRUE, FALSE, null or 0, dropping the last character, or a call to
 * NotificationComposablesKt.updateFlag or FulfillmentComposablesKt.setExpanded. Every branch
 * touches only this.state and returns Unit. Many variants share the same action, so instances
 * differ only by the number given when they are constructed.
 */
package app.forms;

import C0.e0_2;

import app.albetro.feature.newentity.NewEntityScreen;

import app.albetro.ui4.FulfillmentComposablesKt;
import app.albetro.ui4.NotificationComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    public final int variant;
    public final e0_2 state;

    /**
     * i becomes the variant. Values 0 to 28 have their own branches; 29 or higher, or any negative
     * value, falls to the default branch, which writes FALSE.
     */
    public StateSetterAction(e0_2 state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        e0_2 mutableState = this.state;
        switch (this.variant) {
            case 0:
                // The state must hold a Number; 5 becomes 6, and at Integer.MAX_VALUE the addition
                // wraps round to Integer.MIN_VALUE.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unit;
            case 1:
                List options = NewEntityScreen.channelOptions;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                List options2 = NewEntityScreen.channelOptions;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                List options3 = NewEntityScreen.channelOptions;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState.setValue(null);
                return unit;
            case 5:
                // The state itself is passed in with true, and updateFlag decides what is written;
                // variant 6 passes false instead.
                NotificationComposablesKt.updateFlag(mutableState, true);
                return unit;
            case 6:
                NotificationComposablesKt.updateFlag(mutableState, false);
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(null);
                return unit;
            case 10:
                mutableState.setValue(null);
                return unit;
            case 11:
                // The 0 is boxed to an Integer, so afterwards the state holds Integer 0, not a
                // Boolean.
                mutableState.setValue(0);
                return unit;
            case 12:
                mutableState.setValue(0);
                return unit;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                // Variants 17 and 18 differ only in the boolean passed to setExpanded along with
                // the state.
                FulfillmentComposablesKt.setExpanded(mutableState, true);
                return unit;
            case 18:
                FulfillmentComposablesKt.setExpanded(mutableState, false);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(null);
                return unit;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                mutableState.setValue(null);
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
                mutableState.setValue(null);
                return unit;
            // Example: "123" becomes "12", and an empty string stays empty, because dropLast never
            // shortens below zero length.
            case 27:
                // The state must hold a String, or ClassCastException is thrown. The result of
                // dropLast replaces the previous value.
                mutableState.setValue(kotlin.text.StringsKt.dropLast((String) mutableState.getValue(), 1));
                return unit;
            case 28:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}

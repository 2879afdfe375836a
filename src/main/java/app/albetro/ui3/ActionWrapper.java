/*
 * Adapts a stored no-argument function to Function0: invoke runs the wrapped action once and
 * returns Unit.INSTANCE, whatever the action itself returned. The variant chosen at construction
 * never changes the outcome, because each switch branch, default included, does the same thing.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    // Only tells call sites apart; every variant runs the wrapped action.
    public final int variant;
    /**
     * The function run on every invoke. It is called with no arguments and must be non-null by
     * then, or the call throws NullPointerException.
     */
    public final Function0 action;

    /**
     * Arguments come action first and variant second, the reverse of the field order. Neither
     * value is checked.
     */
    public ActionWrapper(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    /**
     * Any exception from the wrapped action propagates out of invoke. The action's own return
     * value is discarded and Unit is returned in its place.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit =Unit.INSTANCE;
        // Cases 0 through 28 are identical; for example, variant 7 and variant 0 both run the
        // action once and return Unit.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return unit;
            case 1:
                this.action.invoke();
                return unit;
            case 2:
                this.action.invoke();
                return unit;
            case 3:
                this.action.invoke();
                return unit;
            case 4:
                this.action.invoke();
                return unit;
            case 5:
                this.action.invoke();
                return unit;
            case 6:
                this.action.invoke();
                return unit;
            case 7:
                this.action.invoke();
                return unit;
            case 8:
                this.action.invoke();
                return unit;
            case 9:
                this.action.invoke();
                return unit;
            case 10:
                this.action.invoke();
                return unit;
            case 11:
                this.action.invoke();
                return unit;
            case 12:
                this.action.invoke();
                return unit;
            case 13:
                this.action.invoke();
                return unit;
            case 14:
                this.action.invoke();
                return unit;
            case 15:
                this.action.invoke();
                return unit;
            case 16:
                this.action.invoke();
                return unit;
            case 17:
                this.action.invoke();
                return unit;
            case 18:
                this.action.invoke();
                return unit;
            case 19:
                this.action.invoke();
                return unit;
            case 20:
                this.action.invoke();
                return unit;
            case 21:
                this.action.invoke();
                return unit;
            case 22:
                this.action.invoke();
                return unit;
            case 23:
                this.action.invoke();
                return unit;
            case 24:
                this.action.invoke();
                return unit;
            case 25:
                this.action.invoke();
                return unit;
            case 26:
                this.action.invoke();
                return unit;
            case 27:
                this.action.invoke();
                return unit;
            case 28:
                this.action.invoke();
                return unit;
            // Reached for variants above 28 and for negative ones, with the same effect as every
            // numbered case.
            default:
                this.action.invoke();
                return unit;
        }
    }
}

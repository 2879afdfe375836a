/*
 * Runs one of two callbacks depending on a boolean fixed at construction, and returns Unit.
 */
package app.albetro.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoke implements Function0 {
    public final int kind;
    /**
     * Read at invoke time but never changed, so every call on one instance runs the same callback.
     */
    public final boolean condition;
    public final Function0 whenTrue;
    public final Function0 whenFalse;

    public ConditionalInvoke(boolean condition, Function0 whenTrue, Function0 whenFalse, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final Object invoke() {
        // All three kinds choose and run a callback the same way; kind has no effect on the
        // outcome.
        switch (kind) {
            case 0:
                {
                    (condition ? whenTrue : whenFalse).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    (condition ? whenTrue : whenFalse).invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    (condition ? whenTrue : whenFalse).invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}

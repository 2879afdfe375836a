/*
 * A zero-argument action that passes a stored Long to a Function1 callback. Every variant,
 * including any number that reaches the default branch, does the same thing, so variant never
 * changes the outcome. A null value is passed on as null.
 */
package chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LongCallbackAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final Long value;

    public LongCallbackAction(Function1 callback, Long value, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}

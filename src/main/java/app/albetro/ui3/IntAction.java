/*
 * Wraps a fixed int and a one-argument callback as a no-argument function: invoke boxes the value,
 * passes it to the callback and returns Unit. Variant 8 alone alters the value first; every other
 * variant passes it unchanged.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final int value;

    /**
     * Parameter order is value, variant, callback. The callback's return value is discarded by
     * invoke.
     */
    public IntAction(int value, int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit =Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.value));
                return unit;
            case 1:
                this.callback.invoke(Integer.valueOf(this.value));
                return unit;
            case 2:
                this.callback.invoke(Integer.valueOf(this.value));
                return unit;
            case 3:
                this.callback.invoke(Integer.valueOf(this.value));
                return unit;
            case 4:
                this.callback.invoke(Integer.valueOf(this.value));
                return unit;
            case 5:
                this.callback.invoke(Integer.valueOf(this.value));
                return unit;
            case 6:
                this.callback.invoke(Integer.valueOf(this.value));
                return unit;
            case 7:
                this.callback.invoke(Integer.valueOf(this.value));
                return unit;
            case 8:
                // Decrements the value, never below zero.
                Function1 function1 = this.callback;
                // Example: value 5 sends 4, and value 0 computes -1 and sends 0. Value
                // Integer.MIN_VALUE wraps to Integer.MAX_VALUE, which is not negative, so it is
                // sent as is.
                int i = this.value - 1;
                function1.invoke(Integer.valueOf(i < 0 ? 0 : i));
                return unit;
            case 9:
                this.callback.invoke(Integer.valueOf(this.value));
                return unit;
            // Covers variants above 9 and negative ones, passing the value unchanged.
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                return unit;
        }
    }
}

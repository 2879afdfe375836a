/*
 * Click handler for a quantity stepper: kind 0 lowers the value and any other kind raises it, each
 * passing a whole number to onChange.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CartStepper implements Function0 {
    public final int kind;
    public final Function1 onChange;
    public final double value;

    public CartStepper(Function1 function1, double value, int kind) {
        this.kind = kind;
        this.onChange = function1;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Step down to the previous whole number, never below one.
                this.onChange.invoke(Double.valueOf(Math.max(1.0d, Math.ceil(this.value) - 1)));
                return Unit.INSTANCE;
            default:
                // For example, 2.5 becomes floor 2 plus 1 = 3, so a fractional value moves up to
                // the next whole number.
                this.onChange.invoke(Double.valueOf(Math.floor(this.value) + 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Click action for a quantity stepper. kind 0 steps the value down, any other kind steps it up,
 * and each passes the new value to onChange.
 */
package app.cart.checkout;

public final class QuantityStepAction implements t7.a_2 {
    public final int kind;
    public final t7.c_2 onChange;
    public final double value;

    public QuantityStepAction(t7.c_2 callback1, double value, int kind) {
        this.kind = kind;
        this.onChange = callback1;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Step down, never below one.
                Double valueOf = Double.valueOf(Math.max(1.0d, Math.ceil(this.value) - 1));
                // Example: 2.4 rounds up to 3, then becomes 2; 1.5 rounds up to 2, then becomes 1,
                // the floor.
                this.onChange.invoke(Double.valueOf(valueOf.doubleValue()));
                return f7.B_2.a;
            default:
                // Rounds down before adding one, so 2.4 and 2.0 both become 3.
                Double valueOf2 = Double.valueOf(Math.floor(this.value) + 1);
                this.onChange.invoke(Double.valueOf(valueOf2.doubleValue()));
                return f7.B_2.a;
        }
    }
}

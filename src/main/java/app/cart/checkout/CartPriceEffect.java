/*
 * Render callback that draws CartScreenKt.QuantityStepper for the stored quantity value, enabled
 * flag and onChange callback. It passes the first invoke argument as C0.p_2 and flags with its
 * lowest bit set through C0.d_2.c0.
 */
package app.cart.checkout;

import screens.CartScreenKt;

public final class CartPriceEffect implements t7.e_2 {
    public final double value;
    public final boolean enabled;
    public final t7.c_2 onChange;
    public final int flags;

    public CartPriceEffect(double d, boolean z, t7.c_2 callback1, int i) {
        this.value = d;
        this.enabled = z;
        this.onChange = callback1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        CartScreenKt.QuantityStepper(this.value, this.enabled, this.onChange, composer, C0.d_2.c0(this.flags | 1));
        return f7.B_2.a;
    }
}

/*
 * Captures a cart id, a CartSourceBody and a confirm callback, and replays
 * CouponScreen.couponPanel with them through invoke.
 */
package app.cart.checkout;

import C0.p_2;
import app.albetro.feature.cart.CartSourceBody;
import coupon.CouponScreen;

public final class CartSourceLambda implements t7.e_2 {
    public final Long cartId;

    public final CartSourceBody cartSource;

    public final int kind;

    public final t7.c_2 onConfirm;

    public final int changed;

    /**
     * The fourth argument becomes changed and the fifth becomes kind.
     */
    public CartSourceLambda(Long l, CartSourceBody cartSourceBody, t7.c_2 callback1, int n, int n2) {
        this.kind = n2;
        this.cartId = l;
        this.cartSource = cartSourceBody;
        this.onConfirm = callback1;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        p_2 composer = (p_2)o;
        ((Integer)o2).intValue();
        // The switch has only the case 0 and default labels, so every kind draws the same coupon
        // panel, with changed given bit 0 forced on (4 becomes 5).
        switch (this.kind) {
            case 0:
            default: {
                int n = C0.d_2.c0(this.changed | 1);
                CouponScreen.couponPanel(this.cartId, this.cartSource, this.onConfirm, composer, n);
                return f7.B_2.a;
            }
        }
    }
}

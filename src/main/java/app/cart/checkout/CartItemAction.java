/*
 * Render callback that draws a cart item's price through CartScreenKt.CartItemPrice. It passes the
 * stored item, the first invoke argument cast to C0.p_2, and flags with its lowest bit set through
 * C0.d_2.c0.
 */
package app.cart.checkout;

import app.albetro.feature.cart.CartDTOItem;
import screens.CartScreenKt;

public final class CartItemAction implements t7.e_2 {
    public final int kind;
    public final CartDTOItem item;
    public final int flags;

    /**
     * The second parameter becomes flags and the third becomes kind, the reverse of their field
     * order.
     */
    public CartItemAction(CartDTOItem cartDTOItem, int i, int i2) {
        this.kind = i2;
        this.item = cartDTOItem;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        // All kind branches make the same call.
        switch (kind) {
            case 0:
                int i = C0.d_2.c0(flags | 1);
                CartScreenKt.CartItemPrice(item, composer, i);
                return f7.B_2.a;
            case 1:
                int i2 = C0.d_2.c0(flags | 1);
                CartScreenKt.CartItemPrice(item, composer, i2);
                return f7.B_2.a;
            default:
                int i3 = C0.d_2.c0(flags | 1);
                CartScreenKt.CartItemPrice(item, composer, i3);
                return f7.B_2.a;
        }
    }
}

/*
 * Render callback that draws CartScreenKt.FreightSummary for a CartDTO with its freight flag, cep,
 * enabled flag, DetailState and onSend callback, passing the first invoke argument as C0.p_2.
 */
package app.cart.checkout;

import app.albetro.feature.cart.CartDTO;
import screens.CartScreenKt;

public final class CartSendAction implements t7.e_2 {
    public final int kind;
    public final CartDTO dto;
    public final boolean freightFlag;
    public final String cep;
    public final boolean enabled;
    public final DetailState detail;
    public final t7.c_2 onSend;
    public final int flags;

    /**
     * The last parameter is kind and the one before it is flags; both are plain ints, so the order
     * is easy to mix up.
     */
    public CartSendAction(CartDTO cartDTO, boolean z, String str, boolean z2, DetailState detailState, t7.c_2 callback1, int i, int i2) {
        this.kind = i2;
        this.dto = cartDTO;
        this.freightFlag = z;
        this.cep = str;
        this.enabled = z2;
        this.detail = detailState;
        this.onSend = callback1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so kind does not change the output.
        switch (kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                CartScreenKt.FreightSummary(dto, freightFlag, cep, enabled, detail, onSend, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                CartScreenKt.FreightSummary(dto, freightFlag, cep, enabled, detail, onSend, composer2, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
        }
    }
}

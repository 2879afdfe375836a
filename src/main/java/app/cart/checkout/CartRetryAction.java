/*
 * Render callback that draws CartScreenKt.CartActionLink from the stored text, deal id, chat id,
 * enabled flag, O0.q_2 value and click handler, with the first invoke argument as C0.p_2.
 */
package app.cart.checkout;

import screens.CartScreenKt;

public final class CartRetryAction implements t7.e_2 {
    public final String text;
    public final long dealId;
    public final long chatId;
    public final boolean enabled;
    public final O0.q_2 modifier;
    public final t7.a_2 onClick;
    public final int flags;

    public CartRetryAction(String str, long j, long j2, boolean z, O0.q_2 modifier, t7.a_2 clickHandler, int i) {
        this.text = str;
        this.dealId = j;
        this.chatId = j2;
        this.enabled = z;
        this.modifier = modifier;
        this.onClick = clickHandler;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        // dealId precedes chatId here just as in the constructor; both are longs, so swapping them
        // would still compile.
        CartScreenKt.CartActionLink(this.text, this.dealId, this.chatId, this.enabled, this.modifier, this.onClick, composer, C0.d_2.c0(this.flags | 1));
        return f7.B_2.a;
    }
}

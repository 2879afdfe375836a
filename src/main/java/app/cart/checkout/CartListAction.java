/*
 * Render callback that draws a list of chips through either CartScreenKt.ChoiceChips or
 * PromoChips.show. The constructor used fixes which one, since each constructor sets kind. Both
 * renderers get the adjusted flags, the first invoke argument as C0.p_2, the query, the list and
 * onSelect.
 */
package app.cart.checkout;

import screens.CartScreenKt;
import widgets.PromoChips;

import java.util.List;

public final class CartListAction implements t7.e_2 {
    public final int kind;
    public final String query;
    public final List chips;
    public final t7.c_2 onSelect;
    public final int flags;

    public CartListAction(List list, String str, t7.c_2 callback1, int i) {
        this.kind = 0;
        this.chips = list;
        this.query = str;
        this.onSelect = callback1;
        this.flags = i;
    }

    /**
     * Putting the String first sets kind 1 and routes to PromoChips.show; the List-first
     * constructor sets kind 0 for ChoiceChips.
     */
    public CartListAction(String str, List list, t7.c_2 callback1, int i) {
        this.kind = 1;
        this.query = str;
        this.chips = list;
        this.onSelect = callback1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        switch (kind) {
            case 0:
                List list = this.chips;
                CartScreenKt.ChoiceChips(C0.d_2.c0(this.flags | 1), composer, this.query, list, this.onSelect);
                return f7.B_2.a;
            default:
                PromoChips.show(C0.d_2.c0(this.flags | 1), composer, this.query, this.chips, this.onSelect);
                return f7.B_2.a;
        }
    }
}

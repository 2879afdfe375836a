/*
 * Stores chatId, kind, result and label for a suspended CartScreenKt.syncCart call. On resumption
 * it saves the value, sets the top bit of label and re-enters syncCart with null arguments and
 * itself.
 */
package app.cart.checkout;

import screens.CartScreenKt;

public final class CartSyncContinuation extends m7.c_2 {
    public String chatId;
    public String kind;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CartScreenKt.syncCart(null, null, null, null, null, null, null, null, this);
    }

    public CartSyncContinuation(k7.d_2 continuation) {
        super(continuation);
    }
}

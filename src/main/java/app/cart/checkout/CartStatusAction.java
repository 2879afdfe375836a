/*
 * Click action that starts one cart status update through CartScreenKt.startSending. kind 0 passes
 * an InstagramViewModel with the text "marcar o carrinho como recuperado". Any other kind passes a
 * FinanceiroViewModel with "descartar o carrinho". Both are built from the api and cart and share
 * the scope, both state holders and onDone.
 */
package app.cart.checkout;

import app.albetro.feature.cart.CartDTO;
import screens.CartScreenKt;

public final class CartStatusAction implements t7.a_2 {
    public final int kind;
    public final InboxApi api;
    public final CartDTO cart;
    public final t7.a_2 onDone;
    public final D7.D_2 scope;
    public final C0.e0_2 notice;
    public final C0.e0_2 submitting;


    /**
     * The fourth argument is stored in submitting and the fifth in notice, and startSending
     * receives them in that order.
     */
    public CartStatusAction(InboxApi inboxApi, CartDTO cartDTO, D7.D_2 coroutineScope, C0.e0_2 mutableState, C0.e0_2 mutableState2, t7.a_2 clickHandler, int i) {
        this.kind = i;
        this.api = inboxApi;
        this.cart = cartDTO;
        this.scope = coroutineScope;
        this.submitting = mutableState;
        this.notice = mutableState2;
        this.onDone = clickHandler;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CartScreenKt.startSending(this.scope, this.submitting, this.notice, this.onDone, "marcar o carrinho como recuperado", new InstagramViewModel(api, cart, null));
                return f7.B_2.a;
            default:
                CartScreenKt.startSending(this.scope, this.submitting, this.notice, this.onDone, "descartar o carrinho", new FinanceiroViewModel(api, cart, null));
                return f7.B_2.a;
        }
    }
}

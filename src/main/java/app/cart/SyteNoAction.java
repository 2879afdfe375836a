/*
 * Click handler for a cart's final actions: kind 0 marks the cart as recovered and any other kind
 * dismisses it. Both pass the same scope, two mutable states and completion callback to
 * CartScreens.launchSend. They add a Portuguese description of the action and a fresh action
 * object bound to the repository and cart.
 */
package app.cart;

import androidx.compose.runtime.MutableState;

import app.albetro.feature.cart.CartDTO;
import app.pelverix.ui.CartScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SyteNoAction implements Function0 {
    public final int kind;
    public final CartSessionRepository repository;
    public final CartDTO cart;
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final MutableState secondState;
    public final Function0 onFinished;

    public SyteNoAction(CartSessionRepository cartSessionRepository, CartDTO cartDTO, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Function0 function0, int i) {
        this.kind = i;
        this.repository = cartSessionRepository;
        this.cart = cartDTO;
        this.scope = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.onFinished = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new action object is built on every click, so each launch works with its own
                // instance rather than one shared across clicks.
                CartScreens.launchSend(this.scope, this.firstState, this.secondState, this.onFinished, "marcar o carrinho como recuperado", new RecoverCartAction(this.repository, this.cart, null));
                return Unit.INSTANCE;
            default:
                CartScreens.launchSend(this.scope, this.firstState, this.secondState, this.onFinished, "descartar o carrinho", new DismissCartAction(this.repository, this.cart, null));
                return Unit.INSTANCE;
        }
    }
}

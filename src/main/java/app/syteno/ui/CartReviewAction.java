/*
 * Zero-argument callback that hands the captured cart notice and review step to onAction and
 * returns Unit.
 */
package app.syteno.ui;

import app.albetro.feature.syteno.AvisoDoCarrinho;
import app.albetro.feature.syteno.RevisaoDoPasso;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Repassa o carrinho e o passo ao callback. */
public final class CartReviewAction implements Function0 {
    public final int variant;
    public final Function2 onAction;
    public final AvisoDoCarrinho cart;
    public final RevisaoDoPasso step;

    public CartReviewAction(Function2 onAction, AvisoDoCarrinho cart, RevisaoDoPasso step, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.cart = cart;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default branch are identical, so variant has no effect on the call.
        switch (this.variant) {
            case 0:
                // Arguments go in as (cart, step), and whatever onAction returns is dropped.
                this.onAction.invoke(this.cart, this.step);
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(this.cart, this.step);
                return Unit.INSTANCE;
        }
    }
}

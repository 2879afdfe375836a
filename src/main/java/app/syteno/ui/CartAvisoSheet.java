/*
 * A Function2 that re-runs SyteNoUiKt.CartStatusCard with the six values captured at construction,
 * each time it is called with a composer and an Integer. The stored $$changed value gets bit 0 set
 * and passes through C0.d_2.c0 before it is forwarded as the flags. All three switch branches make
 * the same call, so variant does not change what is drawn.
 */
package app.syteno.ui;

import app.albetro.feature.syteno.AvisoDoCarrinho;
import app.albetro.promo.SyteNoUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CartAvisoSheet implements Function2 {

    public final int variant;
    public final int $$changed;
    public final boolean arity;
    public final AvisoDoCarrinho cartState;
    public final Function2 onDisposed;
    public final Function2 onSend;
    public final t7.c_2 status;
    public final Long viewModel;

    /**
     * The parameter order (cartState, arity, viewModel, onDisposed, onSend, status, changed,
     * variant) differs from the field order, so callers must follow this signature. The changed
     * argument is stored as $$changed.
     */
    public CartAvisoSheet(AvisoDoCarrinho cartState, boolean arity, Long viewModel, Function2 onDisposed, Function2 onSend, t7.c_2 status, int changed, int variant) {
        this.variant = variant;
        this.cartState = cartState;
        this.arity = arity;
        this.viewModel = viewModel;
        this.onDisposed = onDisposed;
        this.onSend = onSend;
        this.status = status;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The second argument must be an Integer or the cast throws. Its value is unboxed
                // and then ignored.
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = C0.d_2.c0(this.$$changed | 1);
                SyteNoUiKt.CartStatusCard(this.cartState, this.arity, this.viewModel, this.onDisposed, this.onSend, this.status, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = C0.d_2.c0(this.$$changed | 1);
                SyteNoUiKt.CartStatusCard(this.cartState, this.arity, this.viewModel, this.onDisposed, this.onSend, this.status, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = C0.d_2.c0(this.$$changed | 1);
                SyteNoUiKt.CartStatusCard(this.cartState, this.arity, this.viewModel, this.onDisposed, this.onSend, this.status, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

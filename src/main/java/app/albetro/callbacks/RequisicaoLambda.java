/*
 * Holds the arguments of a RequisicaoScreensKt.RetiradaScreen call and replays that call through
 * invoke, given a p_2 and an Integer.
 */
package app.albetro.callbacks;

import C0.p_2;
import telas.RequisicaoScreensKt;

public final class RequisicaoLambda implements t7.e_2 {

    public final IdsDoPedido source;

    public final Long cartId;

    public final String filtro;

    public final t7.c_2 onDone;

    public final PostoViewModel target;

    public final int kind;

    public final int changed;

    /**
     * The sixth argument becomes changed and the seventh becomes kind, the reverse of the order in
     * which the fields are declared.
     */
    public RequisicaoLambda(IdsDoPedido idsDoPedido, Long l, String string2, t7.c_2 callback1, PostoViewModel postoViewModel, int n, int n2) {
        this.kind = n2;
        this.source = idsDoPedido;
        this.cartId = l;
        this.filtro = string2;
        this.onDone = callback1;
        this.target = postoViewModel;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Every kind value, 0 or any other, ends in the same RetiradaScreen call with the same
        // captured arguments.
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2)o;
                ((Integer)o2).getClass();
                // changed with bit 0 forced on (2 becomes 3) goes through C0.d_2.c0 before it is
                // passed to the screen.
                int n = C0.d_2.c0(this.changed | 1);
                RequisicaoScreensKt.RetiradaScreen(this.source, this.cartId, this.filtro, this.onDone, this.target, composer, n);
                return f7.B_2.a;
            }
            default: {
                p_2 composer = (p_2)o;
                ((Integer)o2).getClass();
                int n = C0.d_2.c0(this.changed | 1);
                RequisicaoScreensKt.RetiradaScreen(this.source, this.cartId, this.filtro, this.onDone, this.target, composer, n);
                return f7.B_2.a;
            }
        }
    }
}

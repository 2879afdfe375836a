/*
 * Captures one ItemDaRetirada with a quantity, an ativo flag and a change callback, and replays
 * CatalogScreenHost.retiradaItem through invoke with a new p_2.
 */
package app.albetro.callbacks;

import C0.p_2;
import app.albetro.feature.requisicao.ItemDaRetirada;

public final class RetiradaItemLambda implements t7.e_2 {
    public final ItemDaRetirada retirada;
    public final double quantidade;
    public final boolean ativo;
    public final t7.c_2 onChange;
    public final int changed;

    public RetiradaItemLambda(ItemDaRetirada retirada, double quantidade, boolean ativo, t7.c_2 onChange, int changed) {
        this.retirada = retirada;
        this.quantidade = quantidade;
        this.ativo = ativo;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument must be an Integer or a ClassCastException is thrown; its value is
        // otherwise ignored.
        p_2 composer = (p_2)object;
        ((Integer)object2).intValue();
        // changed has bit 0 forced on (6 becomes 7) before it passes through C0.d_2.c0 and reaches
        // retiradaItem.
        int n = C0.d_2.c0(this.changed | 1);
        CatalogScreenHost.retiradaItem(this.retirada, this.quantidade, this.ativo, this.onChange, composer, n);
        return f7.B_2.a;
    }
}

/*
 * Holds an ItemDaRetirada, its saldo, the internacao flag and a confirm callback, and on invoke
 * passes them with the composer to RetiradaComposables.showItemRow.
 */
package app.albetro.posto;

import app.albetro.feature.requisicao.ItemDaRetirada;

public final class RetiradaCall implements r7.e_2 {
    public final ItemDaRetirada $item;
    public final double $saldo;
    public final boolean $internacao;
    public final r7.c_2 $onConfirmar;
    public final int $$changed;

    public RetiradaCall(ItemDaRetirada itemDaRetirada, double d, boolean z, r7.c_2 onConfirmar, int i) {
        this.$item = itemDaRetirada;
        this.$saldo = d;
        this.$internacao = z;
        this.$onConfirmar = onConfirmar;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        // $$changed is OR-ed with 1 before C0.d_2.c0, but the stored field itself is never
        // changed, so repeated invokes pass the same value.
        int changed = C0.d_2.c0(this.$$changed | 1);
        RetiradaComposables.showItemRow(this.$item, this.$saldo, this.$internacao, this.$onConfirmar, composer, changed);
        return d7.B_2.a;
    }
}

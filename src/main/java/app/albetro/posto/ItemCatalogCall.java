package app.albetro.posto;

import app.pelverix.ui.RequisicaoScreenKt;

import app.albetro.feature.requisicao.ItemDoCatalogo;

/**
 * Holds every argument of CatalogoItemCard and forwards them unchanged in the same order. Only the
 * changed flags are altered.
 */
public final class ItemCatalogCall implements r7.e_2 {
    public final ItemDoCatalogo $item;
    public final String $nome;
    public final boolean $selecionado;
    public final r7.a_2 $onToggle;
    public final double $quantidade;
    public final r7.a_2 $onAdd;
    public final r7.a_2 $onRemove;
    public final r7.c_2 $onQuantidadeMudou;
    public final int $$changed;

    public ItemCatalogCall(ItemDoCatalogo itemDoCatalogo, String str, boolean z, r7.a_2 onToggle, double d, r7.a_2 onAdd, r7.a_2 onRemove, r7.c_2 onQuantidadeMudou, int i) {
        this.$item = itemDoCatalogo;
        this.$nome = str;
        this.$selecionado = z;
        this.$onToggle = onToggle;
        this.$quantidade = d;
        this.$onAdd = onAdd;
        this.$onRemove = onRemove;
        this.$onQuantidadeMudou = onQuantidadeMudou;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = C0.d_2.c0(this.$$changed | 1);
        RequisicaoScreenKt.CatalogoItemCard(this.$item, this.$nome, this.$selecionado, this.$onToggle, this.$quantidade, this.$onAdd, this.$onRemove, this.$onQuantidadeMudou, composer, changed);
        return d7.B_2.a;
    }
}

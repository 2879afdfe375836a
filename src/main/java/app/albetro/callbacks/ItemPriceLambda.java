/*
 * Captures a price, a name, a description and a click callback for one DetailState.priceItem call,
 * and replays that call through invoke with a new p_2.
 */
package app.albetro.callbacks;

import C0.p_2;

public final class ItemPriceLambda implements t7.e_2 {
    public final double price;
    public final String nome;
    public final String descricao;
    public final t7.c_2 onClick;
    public final int changed;

    public ItemPriceLambda(double price, String nome, String descricao, t7.c_2 onClick, int changed) {
        this.price = price;
        this.nome = nome;
        this.descricao = descricao;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        p_2 composer = (p_2)object;
        ((Integer)object2).intValue();
        // The Integer argument is only cast; changed has bit 0 forced on (2 becomes 3) before
        // passing through C0.d_2.c0.
        int n = C0.d_2.c0(this.changed | 1);
        DetailState.priceItem(this.price, this.nome, this.descricao, this.onClick, composer, n);
        return f7.B_2.a;
    }
}

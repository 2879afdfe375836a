/*
 * Captures the arguments of one DetailState.addItem call so that the call can be replayed later
 * through invoke, with a new p_2 supplied each time.
 */
package app.albetro.callbacks;

import C0.p_2;

public final class ItemAddLambda implements t7.e_2 {
    public final String nome;
    public final double valor;
    public final String descricao;
    public final t7.a_2 onAdd;
    public final t7.c_2 onSelect;
    public final int changed;

    public ItemAddLambda(String nome, double valor, String descricao, t7.a_2 onAdd, t7.c_2 onSelect, int changed) {
        this.nome = nome;
        this.valor = valor;
        this.descricao = descricao;
        this.onAdd = onAdd;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a p_2 and the second an Integer, or a ClassCastException is
        // thrown; the Integer's value itself is never read.
        p_2 composer = (p_2)object;
        ((Integer)object2).intValue();
        // The stored changed value gets bit 0 forced on (4 becomes 5, 5 stays 5) before it passes
        // through C0.d_2.c0.
        int n = C0.d_2.c0(this.changed | 1);
        DetailState.addItem(this.nome, this.valor, this.descricao, this.onAdd, this.onSelect, composer, n);
        return f7.B_2.a;
    }
}

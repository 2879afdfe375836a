/*
 * Captures the arguments of one CatalogScreenHost.itemDetail call, including the ativo flag and a
 * separate flags value, and replays that call through invoke with a new p_2.
 */
package app.albetro.callbacks;

import C0.p_2;

public final class ItemDetailLambda implements t7.e_2 {
    public final long itemId;
    public final String nomeItem;
    public final String descricao;
    public final long codigo;
    public final boolean ativo;
    public final int flags;
    public final int changed;

    /**
     * The sixth argument is stored as changed and the seventh as flags, the reverse of the order
     * in which the fields are declared.
     */
    public ItemDetailLambda(long j, String str, String str2, long j2, boolean bl, int n, int n2) {
        this.itemId = j;
        this.nomeItem = str;
        this.descricao = str2;
        this.codigo = j2;
        this.ativo = bl;
        this.changed = n;
        this.flags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        p_2 composer = (p_2)object;
        ((Integer)object2).getClass();
        // changed has bit 0 forced on (8 becomes 9) before passing through C0.d_2.c0, while flags
        // is forwarded to itemDetail unchanged.
        int n = C0.d_2.c0(this.changed | 1);
        boolean bl = this.ativo;
        int n2 = this.flags;
        CatalogScreenHost.itemDetail(this.itemId, this.nomeItem, this.descricao, this.codigo, bl, composer, n, n2);
        return f7.B_2.a;
    }
}

/*
 * Draws one of three item-card composables for an ItemExibicao, chosen by the index fixed at
 * construction. Index 0 draws UnidadeDeConsumoInfo and 1 draws ItemFotoCard. Index 2 and any other
 * value draw ItemListagemCard.
 */
package app.albetro.callbacks;

import C0.d_2;
import C0.p_2;
import telas.RequisicaoScreensKt;
import t7.e_2;

// Recompõe os cartões de um item exibido, escolhidos pelo índice
public final class ComposeAdapter implements e_2 {
    public final int index;
    public final ItemExibicao state;
    public final int changedBits;

    public ComposeAdapter(ItemExibicao cardState, int changedBits, int index) {
        this.index = index;
        this.state = cardState;
        this.changedBits = changedBits;
    }

    @Override public Object invoke(Object p1, Object p2) {
        int changed;
        // p1 must be a p_2 and is passed on to the card. p2 is unboxed as an Integer only to be
        // dropped, so an argument of another type fails with ClassCastException.
        p_2 c = (p_2) p1;
        ((Integer) p2).intValue();
        switch (this.index) {
            case 0:
                // changedBits with bit 0 forced on goes through d_2.c0; for example, a stored 4
                // goes in as 5, and a stored 5 stays 5.
                changed = d_2.c0(changedBits | 1);
                RequisicaoScreensKt.UnidadeDeConsumoInfo(state, c, changed);
                break;
            case 1:
                changed = d_2.c0(changedBits | 1);
                RequisicaoScreensKt.ItemFotoCard(state, c, changed);
                break;
            case 2:
                changed = d_2.c0(changedBits | 1);
                RequisicaoScreensKt.ItemListagemCard(state, c, changed);
                break;
            default:
                changed = d_2.c0(changedBits | 1);
                RequisicaoScreensKt.ItemListagemCard(state, c, changed);
                break;
        }


        return f7.B_2.a;
    }
}

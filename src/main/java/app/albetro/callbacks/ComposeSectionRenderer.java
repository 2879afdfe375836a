/*
 * Draws ItemTags for an ItemExibicao with a highlight flag and an O0.q_2 value captured at
 * construction. Both branches make the same call, so the index does not change what is drawn.
 */
package app.albetro.callbacks;

import C0.d_2;
import C0.p_2;
import telas.RequisicaoScreensKtKt;
import t7.e_2;

// Recompõe as etiquetas de um item exibido
public final class ComposeSectionRenderer implements e_2 {
    public final int index;
    public final boolean highlight;
    public final O0.q_2 modifier;
    public final int changed;
    public final int defaultFlags;
    public final ItemExibicao state;

    public ComposeSectionRenderer(ItemExibicao dividerState, boolean highlight, O0.q_2 modifier, int changed, int defaultFlags, int index) {
        this.index = index;
        this.state = dividerState;
        this.highlight = highlight;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override public Object invoke(Object p1, Object p2) {
        int iChanged;
        // The second argument is unboxed as an Integer and dropped, so only its type matters. A
        // non-Integer throws ClassCastException.
        p_2 c = (p_2) p1;
        ((Integer) p2).intValue();
        switch (this.index) {
            case 0:
                // changed has bit 0 forced on before d_2.c0, while defaultFlags goes through as
                // stored; changed 8 goes in as 9.
                iChanged = d_2.c0(changed | 1);
                RequisicaoScreensKtKt.ItemTags(this.state, this.highlight, this.modifier, c, iChanged, defaultFlags);
                break;
            default:
            iChanged = d_2.c0(changed | 1);
            RequisicaoScreensKtKt.ItemTags(this.state, this.highlight, this.modifier, c, iChanged, defaultFlags);
                break;
        }
        return f7.B_2.a;
    }
}

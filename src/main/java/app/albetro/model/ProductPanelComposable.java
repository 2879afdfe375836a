/*
 * Replays one call to an AjusteOk product-actions composable with a stored product, two flags and
 * three callbacks. The kind set at construction selects ProductActionsPanel for 0 and
 * ProductActionsBar for anything else. Both branches pass the same arguments.
 */
package app.albetro.model;

import app.albetro.feature.products.BoomProduct;

public final class ProductPanelComposable implements t7.e_2 {
    public final int changedBits;
    public final boolean enabled;
    public final int kind;
    public final BoomProduct product;
    public final t7.a_2 onDelete;
    public final t7.a_2 onEdit;
    public final t7.a_2 onSave;
    public final boolean visible;

    /**
     * The three callbacks share one type, so swapping onEdit, onDelete and onSave still compiles
     * but changes which action each control runs.
     */
    public ProductPanelComposable(BoomProduct product, boolean enabled, boolean visible, t7.a_2 onEdit, t7.a_2 onDelete, t7.a_2 onSave, int changedBits, int kind) {
        this.kind = kind;
        this.product = product;
        this.enabled = enabled;
        this.visible = visible;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSave = onSave;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        int changedBits = this.changedBits;
        BoomProduct product = this.product;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        t7.a_2 onEdit = this.onEdit;
        t7.a_2 onDelete = this.onDelete;
        t7.a_2 onSave = this.onSave;
        switch (kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) composerObj;
                ((Integer) changedObj).intValue();
                // The lowest bit is forced on before C0.d_2.c0, so 8 becomes 9.
                int changed = C0.d_2.c0(changedBits | 1);
                AjusteOk.ProductActionsPanel(product, enabled, visible, onEdit, onDelete, onSave, composer, changed);
                return f7.B_2.a;
            default:
                C0.p_2 composer2 = (C0.p_2) composerObj;
                ((Integer) changedObj).intValue();
                int changed2 = C0.d_2.c0(changedBits | 1);
                AjusteOk.ProductActionsBar(product, enabled, visible, onEdit, onDelete, onSave, composer2, changed2);
                return f7.B_2.a;
        }
    }
}

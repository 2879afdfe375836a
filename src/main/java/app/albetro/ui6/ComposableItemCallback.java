/*
 * Forwards a composer call to one of two list-row composables and returns Unit, passing the
 * captured item, three booleans and four callbacks in a fixed order. With kind 0 the item goes to
 * InventoryComposables.MediaItemCard as a ProductMediaItem. With any other kind it goes to
 * CadenceScreens.showStepItem as a SalesCadenceStep.
 */
package app.albetro.ui6;

import app.albetro.feature.cadences.SalesCadenceStep;
import app.albetro.feature.products.ProductMediaItem;
import app.pelverix.ui.CadenceScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableItemCallback implements Function2 {
    public final int kind;
    /**
     * Held as Object and cast on each call: it must be a ProductMediaItem when kind is 0 and a
     * SalesCadenceStep otherwise, or the cast throws ClassCastException.
     */
    public final Object item;
    public final boolean selected;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final Function0 onEdit;
    public final Function0 onRemove;
    public final Function0 onMove;
    public final int changed;

    public ComposableItemCallback(Object item, boolean selected, boolean enabled, boolean visible, Function0 onClick, Function0 onEdit, Function0 onRemove, Function0 onMove, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.selected = selected;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.onMove = onMove;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    C0.p_2 composer = (C0.p_2) composerObj;
                    ((Integer) changedObj).intValue();
                    // Uses the stored changed value with its lowest bit set, not the flags passed
                    // to invoke, which are only unboxed.
                    int changedFlags = C0.d_2.c0(changed | 1);
                    InventoryComposables.MediaItemCard((ProductMediaItem) item, selected, enabled, this.visible, onClick, onEdit, onRemove, onMove, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    C0.p_2 composer = (C0.p_2) composerObj;
                    ((Integer) changedObj).intValue();
                    int changedFlags = C0.d_2.c0(changed | 1);
                    CadenceScreens.showStepItem((SalesCadenceStep) item, selected, enabled, this.visible, onClick, onEdit, onRemove, onMove, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}

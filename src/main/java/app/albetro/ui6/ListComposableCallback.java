/*
 * Forwards a composer call to either InventoryComposables.ProductGallery or
 * CameraScreenKt.PageStrip and returns Unit. It passes a captured index, list and one-argument
 * callback, plus the stored change flags.
 */
package app.albetro.ui6;

import app.pelverix.ui.CameraScreenKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposableCallback implements Function2 {
    public final int kind;
    public final int index;
    public final List list;
    public final Function1 block;
    public final int changed;

    /**
     * Taking the index first sets kind 0, the ProductGallery path. The other constructor takes the
     * list first and sets kind 1, so swapping argument order switches the target.
     */
    public ListComposableCallback(int index, List list, Function1 block, int changed) {
        this.kind = 0;
        this.index = index;
        this.list = list;
        this.block = block;
        this.changed = changed;
    }

    public ListComposableCallback(List list, int index, Function1 block, int changed) {
        this.kind = 1;
        this.list = list;
        this.index = index;
        this.block = block;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int k = kind;
        C0.p_2 composer = (C0.p_2) composerObj;
        switch (k) {
            case 0:
                {
                    ((Integer) changedObj).getClass();
                    // Both paths set the lowest bit of the stored changed value before C0.d_2.c0;
                    // the flags given to invoke are only checked to be an Integer.
                    int changedFlags = C0.d_2.c0(changed | 1);
                    List listValue = list;
                    Function1 blockValue = this.block;
                    InventoryComposables.ProductGallery(index, changedFlags, composer, listValue, blockValue);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) changedObj).intValue();
                    int changedFlags = C0.d_2.c0(changed | 1);
                    List listValue = list;
                    CameraScreenKt.PageStrip(index, changedFlags, composer, listValue, this.block);
                    return Unit.INSTANCE;
                }
        }
    }
}

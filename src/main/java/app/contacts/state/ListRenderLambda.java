/*
 * Adapts a two-argument function call into ItemListScreen.ItemList, passing the captured list, the
 * Function0 renderer and the stored flags. Both branches of the mode switch make the same call, so
 * every mode gives the same result.
 */
package app.contacts.state;

import app.albetro.promo.ItemListScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListRenderLambda implements Function2 {

    public final int switching_field;
    public final List items;
    public final Function0 itemRenderer;
    public final int changedFlags;

    public ListRenderLambda(final List items, final Function0 itemRenderer, final int changedFlags, final int mode) {
        this.switching_field = mode;
        this.items = items;
        this.itemRenderer = itemRenderer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.switching_field;
        // For every mode, o is cast to C0.p_2, and o1 must be a non-null Integer before the switch
        // runs.
        C0.p_2 composer = (C0.p_2) o;
        ((Integer) o1).intValue();
        switch (mode) {
            case 0: {
                // changedFlags gets its lowest bit set before C0.d_2.c0, so 0 reaches c0 as 1 and
                // 1 stays 1.
                int updatedFlags = C0.d_2.c0(this.changedFlags | 1);
                ItemListScreen.ItemList(this.items, this.itemRenderer, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = C0.d_2.c0(this.changedFlags | 1);
                ItemListScreen.ItemList(this.items, this.itemRenderer, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

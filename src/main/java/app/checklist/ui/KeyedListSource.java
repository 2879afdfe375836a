/*
 * Exposes a list along with a key for each of its elements. Mode 0 keys evidence entries by step
 * index, and any other mode keys skipped archive entries by reason.
 */
package app.checklist.ui;

import app.albetro.feature.contacts.BulkArchiveSkipped;
import app.albetro.feature.orders.ChecklistDoPedidoEvidencia;

import java.util.Iterator;
import java.util.List;

public final class KeyedListSource implements e7.A_2 {
    public final int mode;
    public final List items;

    public KeyedListSource(List items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object keyOf(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if an element does not match the type the
                // mode expects.
                return ((ChecklistDoPedidoEvidencia) obj).getStepIndex();
            default:
                return ((BulkArchiveSkipped) obj).getReason();
        }
    }

    @Override
    public final Iterator sourceIterator() {
        // Both modes iterate the stored list directly.
        switch (this.mode) {
            case 0:
                return this.items.iterator();
            default:
                return this.items.iterator();
        }
    }
}

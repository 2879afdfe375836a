/*
 * Supplies a list and a key function to a Grouping. Kind 0 groups checklist evidence by step
 * index, and any other kind groups skip entries by their reason.
 */
package app.ui;

import app.albetro.feature.financeiro.PuloDaBrivovex;
import app.albetro.feature.orders.ChecklistDoPedidoEvidencia;
import g7.Grouping;

import java.util.Iterator;
import java.util.List;

/** Agrupa as evidências pelo passo ou os pulos da conciliação pelo motivo. */
public final class LazyKeyedSource implements Grouping {
    public final int kind;
    public final List items;

    public LazyKeyedSource(List items, int packetKind) {
        this.kind = packetKind;
        this.items = items;
    }

    @Override
    public final Object keyOf(Object element) {
        switch (this.kind) {
            case 0:
                return ((ChecklistDoPedidoEvidencia) element).getStepIndex();
            default:
                // A null reason maps to "?", so every element without a reason lands in one shared
                // group instead of under a null key.
                String reason = ((PuloDaBrivovex) element).getReason();
                return reason == null ? "?" : reason;
        }
    }

    @Override
    public final Iterator sourceIterator() {
        switch (this.kind) {
            case 0:
                return this.items.iterator();
            default:
                return this.items.iterator();
        }
    }
}

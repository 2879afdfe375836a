/*
 * AdsQueueState carrying a fixed count of queued ads; it is always visible and has no label.
 */
package app.albetro.ui6;

import app.albetro.strings.StringBuilderHelper;

public final class QueuedAdsState implements AdsQueueState {
    public final int anunciosNaFila;

    public QueuedAdsState(int anunciosNaFila) {
        this.anunciosNaFila = anunciosNaFila;
    }

    @Override
    public Integer getQueuedAds() {
        // Autoboxes the int, so the result is never null.
        return this.anunciosNaFila;
    }

    @Override
    public String getLabel() {
        // Callers must handle null here, because this state carries no label.
        return null;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueuedAdsState)) {
            return false;
        }
        // Equality and hash depend only on the count, so two states with the same count are
        // interchangeable.
        return this.anunciosNaFila == ((QueuedAdsState) obj).anunciosNaFila;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.anunciosNaFila);
    }

    public final String toString() {
        return StringBuilderHelper.appendInt(new StringBuilder("GravouNaFila(anunciosNaFila="), this.anunciosNaFila, ")");
    }
}

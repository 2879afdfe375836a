/*
 * Fixed answers to QueueInfo: getLabel is null, isVisible is true, and getAdsInQueue boxes count;
 * equality and hashing use count alone.
 */
package app.albetro.model;

/** Gravou na fila, com a quantidade de anúncios que ficaram na fila. */
public final class QueueCount implements QueueInfo {
    public final int count;

    @Override
    public final String getLabel() {
        return null;
    }

    @Override
    public final boolean isVisible() {
        // !false is the constant true, so every QueueCount reports itself visible.
        return !false;
    }
    public QueueCount(int count) {
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueueCount)) {
            return false;
        }
        return this.count == ((QueueCount) obj).count;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return app.albetro.strings.StringBuilderHelper.appendInt(new StringBuilder("GravouNaFila(anunciosNaFila="), this.count, ")");
    }

    @Override
    public final Integer getAdsInQueue() {
        // Autoboxes count; a count of 3 returns Integer 3, never null.
        return this.count;
    }
}

/*
 * Marks an EstadoDoCodigo for one itemId. equals and hashCode use only itemId, so new SomouAcao(9)
 * equals any other SomouAcao(9), and both hash to Long.hashCode(9), which is 9.
 */
package app.albetro.callbacks;

import automations.state.CodeHelpers;

public final class SomouAcao implements EstadoDoCodigo {
    public final long itemId;

    public SomouAcao(final long itemId) {
        this.itemId = itemId;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof SomouAcao && this.itemId == ((SomouAcao) o).itemId);
    }

    @Override
    public int hashCode() {
        final long l = this.itemId;
        return Long.hashCode(l);
    }

    @Override
    public String toString() {
        return CodeHelpers.appendLongAndText(this.itemId, ")", new StringBuilder("Somou(itemId="));
    }
}

/*
 * Holds one item id as a RequisicaoItem; equals, hashCode and toString depend only on that id.
 */
package app.albetro.posto;

import app.albetro.strings.StringBuilderHelper;

public final class ItemSummed implements RequisicaoItem {
    public final int itemId;

    public ItemSummed(int itemId) {
        this.itemId = itemId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Another RequisicaoItem type with an equal id compares unequal, for example ItemAdded(5)
        // against ItemSummed(5).
        if (!(obj instanceof ItemSummed)) {
            return false;
        }
        return this.itemId == ((ItemSummed) obj).itemId;
    }

    public final int hashCode() {
        // Consistent with equals: equal ids give equal hashes.
        return Integer.hashCode(this.itemId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Somou(itemId=");
        return StringBuilderHelper.appendInt(sb, this.itemId, ")");
    }
}

/*
 * RequisicaoItem value that carries one item id; its equality, hashing and text all derive from
 * that id.
 */
package app.albetro.posto;

import app.albetro.strings.StringBuilderHelper;

public final class ItemAdded implements RequisicaoItem {
    public final int itemId;

    public ItemAdded(int itemId) {
        this.itemId = itemId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs the same class and the same id, so ItemAdded(3) does not equal
        // ItemSummed(3).
        if (!(obj instanceof ItemAdded)) {
            return false;
        }
        return this.itemId == ((ItemAdded) obj).itemId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.itemId);
    }

    public final String toString() {
        // The text starts with JaLeuTudo(itemId= rather than with the class name.
        StringBuilder sb = new StringBuilder("JaLeuTudo(itemId=");
        return StringBuilderHelper.appendInt(sb, this.itemId, ")");
    }
}

/*
 * ProductState holding one warehouse id; equals, hashCode and toString depend only on that int, so
 * two instances with the same id are equal.
 */
package app.albetro.ui6;

import app.albetro.strings.StringBuilderHelper;

public final class WarehouseReady implements ProductState {
    public final int warehouseId;

    public WarehouseReady(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarehouseReady)) {
            return false;
        }
        return this.warehouseId == ((WarehouseReady) obj).warehouseId;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so id 42 hashes to 42.
        return Integer.hashCode(this.warehouseId);
    }

    public final String toString() {
        return StringBuilderHelper.appendInt(new StringBuilder("Pronto(warehouseId="), this.warehouseId, ")");
    }
}

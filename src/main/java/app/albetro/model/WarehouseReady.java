/*
 * A UiEvent that carries a warehouse id; equality and hash use only that id, and toString gives
 * Pronto(warehouseId=…).
 */
package app.albetro.model;

public final class WarehouseReady implements UiEvent {
    public final long warehouseId;

    public WarehouseReady(long warehouseId) {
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
        // Long.hashCode XORs the upper and lower 32 bits, so ids 1 and 4294967296 share hash 1.
        return Long.hashCode(this.warehouseId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Pronto(warehouseId=");
        return app.albetro.strings.StringBuilderHelper.appendAndBuild(this.warehouseId, ")", sb);
    }
}

/*
 * Wraps a shipment number as a ContactSelection value. Two ShipmentIds are equal exactly when
 * their numbers match, and hashCode follows the same number. Since equals requires the ShipmentId
 * type, it never equals an OrderId with the same number.
 */
package app.dispatch;

import app.albetro.strings.StringBuilderHelper;

public final class ShipmentId implements ContactSelection {
    public final int shipmentId;

    public ShipmentId(int shipmentId) {
        this.shipmentId = shipmentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShipmentId)) {
            return false;
        }
        return this.shipmentId == ((ShipmentId) obj).shipmentId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.shipmentId);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendInt(new StringBuilder("Envio(shipmentId="), this.shipmentId, ")");
    }
}

/*
 * Wraps a long id whose equality and hash depend only on value, so ShipmentId(7) equals another
 * ShipmentId(7) and hashes alike, but never equals OrderId(7). toString begins with
 * "Envio(shipmentId=" and passes the value and ")" to CodeHelpers.
 */
package dispatch;

import automations.state.CodeHelpers;

public final class ShipmentId implements EntityId {
    public final long value;

    public ShipmentId(long value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShipmentId)) {
            return false;
        }
        return this.value == ((ShipmentId) other).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Envio(shipmentId=");
        return CodeHelpers.appendLongAndText(this.value, ")", sb);
    }
}

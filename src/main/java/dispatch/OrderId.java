/*
 * Wraps a long id whose equality and hash depend only on value, so OrderId(7) equals OrderId(7)
 * but never ShipmentId(7), since the check is on this exact class. toString starts from
 * "Pedido(orderId=" and hands the value and ")" to CodeHelpers.
 */
package dispatch;

import automations.state.CodeHelpers;

public final class OrderId implements EntityId {
    public final long value;

    public OrderId(long value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderId)) {
            return false;
        }
        return this.value == ((OrderId) other).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Pedido(orderId=");
        return CodeHelpers.appendLongAndText(this.value, ")", sb);
    }
}

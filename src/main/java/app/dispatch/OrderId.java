/*
 * Wraps an order number as a ContactSelection value whose equality and hash depend only on that
 * number. Because equals checks instanceof OrderId, an OrderId never equals a ShipmentId, even
 * when both hold the same number.
 */
package app.dispatch;

import app.albetro.strings.StringBuilderHelper;

public final class OrderId implements ContactSelection {
    public final int orderId;

    public OrderId(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderId)) {
            return false;
        }
        return this.orderId == ((OrderId) obj).orderId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.orderId);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendInt(new StringBuilder("Pedido(orderId="), this.orderId, ")");
    }
}

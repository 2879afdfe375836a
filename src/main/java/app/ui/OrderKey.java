/*
 * Value object naming one order to open: its id, its platform and whether a checklist opens with
 * it. equals and hashCode use all three fields, so keys that differ only in openChecklist are
 * unequal.
 */
package app.ui;

public final class OrderKey {
    public final boolean openChecklist;
    public final String orderId;
    public final String platform;
    
    public OrderKey(final String orderId, final String platform, final boolean openChecklist) {
        this.orderId = orderId;
        this.platform = platform;
        this.openChecklist = openChecklist;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderKey)) {
            return false;
        }
        final OrderKey orderKey = (OrderKey)o;
        // orderId and platform are used without null checks, so a key holding null in either
        // throws NullPointerException here and in hashCode.
        if (!this.orderId.equals(orderKey.orderId)) {
            return false;
        }
        if (!this.platform.equals(orderKey.platform)) {
            return false;
        }
        return this.openChecklist == orderKey.openChecklist;
    }
    
    @Override
    public final int hashCode() {
        // Combines orderId's hash times 31 with platform through e1.a_2.b, then adds
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.openChecklist) + e1.a_2.b(this.orderId.hashCode() * 31, 31, this.platform);
    }
    
    @Override
    public final String toString() {
        // The text uses the Portuguese labels Pedido and abrirChecklist instead of the field
        // names.
        final StringBuilder sb = new StringBuilder("Pedido(orderId=");
        sb.append(this.orderId);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", abrirChecklist=");
        sb.append(this.openChecklist);
        sb.append(")");
        return sb.toString();
    }
}

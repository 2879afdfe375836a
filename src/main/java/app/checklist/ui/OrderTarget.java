/*
 * Value object naming the order to open: order id, platform, and whether its checklist should be
 * opened too. Equality and hashing cover all three fields.
 */
package app.checklist.ui;

/** Pedido que será aberto. */
public final class OrderTarget {
    public final String orderId;
    public final String platform;
    public final boolean openChecklist;

    public OrderTarget(String orderId, String platform, boolean openChecklist) {
        this.orderId = orderId;
        this.platform = platform;
        this.openChecklist = openChecklist;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderTarget)) return false;
        OrderTarget that = (OrderTarget) o;
        // orderId and platform are dereferenced directly, so both must be non-null for equals and
        // hashCode to work.
        return orderId.equals(that.orderId)
                && platform.equals(that.platform)
                && openChecklist == that.openChecklist;
    }

    @Override public int hashCode() {
        // The hash combines the same three fields that equals compares, which keeps the two
        // consistent when instances are used as map or set keys.
        int r = orderId.hashCode();
        r = 31 * r + platform.hashCode();
        r = 31 * r + Boolean.hashCode(openChecklist);
        return r;
    }

    @Override public String toString() {
        return "Pedido(orderId=" + orderId + ", platform=" + platform + ", abrirChecklist=" + openChecklist + ")";
    }
}

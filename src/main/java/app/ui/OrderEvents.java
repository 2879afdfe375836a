package app.ui;

public abstract class OrderEvents {
    public static final G7.Z_2 orderEventsHub = G7.L_2.b(null);
    /**
     * Built over orderEventsHub, so it carries what publishOrderEvent sends there.
     */
    public static final G7.G_2 orderEventsBus = new G7.G_2(OrderEvents.orderEventsHub);
    
    /** Publishes the order to open; ignored when the order id or the platform is blank. */
    public static void publishOrderEvent(final String orderId, final String platform, final boolean openChecklist) {
        // A blank id or platform drops the event with no error, so the caller gets no sign it was
        // ignored.
        if (!B7.n_2.J(orderId) && !B7.n_2.J(platform)) {
            final OrderKey orderKey = new OrderKey(orderId, platform, openChecklist);
            final G7.Z_2 orderEventsHub = OrderEvents.orderEventsHub;
            orderEventsHub.f(null, orderKey);
        }
    }
}

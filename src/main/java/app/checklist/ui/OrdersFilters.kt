package app.checklist.ui

/** Filtro de status da lista de pedidos; [status] vai no parâmetro `status` (nulo: todos). */
enum class StatusFilter(val label: String, val status: String?) {
    ALL("Todos", null),
    PENDING("Pendentes", "pending"),
    PAID("Pagos", "paid"),
    SHIPPED("Enviados", "shipped"),
    DELIVERED("Entregues", "delivered"),
    CANCELLED("Cancelados", "cancelled"),
}

/** Período da lista de pedidos; [range] vai no parâmetro `range` (nulo: tudo). */
enum class PeriodFilter(val label: String, val range: String?) {
    LAST_7("7 dias", "7d"),
    LAST_30("30 dias", "30d"),
    LAST_90("90 dias", "90d"),
    ALL("Tudo", null),
}

/** Lista ou quadro por etapa; guardado em `boom_orders_view` como "list" ou "kanban". */
enum class BoardViewMode { List, Kanban }

/** Campos que o cartão do pedido mostra; [key] é o que fica salvo em `boom_orders_fields`. */
enum class ItemField(val key: String) {
    Status("status"), Customer("customer"), Items("items"), Date("date"), Tracking("tracking"),
    Email("email"), Phone("phone"), Document("document"), PaymentMethod("payment_method"),
    FulfillmentType("fulfillment_type"), EstimatedDelivery("estimated_delivery"),
    ShippingCost("shipping_cost"), Discount("discount"), Subtotal("subtotal");

    companion object {
        val all: List<ItemField> = entries
        val defaultFields: Set<ItemField> = setOf(Status, Customer, Items, Date, Tracking)
    }
}

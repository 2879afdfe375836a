package app.returns.ui

/** O filtro de status da lista: [key] é o status pedido ao servidor (null em ALL), [value] o rótulo do chip. */
enum class ReturnFilter(val key: String?, val value: String) {
    ALL(null, "Todas"),
    REQUESTED("requested", "Solicitadas"),
    APPROVED("approved", "Aprovadas"),
    IN_TRANSIT("in_transit", "Em trânsito"),
    RECEIVED("received", "Recebidas"),
    INSPECTED("inspected", "Inspecionadas"),
    COMPLETED("completed", "Concluídas"),
    REJECTED("rejected", "Rejeitadas"),
}

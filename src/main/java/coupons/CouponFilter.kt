package coupons

/** O filtro da lista de cupons por status; TODOS não filtra. */
enum class CouponFilter(val status: String?, val label: String) {
    TODOS(null, "Todos"),
    ATIVOS("active", "Ativos"),
    PAUSADOS("paused", "Pausados"),
    EXPIRADOS("expired", "Expirados"),
    ESGOTADOS("depleted", "Esgotados"),
    ARQUIVADOS("archived", "Arquivados"),
}

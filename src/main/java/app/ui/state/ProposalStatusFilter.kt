package app.ui.state

/** O filtro de status da lista de propostas, aplicado no app (o servidor só recebe a busca). */
enum class ProposalStatusFilter(val status: String?, val label: String) {
    ALL(null, "Todas"),
    DRAFT("draft", "Rascunho"),
    SENT("sent", "Enviada"),
    VIEWED("viewed", "Vista"),
    ACCEPTED("accepted", "Aceita"),
    REJECTED("rejected", "Rejeitada"),
}

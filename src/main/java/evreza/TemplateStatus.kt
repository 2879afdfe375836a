package evreza

/** Status filter of the WhatsApp templates list; the name is the status the server filters by. */
enum class TemplateStatus(val label: String) {
    APPROVED("Aprovados"),
    PENDING("Pendentes"),
    REJECTED("Rejeitados"),
}

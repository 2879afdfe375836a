package app.albetro.common

/** Filtro de status de uma lista do armazém; [statuses] são os status que entram nele. */
enum class StatusFilter(val statuses: Set<String>) {
    /** Contagens ainda abertas: pendentes ou em andamento (um status ausente conta como pendente). */
    ABERTA(setOf("pending", "in_progress")),
}

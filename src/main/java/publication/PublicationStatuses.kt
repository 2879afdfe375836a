package publication

/** Os status de publicação de um canal, do mais urgente ao menos urgente (a ordem dos ranks do catálogo). */
object PublicationStatuses {
    val priorityOrder: List<String> = listOf(
        "needs_action", "rejected", "divergent", "in_review", "syncing", "published", "paused", "ended", "not_listed",
    )
}

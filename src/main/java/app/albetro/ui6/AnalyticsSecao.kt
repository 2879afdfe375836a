package app.albetro.ui6

/**
 * Holds a title and its cards.
 */
internal data class AnalyticsSecao(
    val titulo: String,
    val cartoes: List<AnalyticsCardUi>,
)

package app.albetro.ui9

/**
 * Only title and color are required. panel and webPath default to null.
 */
data class SectionRow(
    val title: String,
    val color: V0.t_2,
    val panel: ContactKind? = null,
    /** Web path of the row, or null when there is none. */
    val webPath: String? = null,
)

/*
 * Groups section rows under an optional header, which is null when absent.
 */
package app.albetro.ui9

data class SectionGroup(
    val header: String?,
    val rows: List<SectionRow>,
)

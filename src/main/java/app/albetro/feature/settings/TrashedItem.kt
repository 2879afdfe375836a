/*
 * Describes one trashed item, which may hold a deal, and derives a readable label from its text
 * fields.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrashedItem(
    val id: Int,
    val name: String? = null,
    val title: String? = null,
    val groupSubject: String? = null,
    val deal: TrashedDeal? = null,
    val trashedAt: String? = null,
    val daysRemaining: Int? = null
) {
    /**
     * Takes the first non-blank of name, title, deal title, groupSubject; if none is found, id 7
     * gives "Item #7".
     */
    val displayName: String
        get() = listOf(name, title, deal?.title, groupSubject).firstNotNullOfOrNull { value ->
            value?.takeIf { it.isNotBlank() }
        } ?: "Item #$id"
}

/*
 * Holds one product variant's label and pictures, and lists its picture URLs in order without
 * duplicates.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

/** Wariant produktu: etykieta + zdjecia. */
@JsonClass(generateAdapter = true)
data class AiApprovalProductVariant(
    val label: String? = null,
    val image: String? = null,
    val gallery: List<String>? = null,
) {
    /** Unikalne URL-e zdjec wariantu (main na przodzie). */
    fun urls(): List<String> {
        val g = gallery.orEmpty().filter { it.isNotEmpty() }.toCollection(LinkedHashSet())
        val main = image?.takeIf(String::isNotEmpty)
        // The main image goes first only when the gallery lacks it; for example, image "a" with
        // gallery ["b","a","b",""] gives ["b","a"].
        return if (main != null && main !in g) buildSet { add(main); addAll(g) }.toList()
               else g.toList()
    }
}

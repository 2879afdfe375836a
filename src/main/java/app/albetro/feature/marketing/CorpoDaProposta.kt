/*
 * Holds an image URL and a product id; productTitle, imagensIrmas and para have defaults and may
 * be omitted.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDaProposta(
    val imageUrl: String,
    val productId: Long,
    val productTitle: String? = null,
    val imagensIrmas: List<String> = emptyList(),
    val para: String = "impulsionar",
)

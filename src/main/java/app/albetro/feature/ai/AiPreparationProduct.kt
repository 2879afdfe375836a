/*
 * A product entry with a required name, an optional image and a list of variants.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiPreparationProduct(
        val name: String,
        val image: String? = null,
        val variants: List<AiProductVariant> = emptyList()
)

/*
 * A response wrapper holding a product list, which is empty when not given.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiProductSearchResponse(
        val products: List<AiPreparationProduct> = emptyList()
)

/*
 * Request body pairing an image and product, with optional sibling images and proposal.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDoImpulsionar(
    val imageUrl: String,
    val productId: Int,
    val imagensIrmas: List<String> = emptyList(),
    val propostaId: String? = null,
)

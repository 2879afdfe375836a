/*
 * Request body for saving an image with product ids, a prompt, an optional run id and
 * destinations.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDoSalvar(
    val imageUrl: String,
    val ecommerceProductIds: List<Long>,
    val prompt: String,
    val runId: Long? = null,
    val destinations: DestinosDoSave
)

/*
 * Request body with required productId and angle; the other four fields default to null, so JSON
 * may leave them out.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateDraftBody(
    val productId: String,
    val productTitle: String? = null,
    val angle: String,
    val imageUrl: String? = null,
    val headline: String? = null,
    val body: String? = null,
)

/*
 * Request body with a required url and defaulted media fields, decoded by a Moshi-generated
 * adapter.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CriarMidiaBody(
    val url: String,
    val mediaType: String = "image",
    val role: String = "gallery",
    val sortOrder: Int? = null,
    val deviceTarget: String? = null,
)

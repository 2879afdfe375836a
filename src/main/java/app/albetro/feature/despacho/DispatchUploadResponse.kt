/*
 * Holds an upload reply whose three optional string fields all default to null.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DispatchUploadResponse(
    val key: String? = null,
    val url: String? = null,
    val mediaPath: String? = null,
)

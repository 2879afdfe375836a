/*
 * Two nullable strings, both defaulting to null, read and written by a Moshi adapter.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PixGerado(
    val copiaECola: String? = null,
    val qrBase64: String? = null,
)

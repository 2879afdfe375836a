/*
 * Request body carrying an optional reason for cancelling a manifest.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelManifestBody(val reason: String? = null)

/*
 * Response body holding an optional count named updated, null by default.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PkLoteResponse(
    val updated: Int? = null
)

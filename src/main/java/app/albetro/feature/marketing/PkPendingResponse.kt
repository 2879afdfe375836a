/*
 * Response body with an optional list of PkProduct items, null by default.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PkPendingResponse(
    val products: List<PkProduct>? = null
)

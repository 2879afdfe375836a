/*
 * Holds one optional reason string, which is null when the JSON omits it.
 */
package app.albetro.feature.returns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReturnRejectBody(
    val reason: String? = null,
)

/*
 * Wraps an optional trackingCode string, null by default, with a generated Moshi adapter.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErpFreightPatch(
    val trackingCode: String? = null,
)

/*
 * Wraps a single optional code string, null by default, for generated Moshi serialization.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponCreateResult(val code: String? = null)

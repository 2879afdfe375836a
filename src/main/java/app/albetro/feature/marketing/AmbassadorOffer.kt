/*
 * Holds an offer's optional id, coupon code and commission percentage, all defaulting to null, and
 * is marked for Moshi to generate its adapter.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AmbassadorOffer(
  val id: Int? = null,
  val couponCode: String? = null,
  val commissionPct: Double? = null,
)

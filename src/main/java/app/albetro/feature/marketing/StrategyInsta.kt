/*
 * Holds optional Instagram account figures, with every property nullable and null by default.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StrategyInsta(
  val followers: Int? = null,
  val posts: Int? = null,
  val engagementRatePct: Double? = null,
  val bestFormat: String? = null,
)

/*
 * Feed-wide integer counts, each defaulting to zero, plus an optional FeedMissing breakdown
 * defaulting to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedStatus(
  val total: Int = 0,
  val catalogActive: Int = 0,
  val insumoExcluded: Int = 0,
  val ready: Int = 0,
  val incomplete: Int = 0,
  val missing: FeedMissing? = null,
)

/*
 * Four integer counters, each defaulting to zero when absent from JSON.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedMissing(
  val image: Int = 0,
  val price: Int = 0,
  val description: Int = 0,
  val brand: Int = 0,
)

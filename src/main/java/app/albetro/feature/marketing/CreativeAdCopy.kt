/*
 * Ad copy as lists of headlines and bodies plus an optional cta, each defaulting when absent.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreativeAdCopy(
  val headlines: List<String> = emptyList(),
  val bodies: List<String> = emptyList(),
  val cta: String? = null,
)

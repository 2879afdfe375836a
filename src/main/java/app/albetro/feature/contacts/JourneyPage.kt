/*
 * A visited page with a non-null title that defaults to empty, plus an optional url and time
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JourneyPage(
  val title: String = "",
  val url: String? = null,
  val lastAt: String? = null,
)

/*
 * Holds an optional category string that defaults to null when not supplied.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailOverride(
  val category: String? = null,
)

/*
 * Holds one filter choice: a value string and its display label.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFilterOption(
  val value: String,
  val label: String,
)

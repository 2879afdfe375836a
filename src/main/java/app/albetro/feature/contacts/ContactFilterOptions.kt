/*
 * Wraps the channel filter choices; channels defaults to an empty list when not supplied.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFilterOptions(
  val channels: List<ContactFilterOption> = emptyList(),
)

/*
 * Moshi JSON model holding a contact item list that defaults to empty, plus an optional count and
 * an optional more flag.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactsResponse(
  @Json(name = "items") val items: List<ContactListItem> = emptyList(),
  val totalCount: Int? = null,
  val hasMore: Boolean? = null,
)

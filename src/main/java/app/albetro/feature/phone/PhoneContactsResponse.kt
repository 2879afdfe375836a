/*
 * One page of contacts, where items defaults to empty and totalCount and hasMore to null.
 */
package app.albetro.feature.phone

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneContactsResponse(
    @Json(name = "items")
    val items: List<PhoneContact> = emptyList(),
    val totalCount: Int? = null,
    val hasMore: Boolean? = null,
)

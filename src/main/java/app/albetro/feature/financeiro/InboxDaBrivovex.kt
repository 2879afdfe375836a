/*
 * Every field has a default, so {} decodes to an empty inbox with no cursor.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxDaBrivovex(
    val items: List<ItemDaBrivovex> = emptyList(),
    val hasMore: Boolean = false,
    val nextCursor: String? = null,
)

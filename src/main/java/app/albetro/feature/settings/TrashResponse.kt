/*
 * Holds the trashed chats, deals and customers lists, each null unless given.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrashResponse(
    val chats: List<TrashedItem>? = null,
    val deals: List<TrashedItem>? = null,
    val customers: List<TrashedItem>? = null,
)

/*
 * Holds one customer memory entry that Moshi can read from and write to JSON; only id is required.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerMemory(
    val id: Int,
    val content: String? = null,
    val isPinned: Boolean? = null,
    val category: String? = null,
    val memoryType: String? = null
)

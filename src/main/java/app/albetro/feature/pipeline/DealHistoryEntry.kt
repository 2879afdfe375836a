/*
 * One deal history action: id and action are required, and the other five properties are nullable
 * with defaults.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealHistoryEntry(
    val id: Long,
    val action: String,
    val fromValue: String? = null,
    val toValue: String? = null,
    val userId: String? = null,
    val createdAt: String? = null,
    val agent: DealHistoryAgent? = null,
)

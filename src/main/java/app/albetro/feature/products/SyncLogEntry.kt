/*
 * Holds one sync change record. Every property has a default, so a JSON object with missing keys
 * still yields an entry.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncLogEntry(
    val id: Long = 0L,
    val field: String? = null,
    val oldValue: Any? = null,
    val newValue: Any? = null,
    val direction: String? = null,
    val resolvedBy: String? = null,
    val sourcePlatform: String? = null,
    val createdAt: String? = null,
)

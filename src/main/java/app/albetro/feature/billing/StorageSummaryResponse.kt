/*
 * Wraps an optional StorageOverage, whose default is null.
 */
package app.albetro.feature.billing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorageSummaryResponse(
    val overage: StorageOverage? = null,
)

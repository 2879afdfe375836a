/*
 * Manifest creation result: a required id, an optional number and counts, and the ids whose auto
 * dispatch failed.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateManifestResponse(
    val id: Long,
    val manifestNumber: String? = null,
    val addedCount: Int? = null,
    val skippedCount: Int? = null,
    val autoDispatchFailed: List<Long> = emptyList(),
)

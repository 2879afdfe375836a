/*
 * Wraps a StoreMetadataPayload under the required storeMetadata field.
 */
package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreMetadataUpdateBody(
    val storeMetadata: StoreMetadataPayload
)

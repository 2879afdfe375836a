/*
 * Holds a required, non-null map of status messages keyed by string.
 */
package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreMetadataPayload(
    val statusMessages: Map<String, WebhookStatusMessage>
)

/*
 * Holds an optional map of status messages, defaulting to null when absent.
 */
package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreMetadata(
    val statusMessages: Map<String, WebhookStatusMessage>? = null
)

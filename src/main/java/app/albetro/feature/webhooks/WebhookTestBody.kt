/*
 * Wraps one required JSON object of string keys and arbitrary values as payload.
 */
package app.albetro.feature.webhooks

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebhookTestBody(
    val payload: Map<String, Any?>,
)

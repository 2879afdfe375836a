/*
 * Carries one optional secretKey string, null by default, read and written by its Moshi adapter.
 */
package app.albetro.feature.webhooks

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegenerateWebhookSecretResponse(val secretKey: String? = null)

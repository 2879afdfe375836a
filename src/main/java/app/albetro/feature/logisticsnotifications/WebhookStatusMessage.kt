/*
 * Settings for one status notification: an enabled flag, a channel, the message text and optional
 * rules, each with a default.
 */
package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class WebhookStatusMessage(val enabled: Boolean = false, val channel: String = "whatsapp", val message: String = "", val rules: List<OutboundRule>? = null)

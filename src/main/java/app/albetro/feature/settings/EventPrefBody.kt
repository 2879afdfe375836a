/*
 * Carries one event type and whether it is enabled, as a JSON body.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class EventPrefBody(val eventType: String, val enabled: Boolean)

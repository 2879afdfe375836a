/*
 * Holds a user's notification settings, each one optional so that a partial JSON object reads
 * cleanly.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so an absent key and an explicit null produce the same value.
 */
@JsonClass(generateAdapter = true) data class NotificationPreferences(
    val enabled: Boolean? = null, val soundEnabled: Boolean? = null, val soundVolume: Int? = null,
    val quietHoursEnabled: Boolean? = null, val quietHoursStart: String? = null, val quietHoursEnd: String? = null,
    val mutedChannels: List<String>? = null,
    val newMessages: Boolean? = null, val dealUpdates: Boolean? = null, val activityReminders: Boolean? = null,
    val automationAlerts: Boolean? = null, val callNotifications: Boolean? = null, val systemNotifications: Boolean? = null
)

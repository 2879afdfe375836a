/*
 * Fetches notification preferences from the settings API, turning any thrown exception into a
 * failed Result instead of throwing.
 */
package settings

import app.albetro.core.net.ApiClient
import app.albetro.feature.settings.NotificationPreferences

suspend fun loadNotificationPreferences(viewModel: ConversationFilterParams): Result<NotificationPreferences> {
    return runCatching {
        ApiClient.settingsSub.getNotificationPreferences()
    }
}

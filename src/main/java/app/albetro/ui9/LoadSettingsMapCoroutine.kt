/*
 * Fetches event preferences from the settings API, returning any thrown failure inside a Result
 * instead of throwing.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient

internal suspend fun loadSettingsMap(viewModel: NotificationPreferencesViewModel) = runCatching { ApiClient.settings.getEventPrefs() }

/*
 * Fetches organization settings and turns any thrown exception into a failed Result.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.feature.settings.OrgSettings

internal suspend fun SettingsViewModel2.loadOrgSettings(): Result<OrgSettings> {
    return runCatching { ApiClient.settings.getSettings() }
}

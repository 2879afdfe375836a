/*
 * Passes the id to the settings API's restoreDeal call and returns its result.
 */
package settings

import app.albetro.core.net.ApiClient

suspend fun restoreSettingsItem(
    viewModel: ComposeActions,
    id: Long,
) = ApiClient.settingsSub.restoreDeal(id)

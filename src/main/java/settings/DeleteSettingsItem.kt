/*
 * Passes the id to the settings API's restoreCustomer call and returns its result.
 */
package settings

import app.albetro.core.net.ApiClient

suspend fun deleteSettingsItem(
    viewModel: ComposeActions,
    id: Long,
) = ApiClient.settingsSub.restoreCustomer(id)

/*
 * Calls settingsSub.restoreCustomer with the item id widened to Long; thrown failures propagate to
 * the caller.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient

suspend fun fetchSettingsItem(viewModel: TrashViewModel, itemId: Int) = ApiClient.settingsSub.restoreCustomer(itemId.toLong())

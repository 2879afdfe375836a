/*
 * Calls deleteTrashedChat on the settings client, widening subId to Long.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient

suspend fun loadSettingsCoroutine(viewModel: TrashViewModel, subId: Int) = ApiClient.settingsSub.deleteTrashedChat(subId.toLong())

/*
 * Calls deleteTrashedDeal on the settings client, widening subId to Long.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient

suspend fun loadSubSettingsCoroutine(viewModel: TrashViewModel, subId: Int) = ApiClient.settingsSub.deleteTrashedDeal(subId.toLong())

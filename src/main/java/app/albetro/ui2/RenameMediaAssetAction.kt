/*
 * Renames a media asset on the server and shows the outcome in the list state. On success, the
 * matching maquinas entry takes the new name and onDone runs. On failure, only an error message
 * changes and the names stay as they were.
 */
package app.albetro.ui2

import app.access.screen.WebhookUiActions
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.MediaAsset

suspend fun ListViewModel.RenameMediaAssetAction(asset: MediaAsset, newName: String, onDone: WebhookUiActions) {
    val state = uiState
    // renamingId is set before the call, and both outcome branches reset it to null; a leftover
    // error is cleared first. If maquinas is null, it stays null after success.
    state.value = state.value.copy(renamingId = asset.id, error = null)
    runCatching {
        ApiClient.mediaLibrary.rename(asset.id, mapOf("name" to newName))
    }.fold(onSuccess = {
        val current = state.value
        val updated = current.maquinas?.map { item -> if (item.id == asset.id) item.copy(name = newName) else item }
        state.value = state.value.copy(maquinas = updated, renamingId = null)
        onDone()
    }, onFailure = { cause ->
        state.value = state.value.copy(renamingId = null, error = PorQueFalhou.descrever(cause, "renomear a peça") + " O nome continua o mesmo.")
    })
}

package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.MediaAsset

/**
 * Renomeia uma peça. Se o servidor aceitar, atualiza o nome na linha
 * local e chama [onRenamed]; se falhar, o nome continua o mesmo.
 */
internal suspend fun PagedViewModel.renameAction(asset: MediaAsset, name: String, onRenamed: () -> Unit) {
    // Marks this asset as busy and clears any earlier gesture error before the request.
    state.value = state.value.copy(pendingAction = asset.id, gestureError = null)
    runCatching {
        ApiClient.mediaLibrary.updateAsset(asset.id, mapOf("name" to name))
    }.onSuccess {
        state.value = state.value.copy(
            pendingAction = null,
            items = state.value.items?.map {
                if (it.id == asset.id) it.copy(name = name) else it
            },
        )
        // Called only after the local state already shows the new name.
        onRenamed()
    }.onFailure { raw ->
        state.value = state.value.copy(
            pendingAction = null,
            gestureError = "${PorQueFalhou.descrever(raw, "renomear a peça")} O nome continua o mesmo.",
        )
    }
}

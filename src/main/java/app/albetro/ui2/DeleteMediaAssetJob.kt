package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.MediaAsset
import kotlinx.coroutines.launch

/**
 * Lança a exclusão no `ioScope`. Em falha restaura a lista recebida e NUNCA emite
 * erro cru — vira `deleteError` curto (motivo normalizado + " Ela continua na
 * biblioteca."); o modal é fechado de qualquer jeito (`pendingAsset` nulo).
 */
internal fun
    /**
     * The items argument is written back only on failure; on success the list already in uiState
     * is left as it stands.
     */
    ListViewModel.deleteMediaAsset(asset: MediaAsset, items: List<MediaAsset>) {
    ioScope.launch {
        val result = runCatching {
            ApiClient.mediaLibrary.deleteMarketingAsset(asset.id)
        }
        result.onSuccess {
            // Clearing pendingAsset here closes the modal without touching items.
            uiState.value = uiState.value.copy(pendingAsset = null)
        }.onFailure { error ->
            uiState.value = uiState.value.copy(
                items = items,
                pendingAsset = null,
                deleteError =
                    PorQueFalhou.descrever(error, "excluir \"${asset.name}\"") +
                        " Ela continua na biblioteca.",
            )
        }
    }
}

package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException

/**
 * Carrega os campos personalizados de [entityId] do servidor. O resultado só é aplicado se a
 * entidade atual ainda for [entityId].
 */
suspend fun ContactsViewModel.loadFieldsCoroutine(entityId: String) {
    val result = runCatching { ApiClient.settingsSub.getEntityFields(entityId) }
    // Checked after the request ends, so a stale result is dropped entirely, failures included,
    // and loading is left untouched.
    if (_uiState.value.entityType != entityId) return
    result
        .onSuccess { fields ->
            _uiState.value = _uiState.value.copy(fields = fields, loading = false, error = null)
        }
        .onFailure {
            // Only reached for the current entity; cancellation propagates instead of becoming an
            // error message.
            if (it is CancellationException) throw it
            _uiState.value = _uiState.value.copy(
                loading = false,
                error = PorQueFalhou.descrever(it, "carregar os campos personalizados"),
            )
        }
}

package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Carrega os campos personalizados de [entityId] do servidor. O resultado só é aplicado se a
 * entidade atual ainda for [entityId].
 */
suspend fun ContactsViewModel.loadFieldsCoroutine(entityId: String) {
    val result = runCatching { ApiClient.settingsSub.getEntityFields(entityId) }
    // Checked after the request ends, so a stale result is dropped entirely, failures included,
    // and loading is left untouched.
    if (uiState.value.entityType != entityId) return
    result
        .onSuccess { fields ->
            uiState.value = uiState.value.copy(fields = fields, loading = false, erro = null)
        }
        .onFailure {
            // Only reached for the current entity; cancellation propagates instead of becoming an
            // error message.
            if (it is CancellationException) throw it
            uiState.value = uiState.value.copy(
                loading = false,
                erro = PorQueFalhou.descrever(it, "carregar os campos personalizados"),
            )
        }
}

/** The load that [ContactsViewModel.loadEntities] launches, as the view model builds it. */
class LoadFieldsCoroutine(
    private val viewModel: ContactsViewModel,
    private val entityId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadFieldsCoroutine(entityId)
}

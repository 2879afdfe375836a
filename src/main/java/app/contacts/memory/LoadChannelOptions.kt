package app.contacts.memory

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException

/** Carrega as opções do filtro de canal pela API. Sem fallback: se falha, grava só o
 *  erro e as opções ficam como estavam. */
suspend fun ContactsViewModel.loadChannelOptions() {
    // Clear the previous error first so a retry that succeeds shows no stale message.
    _state.value = _state.value.copy(channelOptionsError = null)
    runCatching { ApiClient.contacts.fetchFilterOptions() }.fold(
        onSuccess = { options -> _state.value = _state.value.copy(channelOptions = options.channels) },
        onFailure = { e ->
            if (e is CancellationException) throw e
            _state.value = _state.value.copy(channelOptionsError = PorQueFalhou.descrever(e, "carregar os canais"))
        },
    )
}

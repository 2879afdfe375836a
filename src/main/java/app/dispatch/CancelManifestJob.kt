package app.dispatch

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.despacho.CancelManifestBody

// Cancela o romaneio; uma falha vira a mensagem do `PorQueFalhou`.
internal suspend fun DispatchViewModel.cancelManifest(manifestId: Int, onResult: (Boolean) -> Unit) {
    // isMutating is cleared on both paths, so the flag does not stay set once the call ends.
    stateFlow.value = stateFlow.value.copy(isMutating = true)
    // The cancel is always sent without a reason.
    runCatching { ApiClient.despacho.cancelManifest(manifestId.toLong(), CancelManifestBody(reason = null)) }
        .onSuccess {
            // A success also clears any earlier error.
            stateFlow.value = stateFlow.value.copy(isMutating = false, error = null)
            // Devolve o resultado pra quem pediu a ação, depois de atualizar o estado.
            onResult(true)
        }
        .onFailure { error ->
            stateFlow.value =
                stateFlow.value.copy(isMutating = false, error = PorQueFalhou.descrever(error, "cancelar o romaneio"))
            onResult(false)
        }
}

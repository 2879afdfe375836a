/*
 * Fetches a manifest's detail into the state flow: success stores it and clears error; failure
 * keeps any earlier detail and stores a described error.
 */
package app.dispatch

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal suspend fun DispatchViewModel.loadManifestDetail(manifestId: Int) {
    stateFlow.value = stateFlow.value.copy(isLoading = true)
    // Both branches clear isLoading.
    runCatching { ApiClient.despacho.getManifestDetail(manifestId.toLong()) }
        .onSuccess { detail -> stateFlow.value = stateFlow.value.copy(detail = detail, isLoading = false, error = null) }
        .onFailure { error ->
            stateFlow.value =
                stateFlow.value.copy(isLoading = false, error = PorQueFalhou.descrever(error, "carregar o romaneio"))
        }
}

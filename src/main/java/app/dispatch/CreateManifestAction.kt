/*
 * Submits the selected shipments as a new manifest and updates the state around the request.
 * Failures store a PorQueFalhou.descrever message in error and never call onResult. On success,
 * onResult receives a notice built from the response.
 */
package app.dispatch

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.ui4.buildManifestBody

internal suspend fun TransportViewModel.createManifest(selectedIds: Set<SelectionKey>, onResult: (String?) -> Unit) {
    // The flag is set before the request and cleared after it on both outcomes.
    state.value = state.value.copy(isSubmitting = true)
    val result =
        runCatching {
            // A blank notes string is sent as null.
            ApiClient.despacho.createManifest(
                buildManifestBody(
                    selectedIds,
                    state.value.selectedCarrierId,
                    state.value.notes.ifBlank { null },
                ),
            )
        }
    // On success exceptionOrNull is null, so any earlier error is cleared.
    state.value =
        state.value.copy(
            isSubmitting = false,
            error = result.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "criar o romaneio") },
        )
    result.getOrNull()?.let { response ->
        val number = response.manifestNumber?.takeIf { it.isNotBlank() } ?: "#${response.id}"
        val dispatchNote =
            if (response.id in response.autoDispatchFailed) {
                "Romaneio $number criado, mas não despachou sozinho — confirme a coleta no detalhe dele."
            } else {
                null
            }
        // Remessas que já estavam em outro romaneio ficam fora; o operador é avisado.
        val skippedNote =
            (response.skippedCount ?: 0).takeIf { it > 0 }?.let { n ->
                if (n == 1) {
                    "1 remessa já estava em outro romaneio e ficou fora."
                } else {
                    "$n remessas já estavam em outro romaneio e ficaram fora."
                }
            }
        // With both notes absent, the list is empty and message is null, so onResult(null) still
        // signals success; with both present, they are joined by one space.
        val message = listOfNotNull(dispatchNote, skippedNote).ifEmpty { null }?.joinToString(" ")
        onResult(message)
    }
}

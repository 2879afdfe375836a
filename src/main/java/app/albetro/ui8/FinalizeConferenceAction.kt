/*
 * Sends the conference verification for one receiving, sets the updating flag while the call runs,
 * and then reloads the receiving. If the response has ok set to false, it builds a refusal message
 * for loadReceiving. If the call throws, the error goes to reportError instead.
 */
package app.albetro.ui8

import app.albetro.core.net.ApiClient

suspend fun ReceivingViewModel.finalizeConference(id: Int) {
    val store = mutableState
    // updating is reset on both success and failure.
    store.value = store.value.copy(updating = true)
    runCatching { ApiClient.receiving.verify(id) }
        .onSuccess { response ->
            store.value = store.value.copy(updating = false)
            // A null response, or ok not false, counts as accepted. Otherwise the refusal text
            // uses error, then message, skipping blank ones, then a fixed fallback.
            val refusal = if (response?.ok == false) {
                "Não foi possível finalizar a conferência. " + (
                        response.error?.takeUnless { it.isBlank() }
                            ?: response.message?.takeUnless { it.isBlank() }
                            ?: "O ERP não concluiu o recebimento."
                        )
            } else {
                null
            }
            loadReceiving(id, refusal)
        }
        .onFailure { error ->
            store.value = store.value.copy(updating = false)
            reportError(id, error, "finalizar a conferência")
        }
}

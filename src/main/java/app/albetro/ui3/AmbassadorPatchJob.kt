/*
 * Sends a patch for one ambassador and folds the outcome into the hub view model's shared state.
 * Saving is set and the old gesture error cleared before the call. Saving is cleared again on both
 * outcomes, with either the updated list or a readable error.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.AmbassadorPatchBody

internal class AmbassadorPatchJob(
    private val viewModel: AmbassadorsHubViewModel,
    private val ambassadorId: Int,
    private val body: AmbassadorPatchBody,
    private val onSuccess: () -> Unit,
) {
    suspend operator fun invoke() {
        val state = viewModel.mutableState
        state.value = state.value.copy(saving = true, gestureError = null)
        // State is read again after the request rather than reused, so changes made while the call
        // was pending are kept. A null ambassador list stays null.
        runCatching { ApiClient.ambassadors.patchAmbassador(ambassadorId, body) }
            .onSuccess { updated ->
                state.value = state.value.copy(
                    saving = false,
                    ambassadors = state.value.ambassadors?.map { ambassador ->
                        if (ambassador.id == ambassadorId) {
                            // Se a resposta não traz Pix nem pendência, mantém os do registro atual.
                            if (updated.pix == null && updated.payoutIssue == null) {
                                // temDocumento prefers the response value and falls back to the
                                // stored one, so a null in the response keeps the current flag.
                                updated.copy(
                                    pix = ambassador.pix,
                                    temDocumento = updated.temDocumento ?: ambassador.temDocumento,
                                    payoutIssue = ambassador.payoutIssue,
                                )
                            } else updated
                        } else ambassador
                    },
                )
                onSuccess()
            }
            .onFailure { error ->
                state.value = state.value.copy(
                    saving = false,
                    gestureError = PorQueFalhou.descrever(error, "salvar o embaixador"),
                )
            }
    }
}

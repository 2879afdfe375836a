/*
 * Asks one ambassador to register or confirm a key on the portal and reports the result in the
 * view model's state, paired with the ambassador's id. Every outcome clears requestInProgress:
 * success fills requestMade with a confirmation text, failure fills openedCard with a described
 * error.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.Ambassador
import app.albetro.feature.marketing.PedidoAoInfluencerBody
import kotlin.coroutines.cancellation.CancellationException

/** Pede ao influencer que cadastre ou confirme a chave no portal. */
private class SendAmbassadorRequestAction(
    private val viewModel: AmbassadorViewModel,
    private val embaixador: Ambassador,
    private val motivo: String,
) {
    suspend operator fun invoke() {
        // The reason goes to the API as is and also picks the verb in the success text: exactly
        // "pix_confirm" gives "confirmar", any other value "cadastrar". A null sentTo falls back
        // to a generic phrase.
        runCatching {
            ApiClient.ambassadors.invitePortal(
                embaixador.id,
                PedidoAoInfluencerBody(motivo),
            )
        }
            .onSuccess { resposta ->
                viewModel._state.value = viewModel._state.value.copy(
                    requestInProgress = null,
                    requestMade = embaixador.id to (
                        "Pedido enviado para ${resposta.sentTo ?: "o e-mail cadastrado"}. " +
                            "Quando ele ${if (motivo == "pix_confirm") "confirmar" else "cadastrar"} " +
                            "a chave no portal, o aviso sai daqui."
                        ),
                )
            }
            .onFailure { e ->
                if (e is CancellationException) {
                    // Cancellation still clears the in-progress marker before rethrowing, so the
                    // card is not left waiting.
                    viewModel._state.value = viewModel._state.value.copy(requestInProgress = null)
                    throw e
                }
                viewModel._state.value = viewModel._state.value.copy(
                    requestInProgress = null,
                    openedCard = embaixador.id to
                        PorQueFalhou.descrever(e, "enviar o pedido ao influencer"),
                )
            }
    }
}

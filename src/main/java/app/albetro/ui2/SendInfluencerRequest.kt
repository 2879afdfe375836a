/*
 * Sends an ambassador a request with the given motive and records the outcome in the
 * continuation's state. On success it stores a confirmation message paired with the ambassador id.
 * On failure it sets ambassadorSheetOpen to that id with a described error. requestId is cleared
 * in every case.
 */
package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.Ambassador
import app.albetro.feature.marketing.PedidoAoInfluencerBody
import kotlin.coroutines.cancellation.CancellationException

internal class SendInfluencerRequest(private val owner: SendRequestContinuation, private val ambassador: Ambassador, private val motive: String) {
    suspend fun execute() {
        // Errors other than cancellation are captured rather than thrown, so the state is always
        // updated; a cancellation clears requestId before it propagates.
        val r = runCatching {
            ApiClient.ambassadors.sendRequest(ambassador.id, PedidoAoInfluencerBody(motive))
        }
        r.exceptionOrNull()?.let {
            if (it is CancellationException) {
                owner.state.value = owner.state.value.copy(requestId = null)
                throw it
            }
        }
        // State is read after the call, so writes made while the request was in flight are kept.
        val s = owner.state.value
        owner.state.value = r.fold(
            onSuccess = {
                s.copy(
                    requestId = null,
                    orderMade = Pair(
                        ambassador.id,
                        "Pedido enviado para ${it.sentTo ?: "o e-mail cadastrado"}. Quando ele ${if (motive == "pix_confirm") "confirmar" else "cadastrar"} a chave no portal, o aviso sai daqui.",
                    ),
                )
            },
            onFailure = {
                s.copy(
                    requestId = null,
                    ambassadorSheetOpen = Pair(ambassador.id, PorQueFalhou.descrever(it, "enviar o pedido ao influencer")),
                )
            },
        )
    }
}

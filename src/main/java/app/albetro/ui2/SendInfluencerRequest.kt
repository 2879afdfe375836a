package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.Ambassador
import app.albetro.feature.marketing.PedidoAoInfluencerBody

internal class SendInfluencerRequest(private val owner: SendRequestContinuation, private val ambassador: Ambassador, private val motive: String) {
    suspend fun execute() {
        // Errors are captured rather than thrown, so the state is always updated.
        val r = runCatching {
            ApiClient.ambassadors.sendRequest(ambassador.id, PedidoAoInfluencerBody(motive))
        }
        val s = owner.state.value
        // Both outcomes clear requestId. Success stores a confirmation in orderMade, worded by
        // motive ("pix_confirm" means confirming the key). Failure puts the error text in
        // ambassadorSheetOpen for that ambassador.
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

package app.brivovex

// The gesture PayerSearchViewModel.selectItem launches, which no file holds, written from its
// caller and the queue's state (one gesture at a time), and the two gestures the queue screen
// (app/albetro/ui4/PagamentoTelasKt.kt) asks of the view model: take out of the queue (tirarDaFila)
// and approve.

import app.albetro.core.net.PorQueFalhou
import app.albetro.finance.Phrase
import kotlinx.coroutines.CoroutineScope

/** Runs [block]; its phrase (or the error, told with [key]) goes to the screen, and the queue is read again. */
class SelectItemContinuation(
    private val block: Function1<*, *>,
    private val viewModel: PayerSearchViewModel,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val gesto = block as suspend () -> Phrase
        runCatching { gesto() }
            .onSuccess { frase ->
                viewModel.state.value = viewModel.state.value.copy(emGesto = null, resultadoDoGesto = frase, erroDoGesto = null)
                viewModel.reload()
            }
            .onFailure { e ->
                viewModel.state.value = viewModel.state.value.copy(emGesto = null, erroDoGesto = PorQueFalhou.descrever(e, key))
            }
    }
}

/** Takes the document out of the queue with the reason given. */
fun PayerSearchViewModel.rejeitar(doc: app.albetro.feature.financeiro.DocumentoDePagamento, motivo: String) {
    val gesto: suspend () -> Phrase = { tirarDaFila(this, doc.id, motivo) }
    selectItem(doc.id, "tirar o pagamento da fila", gesto as (Any?) -> Any?)
}

/** Approves the payment document; the phrase says whether it waits for another signature. */
fun PayerSearchViewModel.aprovar(doc: app.albetro.feature.financeiro.DocumentoDePagamento) {
    val gesto: suspend () -> Phrase = {
        val resposta = app.albetro.core.net.ApiClient.financeiro.aprovarDocumento(doc.id, app.albetro.feature.financeiro.CorpoDaAprovacao())
        when {
            resposta.awaitingSecondApproval -> Phrase("Aprovado", "Aguarda a segunda assinatura.")
            resposta.awaitingApproval -> Phrase("Pedido enviado", "O pedido foi para quem aprova.")
            else -> Phrase("Pagamento aprovado", "Pagamento para " + (doc.beneficiaryName ?: "#" + doc.id) + " aprovado.")
        }
    }
    selectItem(doc.id, "aprovar o pagamento", gesto as (Any?) -> Any?)
}

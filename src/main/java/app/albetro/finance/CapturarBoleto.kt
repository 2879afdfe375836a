/*
 * Captures a boleto for the view model's lead and writes the outcome into its UI state: either an
 * error message, or the captured document plus a notice for the summary.
 */
package app.albetro.finance

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.financeiro.CapturaDeBoleto
import app.albetro.promo.boletoSummary
import kotlinx.coroutines.CoroutineScope

/** Captura o boleto escolhido e avisa como ele entrou na fila de pagamentos. */
internal suspend fun CoroutineScope.capturarBoleto(viewModel: CapturaViewModel, boletoId: Long) {
    val state = viewModel._uiState
    val resposta = runCatching { ApiClient.financeiro.captureBoleto(viewModel.leadId, boletoId) }
        .getOrElse { erro ->
            state.value = state.value.copy(
                capturaSending = null,
                capturaError = PorQueFalhou.descrever(erro, "capturar o boleto"),
            )
            // Returning here leaves captures and summary as they were, so only the sending marker
            // and the error change.
            return
        }
    val primeiro = resposta.documents.firstOrNull()
    val resumo = resposta.documents.joinToString("; ") { doc ->
        boletoSummary(doc.amountCents, doc.dueDate, doc.beneficiaryName)
    }
    // alreadyCaptured is checked before the count. Two already-queued documents give the plural
    // "já estavam" notice, and three new ones give "3 boletos capturados".
    val aviso = when {
        resposta.alreadyCaptured && resposta.documents.size > 1 ->
            AvisoDaCaptura("Estes boletos já estavam na fila de pagamentos", resumo)

        resposta.alreadyCaptured ->
            AvisoDaCaptura("Este boleto já estava na fila de pagamentos", resumo)

        resposta.documents.size > 1 ->
            AvisoDaCaptura("${resposta.documents.size} boletos capturados — entraram na fila de pagamentos", resumo)

        else ->
            AvisoDaCaptura("Boleto capturado — entrou na fila de pagamentos", resumo)
    }
    // If documents is empty, captures is kept as it was, but summary still gets a notice with an
    // empty resumo.
    state.value = state.value.copy(
        capturaSending = null,
        captures = primeiro
            ?.let { state.value.captures + (boletoId to CapturaDeBoleto(it.id, it.status, it.matchStatus, it.amountCents, it.dueDate, it.beneficiaryName)) }
            ?: state.value.captures,
        summary = aviso,
    )
}

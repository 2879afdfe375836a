/*
 * Sends a routing decision for a post-sale event and reflects the outcome in the UI state. On
 * success, the open gesture is cleared, a message is set and the inbox is reloaded. On failure,
 * the gesture stays open with approval confirmation reset and the error shown.
 */
package app.albetro.posvenda

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.posvenda.AcaoNoEvento

internal suspend fun PosVendaInboxViewModel.registrarDecisao(eventoId: Long, acao: AcaoNoEvento, decisao: String, formulario: GestoNoEvento) {
    runCatching {
        // The response is closed at once because only success or failure matters here.
        ApiClient.posVenda.postRoutingEvent(eventoId, acao).close()
    }.onSuccess {
        // Approving a non-refundable row shows "Aprovado"; any other decision takes its message
        // from ACOES.
        _uiState.value = _uiState.value.copy(
            gesto = null,
            mensagem = if (decisao == "approve" && !formulario.linha.isRefundable) "Aprovado" else ACOES[decisao],
        )
        loadInbox()
    }.onFailure {
        // If no gesture is open, gesto stays null and the error is not displayed.
        _uiState.value = _uiState.value.copy(
            gesto = _uiState.value.gesto?.copy(
                confirmandoAprovar = false,
                erro = PorQueFalhou.descrever(it, "registrar a decisão"),
            ),
        )
    }
}

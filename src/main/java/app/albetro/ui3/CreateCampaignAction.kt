/*
 * Sends a message to a chosen set of interested people and records the outcome in the view model's
 * UI state. The request body comes from the draft passed at construction and goes out through the
 * view model's broadcast. A thrown error and a negative response both end in a DispatchOutcome,
 * with enviando cleared.
 */
package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.CorpoDoDisparo
import kotlinx.coroutines.CoroutineScope

class CreateCampaignAction(
    private val viewModel: RefreshViewModel,
    private val messageText: String,
    private val filters: List<String>,
    private val draft: InteressadosUiState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Selection taken from the state captured when the action was created.
        val snapshot = draft.selecionados
        val state = viewModel.uiState
        runCatching {
            // The look-back window falls back to 30 days when there is no preview, and a message
            // that is blank after trimming is sent as null.
            viewModel.broadcast.sendToInterested(
                CorpoDoDisparo(
                    tipo = messageText,
                    statusFiltro = filters,
                    entrouUltimosDias = draft.previa?.sinceDays ?: 30,
                    mensagem = draft.mensagem.trim().ifEmpty { null },
                    idsInteressados = snapshot.toList(),
                    idCaixa = draft.contaEscolhida,
                ),
            )
        }.fold(
            onSuccess = { resp ->
                val atual = state.value
                val n = snapshot.size
                val outcome = when {
                    // This check runs before the sent check, so a null response or success false
                    // is a failure even when sent is true. When count is missing, the selection
                    // size is used instead: 3 selected gives "Enviado para 3 pessoas.", and 1
                    // gives "pessoa".
                    resp == null || resp.success == false ->
                        DispatchOutcome("Não consegui criar a campanha — ninguém foi avisado.", false)
                    // sent == false: the campaign was only saved as a draft.
                    resp.sent == false ->
                        DispatchOutcome(
                            "Campanha criada como RASCUNHO: nenhuma instância de WhatsApp conectada. " +
                                "Ninguém recebeu ainda.",
                            false,
                        )
                    else -> DispatchOutcome(
                        sucesso = true,
                        mensagem = "Enviado para ${resp.count ?: n} ${if ((resp.count ?: n) == 1) "pessoa" else "pessoas"}.",
                    )
                }
                state.value = atual.copy(
                    enviando = null,
                    resultado = outcome,
                )
            },
            onFailure = { falha ->
                state.value = state.value.copy(
                    enviando = null,
                    resultado = DispatchOutcome(PorQueFalhou.descrever(falha, "enviar para os interessados"), false),
                )
            },
        )
    }
}

/*
 * Holds the state of a screen that previews recipients and sends them a message: recipients
 * selected by id, the chosen account, loading and sending flags, an error and the outcome.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.PreviaDosInteressados

data class InteressadosUiState(
    val previa: PreviaDosInteressados?,
    val selecionados: Set<Int>,
    val mensagem: String,
    val contas: List<ContaDeMensagem>,
    val contaEscolhida: String?,
    val contasLidas: Boolean,
    val falhaDasContas: String?,
    val carregando: Boolean,
    val enviando: Boolean,
    val erro: String?,
    val desfecho: DesfechoDaCampanha?,
)

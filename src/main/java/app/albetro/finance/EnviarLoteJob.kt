/*
 * Sends a batch to the finance API. The item ids and the phone challenge are packed into one
 * CorpoDoLote and posted through ApiClient.financeiro.enviarLoteParaCelular. The resulting
 * RespostaDoLote is returned as is, and no state is kept between calls.
 */
package app.albetro.finance

import app.albetro.core.net.ApiClient
import app.albetro.feature.financeiro.ChallengeDoCelular
import app.albetro.feature.financeiro.CorpoDoLote
import app.albetro.feature.financeiro.RespostaDoLote

/**
 * Envia o lote junto com o desafio do celular.
 */
class EnviarLoteJob(
    private val viewModel: FinanceViewModel2,
    private val itens: List<Long>,
    private val celular: ChallengeDoCelular
) {

    suspend fun executar(): RespostaDoLote {
        val apiService = ApiClient.financeiro
        val corpoDoLote = CorpoDoLote(itens, celular)
        return apiService.enviarLoteParaCelular(corpoDoLote)
    }
}

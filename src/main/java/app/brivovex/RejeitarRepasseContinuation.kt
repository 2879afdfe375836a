package app.brivovex

import app.albetro.core.net.ApiClient
import app.albetro.feature.financeiro.CorpoDaRejeicao

/**
 * Rejeita o documento, enviando o motivo limitado a 500 caracteres,
 * e devolve a resposta da API.
 */
suspend fun rejeitarRepasse(callbacks: PayerSearchViewModel, documentoId: Long, drawerTopContentPadding: String) = run {
    // Longer reasons are cut to the first 500 characters instead of being refused.
    val body = CorpoDaRejeicao(reason = drawerTopContentPadding.take(500))
    ApiClient.financeiro.rejeitarDocumento(documentoId, body)
}

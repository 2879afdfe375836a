/*
 * Sends CorpoDaEmissao to solicitarDesafioDeAprovacao and returns its Desafio; exceptions reach
 * the caller.
 */
package app.brivovex

import app.albetro.feature.financeiro.CorpoDaEmissao

suspend fun emitirCorpoDaEmissao(servico: EmissaoPedidos, emissao: CorpoDaEmissao): Desafio =
	servico.api.solicitarDesafioDeAprovacao(emissao)

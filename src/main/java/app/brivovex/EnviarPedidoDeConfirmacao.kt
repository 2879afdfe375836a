/*
 * Wraps the code in a PedidoDeConfirmacao and confirms it; errors reach the caller unwrapped.
 */
package app.brivovex

import app.albetro.feature.financeiro.PedidoDeConfirmacao

suspend fun enviarPedidoDeConfirmacao(servico: EmissaoPedidos, codigo: String): ResultadoDaConfirmacao =
	servico.api.confirmarPedido(PedidoDeConfirmacao(codigo))

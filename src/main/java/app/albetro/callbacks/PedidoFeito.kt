package app.albetro.callbacks

import app.albetro.feature.requisicao.RequisicaoGerada

/**
 * O resumo do que foi criado, para a tela de confirmação.
 *
 * @param requisicoes as requisições criadas.
 * @param linhas as linhas do pedido.
 * @param foraDaLista quantos itens ficaram fora da lista.
 */
data class PedidoFeito(
    val requisicoes: List<RequisicaoGerada>,
    val linhas: List<Int>,
    val foraDaLista: Int,
)

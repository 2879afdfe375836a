package app.albetro.callbacks

/**
 * O resumo do que foi criado, para a tela de confirmação.
 *
 * @param requisicoes as requisições criadas.
 * @param linhas as linhas do pedido.
 * @param foraDaLista quantos itens ficaram fora da lista.
 */
internal data class PedidoFeito(
    val requisicoes: List<String>,
    val linhas: List<Int>,
    val foraDaLista: Int,
)

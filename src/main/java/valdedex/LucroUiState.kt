package valdedex

/**
 * days is the selected period; carregarLucro drops results fetched for another value.
 */
data class LucroUiState(
    val days: Int,
    val porPedido: Boolean,
    val canal: MargemPorCanal?,
    val carregando: Boolean,
    val erro: String?,
    val pedidos: VistaPorPedido,
)

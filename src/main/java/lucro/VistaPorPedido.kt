package lucro

import app.albetro.feature.lucro.MargemPorPedido

/**
 * A aba **Margem por pedido** — a query, a plataforma,
 * a página de resultados e o ponteiro.
 */
data class VistaPorPedido(
    val q: String,
    val platform: String?,
    val offset: Int,
    val pagina: MargemPorPedido?,
    val carregando: Boolean,
    val erro: String?,
)

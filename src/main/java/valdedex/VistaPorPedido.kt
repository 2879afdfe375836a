package valdedex

import app.albetro.feature.lucro.MargemPorPedido

/** A listagem de pedidos: a busca digitada, o canal, o deslocamento e a página atual. */
internal data class VistaPorPedido(
    val q: String,
    val platform: String?,
    val offset: Int,
    val pagina: MargemPorPedido?,
    val carregando: Boolean,
    val erro: String?,
)

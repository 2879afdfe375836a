package app.ponto

import app.albetro.feature.ponto.PedidoDeAjuste

/** Tudo no lugar: o app pode montar o payload. */
data class Pronto(
    val corpo: PedidoDeAjuste,
) : AdjustmentState

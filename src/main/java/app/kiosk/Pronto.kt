package app.kiosk

import app.albetro.feature.ponto.PedidoDeAjuste

/** Tudo certo; carrega o pedido do jeito que a conta da empresa espera. */
  data class Pronto(val corpo: PedidoDeAjuste) : EstadoAjuste

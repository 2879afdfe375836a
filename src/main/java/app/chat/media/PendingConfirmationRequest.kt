package app.chat.media

import app.albetro.feature.chat.AvisoDeConfirmacao

/**
 * Pedido de confirmação de envio da mensagem identificada pelo `clientMessageId`.
 */
data class PedidoDeConfirmacao(val clientMessageId: String, val aviso: AvisoDeConfirmacao)

package app.albetro.chat

import app.albetro.feature.chat.AvisoDeConfirmacao

/**
 * Pairs a pending message id with the confirmation notice to show.
 */
data class PedidoDeConfirmacao(
    /** Identificador da mensagem pendente (o `client_message_id` do pedido). */
    val clientMessageId: String,
    /** Conteúdo do aviso. */
    val aviso: AvisoDeConfirmacao,
)

package app.chat.media

import app.albetro.feature.chat.ServerMessage

/**
 * @property carregou `true` depois da carga inicial da conversa.
 */
data class ChatUiState(
    val messages: List<ServerMessage>,
    val isLoading: Boolean,
    val carregou: Boolean,
    val isLoadingOlder: Boolean,
    val isSending: Boolean,
    val hasMoreOlder: Boolean,
    val error: String?,
    /** Por que a carga inicial falhou. */
    val erroDaCarga: String?,
    /** Pedido aguardando confirmação; null quando não há nenhum. */
    val confirmacao: PedidoDeConfirmacao?,
    val activeCall: ActiveInternalCall?,
    val replyTo: ServerMessage?,
    /** Quem está digitando; null quando ninguém digita. */
    val typingLabel: String?,
    /** Mensagem em que a lista deve abrir. */
    val openAtMessageId: Long,
    /** A régua de mensagens novas; null quando não há o que sinalizar. */
    val divisor: UnreadDivider?,
    /** Para onde a lista deve ir. */
    val salto: MessageJump?
)

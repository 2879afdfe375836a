package chat

/** Mensagem da conversa com a ponte (TordaVelRawMessage.toMessage). */
data class Message(
    val id: Long,
    val text: String,
    val isSent: Boolean,
    val senderName: String?,
    val createdAtRemote: String?,
    val aiEventType: MessageEventType?,
    val bridgeSessionId: Long?,
    val bridgeOptions: List<BridgeOption>?,
    val images: List<String>,
)

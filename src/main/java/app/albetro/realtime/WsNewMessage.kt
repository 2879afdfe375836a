package app.albetro.realtime

// ── Eventos da Conversa ──────────────────────────────────────────────────

data class WsNewMessage(
    val id: Long,
    val chatId: Long,
    val text: String?,
    val timestamp: String?,
    val isSent: Boolean,
    val status: String?,
    val senderName: String?,
    val mediaType: String?,
    val mediaPath: String?,
    val mediaCaption: String?,
    val isInternalNote: Boolean?,
    val isWhisper: Boolean?,
    val channelType: String?,
    val clientMessageId: String?,
    val approvalId: Int?
)

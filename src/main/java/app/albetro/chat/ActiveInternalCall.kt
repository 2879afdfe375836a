package app.albetro.chat

/**
 * Chamada interna via LiveKit: URL do servidor e token de acesso.
 */
data class ActiveInternalCall(
    val callId: Long,
    val livekitUrl: String,
    val token: String,
    val recording: Boolean,
)

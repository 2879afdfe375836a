package app.chat.media

/**
 * Ligação interna ativa: id da ligação, servidor LiveKit, token de acesso e se
 * a ligação está sendo gravada.
 */
data class ActiveInternalCall(
    val callId: Int,
    val livekitUrl: String,
    val token: String,
    val recording: Boolean,
)

package app.chat.media

/**
 * Uma reação já agregada por emoji. [userReacted] marca se o próprio operador
 * já reagiu com esse emoji.
 */
internal data class ReacaoAgrupada(
    val emoji: String,
    val count: Int,
    val userReacted: Boolean,
)

package app.albetro.chat

/** Um item da prévia do chat. */
data class MensagemDaPrevia(
    val id: Long,
    val ts: Long,
    val tipo: String,
    val texto: String
)

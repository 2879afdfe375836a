package app.delivery

/** Uma mensagem da prévia embutida no push de chat (`previa`). */
data class MensagemDaPrevia(
    val id: Long,
    val ts: Long,
    val tipo: String,
    val texto: String,
)

package app.albetro.telefonia

/** Mensagem remota pendente: destinatário, texto e subscription usada no envio. */
internal data class Pendente(
    val remoteMessageId: String,
    val para: String,
    val texto: String,
    val subId: Int,
)

package app.channels

/**
 * Capacidades de um canal de mensageria, como declaradas no manifesto
 * (seção `mensageria.<canal>`). As flags `agendar`, `editar`, `fixar`,
 * `favoritar` e `apagarParaTodos` são opcionais: null quando ausentes do JSON.
 */
data class MensageriaDoCanal(
    /** Família do canal, ou null quando ausente. */
    val familia: String?,
    /** Rótulo do canal. */
    val rotulo: String?,
    /** Se o canal suporta mensageria. */
    val messaging: Boolean,
    /** Tipos de mídia aceitos. */
    val mediaTypes: List<String>,
    /** Janela de envio da plataforma. */
    val sendWindow: String?,
    /** Se o envio pode ser recusado. */
    val envioPodeSerRecusado: Boolean,
    /** Se respostas rápidas são suportadas. */
    val quickReplies: Boolean,
    /** Se o canal suporta as ações do WhatsApp. */
    val acoesDoWhatsapp: Boolean,
    /** Se pode agendar envio. */
    val agendar: Boolean?,
    /** Se pode editar mensagens. */
    val editar: Boolean?,
    /** Se pode fixar mensagens. */
    val fixar: Boolean?,
    /** Se pode favoritar mensagens. */
    val favoritar: Boolean?,
    /** Se pode apagar a mensagem para todos. */
    val apagarParaTodos: Boolean?,
)

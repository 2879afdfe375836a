package app.chat.media

/**
 * Estado do sheet de recusa de uma devolução.
 */
data class RecusaDaDevolucaoUi(
    val carregando: Boolean = false,
    /** Mensagem de erro quando a lista de motivos não pôde ser carregada. */
    val falhaDosMotivos: String? = null,
    val motivos: List<String> = emptyList(),
    val motivo: String? = null,
    val anexos: List<String> = emptyList(),
    val anexando: Boolean = false,
    val enviando: Boolean = false,
    val erro: String? = null,
)

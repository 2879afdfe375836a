package app.albetro.chat

/**
 * Estado da tela de recusa de uma devolução: motivos disponíveis, motivo escolhido, anexos e o andamento do envio.
 */
data class RecusaDaDevolucaoUi(
    val carregando: Boolean,
    val falhaDosMotivos: String?,
    val motivos: List<String>,
    val motivo: String?,
    val anexos: List<String>,
    val anexando: Boolean,
    val enviando: Boolean,
    val erro: String?
)

package app.albetro.ui3

/** Estado da tela de conversas. */
internal data class ConversaUiState(
    val conversas: List<Any>?,
    val busca: String,
    val legenda: String,
    val carregando: Boolean,
    val enviando: Boolean,
    val desfecho: String?,
    val erro: String?,
)

package app.tortatix.feature

/**
 * Only CarregarLojasAction sets dados to null, when no store is left to select.
 */
data class MmUiState(
    val lojas: LojasUiState,     // estado do seletor de loja
    val dados: Any?,
    val carregando: Boolean,
    val erro: String?,
)

package app.albetro.finance

/**
 * podePagar and podeCobrar are false whenever loading permissions fails.
 */
data class PagarDoChatUiState(
    val podePagar: Boolean,
    val podeCobrar: Boolean,
    val capturas: Map<String, CapturaAbacatePayDto>,
    val capturando: Long?,
    val aviso: Phrase?,
    val erro: String?,
)

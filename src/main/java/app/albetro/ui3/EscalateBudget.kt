package app.albetro.ui3

/** Escalar o orçamento de uma campanha. */
data class EscalarOrcamento(
    /** Campanha de origem. */
    val campaignId: String,
    /** Linha a escalar; `null` quando não há. */
    val suggestionRef: String?,
) : MarketingAction

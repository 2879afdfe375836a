package app.albetro.ui3

/**
 * Pausar a campanha [campaignId]; [suggestionRef] é a referência da sugestão, se houver.
 */
data class PausarCampanha(val campaignId: String, val suggestionRef: String?) : AcaoSugerida

package app.albetro.ui3

/** Ativa a cadeia da campanha [campaignId]. */
internal data class AtivarCadeia(val campaignId: String) : MarketingAction

package app.albetro.ui3

/** Pausar uma campanha da Meta; [suggestionRef] é a sugestão aceita, quando o servidor mandou uma. */
data class PauseCampaign(val campaignId: String, val suggestionRef: String?) : MarketingAction

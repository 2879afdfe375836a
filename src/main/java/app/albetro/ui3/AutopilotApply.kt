package app.albetro.ui3

/** Aplica as sugestões do piloto automático listadas em [approve]. */
data class AutopilotApply(val approve: List<SuggestionId>) : MarketingAction

package wms

/** Decisão registrada. */
data class Feita(val decisao: AiSettingsViewModel) : VarianceDecisionResult

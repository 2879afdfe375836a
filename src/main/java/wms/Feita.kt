package wms

import app.albetro.feature.wmscyclecounts.DecisaoDaDivergenciaResult

/** Decisão registrada. */
data class Feita(val decisao: DecisaoDaDivergenciaResult) : VarianceDecisionResult

package wms

/** Decisão recusada. */
data class Recusada(val frase: String, val reler: Boolean) : VarianceDecisionResult

package app.brivovex

/**
 * Elegibilidade de uma linha: só o topo ÚNICO, >= limiar, vira confirmável.
 */
data class Elegibilidade(val elegivel: Boolean, val matchId: Long?, val motivo: EligibilityReason?, val empatados: Int)

/*
 * Carries an eligibility verdict with optional matchId, MatchReason and empatados count.
 */
package app.albetro.finance

data class Elegibilidade(
    val elegivel: Boolean,
    val matchId: Long?,
    val motivo: MatchReason?,
    val empatados: Int,
)

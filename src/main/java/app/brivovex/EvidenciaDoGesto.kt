/*
 * Groups four nullable Boolean flags and an optional AgendadoNoBanco value into one value record.
 */
package app.brivovex

import app.albetro.finance.AgendadoNoBanco

data class EvidenciaDoGesto(
    val fraudeBloqueada: Boolean?,
    val pinConflictPendente: Boolean?,
    val pagadorDivergente: Boolean?,
    val agendadoNoBanco: AgendadoNoBanco?,
    val foraDoDda: Boolean?
)

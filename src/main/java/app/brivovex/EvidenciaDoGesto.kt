package app.brivovex

/**
 * Every field is nullable, so an absent signal stays apart from false.
 */
data class EvidenciaDoGesto(
    val fraudeBloqueada: Boolean?,
    val pinConflictPendente: Boolean?,
    val pagadorDivergente: Boolean?,
    val agendadoNoBanco: AtributosApi?,
    val foraDoDda: Boolean?
)

package app.albetro.finance

/**
 * Sinais lidos do pagamento que explicam o gesto: fraude bloqueada, conflito de PIN pendente, pagador divergente,
 * agendamento já no banco e conta fora do DDA.
 */
data class EvidenciaDoGesto(
    val fraudeBloqueada: Boolean?,
    val pinConflictPendente: Boolean?,
    val pagadorDivergente: Boolean?,
    val agendadoNoBanco: ScheduledBankPayment?,
    val foraDoDda: Boolean?,
)

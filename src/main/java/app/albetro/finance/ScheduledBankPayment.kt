package app.albetro.finance

/** Situação de um pagamento agendado no banco. */
data class AgendadoNoBanco(
    val situacao: Int,
    val dataPagamento: String?,
    val protocolo: Long?,
    val sumiu: Boolean,
    val vistoEm: String?,
    val sumiuEm: String?,
    val quitado: Boolean,
)

/** The name the queue rules and [EvidenciaDoGesto] use for it. */
typealias ScheduledBankPayment = AgendadoNoBanco

package app.albetro.finance

/**
 * Fatos do pagamento a partir dos quais o estágio é derivado.
 */
data class FatosDoEstagio(
    val docStatus: String?,
    val orderStatus: String?,
    val scheduledFor: String?,
    val matchStatus: String?,
    val bloqueio: String? = null,
    val bloqueioDia: String? = null,
    val lastroTrocado: Boolean = false,
    val motivoDoGesto: String?,
    val pixKeyKnown: Boolean = false,
    val noBanco: NoBanco?,
    val statusReason: String? = null,
    val foraDoDda: Boolean,
)

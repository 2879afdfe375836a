/*
 * Holds status strings, schedule and match text, bank payment info and flags; five parameters have
 * null or false defaults, and the other seven must always be passed.
 */
package app.brivovex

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
    val noBanco: BankPaymentInfo?,
    val statusReason: String? = null,
    val foraDoDda: Boolean
)

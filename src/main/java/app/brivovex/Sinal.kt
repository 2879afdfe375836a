/*
 * Value record pairing an Int status and codigo with optional details.
 */
package app.brivovex

data class Sinal(
    val status: Int,
    val codigo: String,
    val reason: String? = null,
    val vinculoId: String?,
    val mensagem: String? = null,
)

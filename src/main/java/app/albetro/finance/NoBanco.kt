/*
 * Pairs an integer situation code with an optional payment date string.
 */
package app.albetro.finance

data class NoBanco(
    val situacao: Int,
    val dataPagamento: String?,
)

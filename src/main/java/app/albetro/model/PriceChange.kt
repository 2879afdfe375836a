/*
 * Describes one item's price change, old and new, in cents.
 */
package app.albetro.model

data class MudancaDePreco(val id: Long, val rotulo: String, val deCentavos: Int, val paraCentavos: Int)

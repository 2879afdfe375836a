/*
 * One price change for an id: its label, and the old and new amounts in cents.
 */
package app.albetro.ui6

data class MudancaDePreco(
    val id: Int,
    val rotulo: String,
    val deCentavos: Int,
    val paraCentavos: Int,
)

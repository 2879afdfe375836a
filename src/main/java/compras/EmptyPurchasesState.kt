/*
 * Title, detail and failure flag for an empty purchases view.
 */
package compras

data class EmptyPurchasesState(
    val titulo: String,
    val detalhe: String,
    val falhou: Boolean,
) {
    override fun toString(): String = "VazioDeCompras(titulo=$titulo, detalhe=$detalhe, falhou=$falhou)"
}

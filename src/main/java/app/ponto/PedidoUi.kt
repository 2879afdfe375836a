/*
 * Holds one adjustment request form's fields plus its sending flag and error message.
 */
package app.ponto

data class PedidoUi(
    val tipo: HtmlStripper,
    val data: String = "",
    val hora: String = "",
    val motivo: String = "",
    val recordId: Long? = null,
    val marcacao: String? = null,
    val enviando: Boolean = false,
    val erro: String? = null,
)

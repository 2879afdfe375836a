/*
 * Holds a title and URL as the AcaoPedido variant for documents.
 */
package app.ui

data class AbrirDocumento(
    override val titulo: String,
    val url: String,
) : AcaoPedido

/*
 * Holds a title and URL as the AcaoPedido variant for links.
 */
package app.ui

data class AbrirLink(
    override val titulo: String,
    val url: String,
) : AcaoPedido

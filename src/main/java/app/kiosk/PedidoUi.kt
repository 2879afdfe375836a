/*
 * Request form state typed by an HtmlStripper; text fields start empty, nothing is sending, and
 * there is no error.
 */
package app.kiosk

import app.ponto.HtmlStripper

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

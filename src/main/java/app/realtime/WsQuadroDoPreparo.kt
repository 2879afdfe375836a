/*
 * Status update for one order, identified by pedidoId.
 */
package app.realtime

data class WsQuadroDoPreparo(val pedidoId: Long, val status: String)

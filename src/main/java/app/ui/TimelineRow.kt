package app.ui

/**
 * Uma linha da linha do tempo do pedido.
 */
internal data class OrderTimelineRow(val label: String, val date: String?, val active: Boolean, val current: Boolean)

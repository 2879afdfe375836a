package app.cart.checkout

import cobrar.PedidoDoCobrar

/**
 * The order was created and there is an amount to collect for [pedido].
 */
internal data class Cobrar(val pedido: PedidoDoCobrar) : CheckoutOutcome

package app.cart.checkout

/**
 * The cart does not turn into an order yet. [frase] is the text shown to the seller and
 * [gesto] is the action that resolves the refusal named by [motivo].
 */
data class Recusa(
    val frase: String,
    val gesto: AcaoDoPedido,
    val motivo: String?,
    val orderId: Long?,
    val numero: String?,
) : CheckoutOutcome

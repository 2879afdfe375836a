package app.cart.checkout

/** The order was created but nothing is charged now; [frase] tells the seller why. */
internal data class SemCobrar(val frase: String) : CheckoutOutcome

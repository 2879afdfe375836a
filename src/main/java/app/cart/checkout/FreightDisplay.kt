package app.cart.checkout

/** O que a seção de frete exibe da cotação mais recente. */
data class FreightDisplay(
    val value: Double?,
    val carrier: String?,
) {
    /**
     * Printed labels are Portuguese rather than the property names.
     */
    override fun toString() = "FreteNaTela(valor=$value, transportadora=$carrier)"
}

package app.cart.checkout

/** Cotação de frete da composição: a chave que a gerou, o valor e a transportadora. */
data class FreightQuote(
    val requestKey: String?,
    val freightValue: Double?,
    val carrier: String?,
) {
    /**
     * Labels differ from property names: requestKey prints as impressao.
     */
    override fun toString() =
        "FreteDaComposicao(impressao=$requestKey, valor=$freightValue, transportadora=$carrier)"
}

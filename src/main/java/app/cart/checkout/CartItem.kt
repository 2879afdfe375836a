package app.cart.checkout

/** Um item da composição do carrinho. */
data class CartItem(
    val itemId: String,
    val variant: String?,
    val quantity: Double,
) {
    /**
     * Labels differ from property names; a null variant prints as null.
     */
    override fun toString() = "ItemDaComposicao(id=$itemId, variante=$variant, quantidade=$quantity)"
}

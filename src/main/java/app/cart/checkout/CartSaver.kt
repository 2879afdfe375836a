/*
 * Sends the cart, together with the name and document the user typed, through sendCart, and
 * publishes the returned message in savingState. The save flag is cleared only after that.
 */
package app.cart.checkout

import androidx.compose.runtime.MutableState
import app.albetro.feature.cart.CartDTO
import cart.sendCart

/** Envia o carrinho com os dados de identificação e publica a resposta. */
class CartSaver(
    private val cart: CartDTO,
    private val addressId: Long?,
    private val freightValue: Double?,
    private val zipCode: String,
    private val coupon: String,
    private val firstName: MutableState<String>,
    private val lastName: MutableState<String>,
    private val document: MutableState<String>,
    private val savingState: MutableState<String?>,
    private val savingFlag: MutableState<Boolean>,
) {
    /**
     * Reads the name and document states when the call runs, so edits made before then are sent.
     */
    suspend fun save() {
        savingState.value = sendCart(
            cart,
            addressId,
            firstName.value,
            lastName.value,
            document.value,
            freightValue,
            zipCode,
            coupon,
        )
        // Runs only once sendCart has returned and its response is published.
        savingFlag.value = false
    }
}

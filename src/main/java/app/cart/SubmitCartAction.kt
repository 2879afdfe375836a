/*
 * Reads the customer's name, phone and email from their states and sends them with the order
 * fields through CartScreens.sendCart. It then stores the message that sendCart returns.
 */
package app.cart

import C0.e0_2
import app.albetro.feature.cart.CartDTO
import app.pelverix.ui.CartScreens

class SubmitCartAction(
  private val dto: CartDTO,
  private val quantity: Int?,
  private val unitPrice: Double?,
  private val couponCode: String?,
  private val notes: String?,
  private val nameState: e0_2<String>,
  private val phoneState: e0_2<String>,
  private val emailState: e0_2<String>,
  private val resultState: e0_2<String?>,
  private val loadingState: e0_2<Boolean>,
) {
  suspend fun submit() {
    // Values are read once here, so later edits don't reach this submission.
    val name = nameState.value
    val phone = phoneState.value
    val email = emailState.value
    val message =
      CartScreens.sendCart(
        dto = dto,
        quantity = quantity,
        customerName = name,
        phone = phone,
        email = email,
        unitPrice = unitPrice,
        couponCode = couponCode,
        notes = notes,
      )
    resultState.value = message
    // Cleared only after sendCart returns, so a thrown exception skips this reset.
    loadingState.value = false
  }
}

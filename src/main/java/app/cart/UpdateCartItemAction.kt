/*
 * Sets a cart line item's quantity to the given value through the repository when run.
 */
package app.cart

import app.albetro.feature.cart.CartDTO
import app.albetro.feature.cart.CartDTOItem

class UpdateCartItemAction(
  private val service: CartSessionRepository,
  private val dto: CartDTO,
  private val item: CartDTOItem,
  private val quantity: Double,
) {
  suspend fun run() = service.updateItemQuantity(dto, item, quantity)
}

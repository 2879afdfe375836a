/*
 * Removes one existing cart line item from the session through the repository when run.
 */
package app.cart

import app.albetro.feature.cart.CartDTO
import app.albetro.feature.cart.CartDTOItem

class RemoveCartItemAction(
  private val service: CartSessionRepository,
  private val dto: CartDTO,
  private val item: CartDTOItem,
) {
  suspend fun run() = service.removeItem(dto, item)
}

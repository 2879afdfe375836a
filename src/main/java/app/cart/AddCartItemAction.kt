/*
 * Adds the given catalog item to the cart session through the repository, with quantity 1.0.
 */
package app.cart

import app.albetro.feature.cart.CartCatalogItem
import app.albetro.feature.cart.CartDTO

class AddCartItemAction(
  private val service: CartSessionRepository,
  private val dto: CartDTO,
  private val item: CartCatalogItem,
) {
  suspend fun run() = service.addItem(dto, item, 1.0)
}

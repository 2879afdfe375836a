/*
 * Asks the repository to run the "dismiss" session action on the given cart.
 */
package app.cart

import app.albetro.feature.cart.CartDTO

class DismissCartAction(private val service: CartSessionRepository, private val dto: CartDTO) {
  suspend fun run() = service.runSessionAction(dto, "dismiss")
}

/*
 * Calling this object with a code passes the cart and that code to applyCouponCode.
 */
package app.cart

import app.albetro.feature.cart.CartDTO

class ApplyCouponCodeAction(private val service: CartSessionRepository, private val dto: CartDTO) {
  suspend operator fun invoke(code: String) = service.applyCouponCode(dto, code)
}

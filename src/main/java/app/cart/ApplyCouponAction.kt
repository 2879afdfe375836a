/*
 * Applies the held coupon code to the cart through the repository's applyCoupon on run.
 */
package app.cart

import app.albetro.feature.cart.CartDTO

class ApplyCouponAction(
  private val service: CartSessionRepository,
  private val dto: CartDTO,
  private val couponCode: String,
) {
  suspend fun run() = service.applyCoupon(dto, couponCode)
}

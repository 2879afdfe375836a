/*
 * Fetches a checkout link for the cart, copies it to the clipboard, writes a message to linkState,
 * then clears loadingState.
 */
package app.cart

import C0.e0_2
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cart.CartDTO
import app.pelverix.ui.CartScreens
import androidx.compose.ui.platform.ClipboardManager
import v1.f_2

class CreateCheckoutLinkAction(
  private val dto: CartDTO,
  private val coupon: String?,
  private val clipboard: ClipboardManager,
  private val linkState: e0_2<String?>,
  private val loadingState: e0_2<Boolean>,
) {
  suspend fun createLink() {
    // A null coupon falls back to the cart's own coupon, and any thrown error goes to the second
    // fold branch.
    runCatching {
        ApiClient.cart.composeCart(dto.kind, dto.cartId, "link", coupon ?: dto.coupon)
      }
      .fold(
        {
          // A blank URL counts as missing, so control goes to the error-text branch.
          val link = it.checkoutUrl?.takeUnless { it.isBlank() }
          linkState.value =
            if (link != null) {
              // Copies the checkout link to the clipboard
              clipboard.setText(f_2(link))
              CartScreens.unresolvedMessage(it.unresolved)?.let { unresolved ->
                "Link copiado — $unresolved"
              } ?: "Link do carrinho copiado."
            } else {
              // Server error text that is null or blank gives way to a fixed message.
              it.error?.takeUnless { it.isBlank() }
                ?: "O servidor não devolveu o link deste carrinho."
            }
        },
        { linkState.value = PorQueFalhou.descrever(it, "gerar o link") },
      )
    loadingState.value = false
  }
}

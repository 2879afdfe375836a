package app.cart.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cart.CartComposeResult
import app.albetro.feature.cart.CartDTO
import cart.describeUnresolved

/**
 * Gera o link de checkout do carrinho, copia-o para a área de transferência
 * e publica a mensagem da tela.
 */
class CheckoutLinkGenerator(
    private val cart: CartDTO,
    private val coupon: String?,
    private val linkSink: ClipboardManager,
    private val linkMessage: MutableState<String?>,
    private val loading: MutableState<Boolean>,
) {
    suspend fun run() {
        // An explicit coupon overrides the cart's own. Either outcome replaces the previous
        // message.
        linkMessage.value = runCatching {
            ApiClient.cart.composeCart(
                kind = cart.kind,
                id = cart.cartId,
                conversation = "link",
                coupon = coupon ?: cart.coupon,
            )
        }.fold(
            onSuccess = { messageFor(it) },
            onFailure = { PorQueFalhou.descrever(it, "gerar o link") },
        )
        loading.value = false
    }

    /**
     * Copia o link quando o servidor o devolveu; sem link, mostra o erro do
     * servidor ou a mensagem padrão.
     */
    private fun messageFor(result: CartComposeResult): String {
        // A blank URL counts as missing. Then a non-blank server error is shown, or else the fixed
        // text, and nothing is copied.
        val checkoutUrl = result.checkoutUrl?.takeIf { !it.isBlank() }
            ?: return result.error?.takeIf { !it.isBlank() }
                ?: "O servidor não devolveu o link deste carrinho."
        // The clipboard is written only when a non-blank URL exists.
        linkSink.setText(AnnotatedString(checkoutUrl))
        // A null result here selects the plain success text. Otherwise the unresolved description
        // follows the copied note.
        val incompleto = describeUnresolved(result.unresolved)
        return if (incompleto != null) "Link copiado — $incompleto" else "Link do carrinho copiado."
    }
}

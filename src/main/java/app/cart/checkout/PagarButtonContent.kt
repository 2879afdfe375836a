package app.cart.checkout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import cobrar.ChargeAction
import theme.AppColors

/** O rótulo do botão de contorno: “Cobrar o pedido” e o número, ou o id quando não há número. */
@Composable
fun PagarButtonContent(state: ChargeAction) {
    val o = state.order
    // Without a numero, the label uses the order id with a '#' prefix, e.g. order id 42 gives
    // 'Cobrar o pedido #42'.
    val alvo = o.numero ?: "#${o.orderId}"
    Text(
        text = ("Cobrar o pedido " + alvo),
    )
}

/** O mesmo rótulo para o botão de texto, na cor de ação e em peso semibold. */
@Composable
fun PagarTextButtonContent(state: ChargeAction) {
    val o = state.order
    val alvo = o.numero ?: "#${o.orderId}"
    Text(
        text = ("Cobrar o pedido " + alvo),
        color = AppColors.actionText,
        fontWeight = FontWeight.SemiBold,
    )
}

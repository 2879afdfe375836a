/*
 * Renders one section of a fulfillment order's details as label and value rows. The section is
 * picked by kind: 0 is the summary, 1 the customer, 2 the SLA, and any other kind the item count.
 * Each branch reads only fields of the order given at construction, so every section shown needs
 * its own instance.
 */
package app.fulfillment

import app.albetro.feature.fulfillment.FulfillmentOrder
import app.albetro.ui4.intToColor
import app.albetro.ui4.labeledValue
import app.albetro.ui4.StatusProgressBar
import theme.AppColors
import app.format.MoneyFormatter.formatCurrency
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class FulfillmentOrderContent(
    private val order: FulfillmentOrder,
    private val kind: Int,
) {

    /**
     * Section 2 formats slaRemainingMinutes. For example, -45 gives "Atrasado em 45 min", -90
     * gives "Atrasado em 1.5 h" and 125 gives "2.1 h". The deadline becomes "dd MMM, HH:mm" when
     * one of the three UTC ISO patterns parses it. A blank deadline is shown as empty text.
     */
    @Composable
    operator fun invoke() {
        // In section 0 the total shows "oculto" only when podeVerValores is exactly false, so null
        // still shows the formatted amount or a dash. A missing orderNumber is shown as "#" plus
        // the id.
        when (kind) {
            // Cada seção sai como pares rótulo + valor.
            0 -> { labeledValue("Número", order.orderNumber ?: ("#" + order.id)); if (order.platform != null) labeledValue("Plataforma", MarketplaceLabels.platformLabel(order.platform)); if (order.storeName != null) labeledValue("Loja", order.storeName); if (order.statusLabel != null) labeledValue("Status", order.statusLabel); labeledValue("Total", if (order.podeVerValores == false) "oculto" else (order.orderTotal?.let { formatCurrency(it) } ?: "—")) }
            // When customerName is null, the customer section shows a muted "Sem nome" line. An
            // empty name is still shown as a value.
            1 -> { val name = order.customerName; if (name != null) labeledValue("Nome", name) else { val h = intToColor(12); Text("Sem nome", color = AppColors.textMuted, fontSize = h) } }
            // O limite tenta cada formato ISO; se nenhum servir, mostra o texto original.
            2 -> { StatusProgressBar(order.slaStatus); val mins = order.slaRemainingMinutes; if (mins != null) { val remaining = if (mins < 0) { val abs = -mins; if (abs < 60) "Atrasado em $abs min" else String.format(Locale.US, "Atrasado em %.1f h", abs / 60.0) } else { if (mins < 60) "$mins min" else String.format(Locale.US, "%.1f h", mins / 60.0) }; labeledValue("Restante", remaining) }; val rawDeadline = order.slaDeadline; if (rawDeadline != null) { var deadline = rawDeadline; if (!rawDeadline.isBlank()) { val parsed = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss'Z'").firstNotNullOfOrNull { pattern -> runCatching { SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(rawDeadline) }.getOrNull() }; if (parsed != null) { deadline = SimpleDateFormat("dd MMM, HH:mm", Locale("pt", "BR")).format(parsed) } } else deadline = ""; labeledValue("Limite", deadline) } }
            else -> { val count = order.itemsCount ?: 0; if (count > 0) labeledValue("Quantidade", count.toString()) else { val h = intToColor(12); Text("Sem itens listados", color = AppColors.textMuted, fontSize = h) } }
        }
    }
}

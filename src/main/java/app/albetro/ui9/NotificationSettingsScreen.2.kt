package app.albetro.ui9

import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.ui4.PostoButton
import theme.AppColors

/**
 * Each entry pairs a section title with its (event key, label) rows, and list order is display
 * order.
 */
val categories = listOf(
    "Conversas" to listOf(
        "email_received" to "E-mail recebido",
        "chat_assigned" to "Conversa atribuída a mim",
        "internal_message" to "Mensagem interna",
    ),
    "Vendas" to listOf(
        "sale_paid" to "Venda paga",
        "sale_pending_payment" to "Pagamento pendente",
        "sale_status_changed" to "Status de venda mudou",
    ),
    "Equipe & Sistema" to listOf(
        "deal_assigned" to "Deal atribuído",
        "deal_moved" to "Deal movido",
        "activity_due" to "Atividade vencendo",
        "automation_alert" to "Alerta de automação",
        "incoming_call" to "Chamada recebida",
    ),
)

/**
 * Membership is by exact event key; two of these keys appear in no category above.
 */
val mutedEventTypes = setOf(
    "sale_status_changed",
    "ml_shipment_update",
    "production_demand",
    "internal_message",
)

/**
 * Pairs of (channel key, label); list order is the order shown.
 */
val channels = listOf(
    "whatsapp" to "WhatsApp",
    "instagram" to "Instagram",
    "mercadolivre" to "Mercado Livre",
    "shopify" to "Shopify",
    "olx" to "OLX",
    "amazon" to "Amazon",
    "telegram" to "Telegram",
    "email" to "E-mail",
    "sms" to "SMS",
    "imessage" to "iMessage",
    "wake" to "Wake",
    "omie" to "Omie",
    "nuvemshop" to "Nuvemshop",
    "tray" to "Tray",
    "bling" to "Bling",
)

@Composable
fun ShowNotificationSettings(
    onBack: () -> Unit,
    viewModel: NotificationPreferencesViewModel = viewModel(),
) {
    val state = viewModel.stateFlow.collectAsState()
    val ui = state.value
    // Keyed on Unit, so this loads once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadPreferences() }

    val context = LocalContext.current
    val prefs = ui.prefs
    // Returning here keeps everything below from running while preferences are still null.
    if (prefs == null) {
        PostoButton("Notificações", onBack) {
            SettingsContentLambda(viewModel = viewModel, state = state)
        }
        return
    }
    // A missing flag counts as enabled
    val globalEnabled = prefs.enabled != false

    PostoButton("Notificações", onBack) {
        ScreenContentLambda(
            viewModel = viewModel,
            state = state,
            globalEnabled = globalEnabled,
            prefs = prefs,
            context = context,
        )
    }
}

@Composable
fun NotificationSettingRow(title: String, value: String, onClick: (String) -> Unit) {
    // clickable comes before padding, so the padded area also responds to taps.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(value) }
            .padding(horizontal = 16.dp, vertical = 14.dp),
    ) {
        // The weight pushes the value text to the trailing edge.
        Text(title, modifier = Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 15.sp)
        Text(value, color = AppColors.primary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Parses "HH:mm"; a missing or non-numeric part falls back to 22 for the hour and 0 for the
 * minute, so "abc" opens at 22:00.
 */
fun showQuietHoursPicker(context: Context, current: String, onPicked: (String) -> Unit) {
    val parts = current.split(":")
    val h = parts.getOrNull(0)?.toIntOrNull() ?: 22
    val m = parts.getOrNull(1)?.toIntOrNull() ?: 0
    // The last argument selects 24-hour mode; the result is zero-padded, so 7 and 5 become
    // "07:05".
    TimePickerDialog(context, { _, hour, minute -> onPicked(String.format("%02d:%02d", hour, minute)) }, h, m, true).show()
}

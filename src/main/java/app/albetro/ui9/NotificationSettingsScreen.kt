/*
 * Builds the notification settings screen from a NotificationPreferencesViewModel.
 * ShowNotificationSettings turns the view model's state flow into Compose State and calls
 * loadPreferences when first composed. Until prefs is non-null it shows only PreferencesLoadState;
 * after that it passes the state, the global enabled flag and the Android context to
 * ScreenContentLambda. The general controls call NotificationToggleLambda instances chosen by an
 * integer kind, while channel rows call toggleChannel directly, so every change goes through the
 * view model. The top-level categories, mutedEventTypes and channels lists are fixed key-to-label
 * data, and showQuietHoursPicker opens a time dialog for an HH:mm string.
 */
package app.albetro.ui9

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.settings.NotificationPreferences
import app.albetro.ui4.ErrorMessage
import app.albetro.ui4.toggleRow as SettingsToggle
import theme.AppColors.Primary
import theme.AppColors.TextPrimary
import theme.AppColors.TextSecondary
import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewmodel.compose.viewModel
import theme.AppColors

// Spinner while the preferences load, otherwise the load error with a retry.
@Composable
internal fun PreferencesLoadState(
    viewModel: NotificationPreferencesViewModel,
    state: State<NotificationsUiState>,
) {
    if (state.value.isLoading) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = Primary)
        }
    } else {
        // Retry calls loadPreferences, the same call that ShowNotificationSettings makes on entry.
        // The error shown is state.value.error, which may be null.
        ErrorMessage(state.value.error, onRetry = { viewModel.loadPreferences() })
    }
}

/**
 * Shows eventsError, or a fixed fallback text when it is null, with a retry button that calls
 * loadEvents. Unlike PreferencesLoadState, it has no loading branch.
 */
@Composable
internal fun EventsLoadError(
    viewModel: NotificationPreferencesViewModel,
    state: State<NotificationsUiState>,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = state.value.eventsError ?: "Não foi possível carregar as notificações por evento.",
            color = TextSecondary,
            fontSize = 13.sp,
        )
        TextButton(onClick = { viewModel.loadEvents() }) {
            Text("Tentar novamente")
        }
    }
}

/**
 * Lays out three controls: the master switch, the sound switch and the volume slider. The enabled
 * flag greys out only the last two.
 */
@Composable
internal fun GeneralNotificationSettings(
    enabled: Boolean,
    viewModel: NotificationPreferencesViewModel,
    preferences: NotificationPreferences,
) {
    SettingsToggle(
        "Notificações ativadas",
        checked = enabled,
        onCheckedChange = remember(viewModel) { NotificationToggleLambda(0, viewModel) },
    )
    SettingsDivider()
    SettingsToggle(
        "Som",
        checked = preferences.soundEnabled != false,
        enabled = enabled,
        onCheckedChange = remember(viewModel) { NotificationToggleLambda(1, viewModel) },
    )
    SettingsDivider()
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(
            text = "Volume: ${preferences.soundVolume ?: 100}%",
            color = TextPrimary,
            fontSize = 15.sp,
        )
        // steps = 9 on a 0..100 range gives 11 stops: 0, 10, 20 and so on up to 100. Kind 2 also
        // truncates incoming values to a multiple of 10.
        Slider(
            value = (preferences.soundVolume ?: 100).toFloat(),
            onValueChange = remember(viewModel) { NotificationToggleLambda(2, viewModel) },
            enabled = enabled && preferences.soundEnabled != false,
            valueRange = 0f..100f,
            steps = 9,
            colors = SliderDefaults.colors(thumbColor = Primary, activeTrackColor = Primary),
        )
    }
}

// One toggle per channel; a channel is on unless it is in the muted list.
@Composable
internal fun ChannelNotificationSettings(
    preferences: NotificationPreferences,
    enabled: Boolean,
    viewModel: NotificationPreferencesViewModel,
) {
    // Each pair is destructured into the key and the label. A null mutedChannels list leaves every
    // channel checked, and toggleChannel receives the new checked value.
    channels.forEachIndexed { index, (key, label) ->
        SettingsToggle(
            label,
            checked = preferences.mutedChannels?.contains(key) != true,
            enabled = enabled,
            onCheckedChange = { viewModel.toggleChannel(key, it) },
        )
        // A divider goes only between rows, so the 15 channels get 14 dividers.
        if (index < channels.lastIndex) {
            SettingsDivider()
        }
    }
}

/**
 * Pairs of a group title and its (event key, label) list: three groups holding 3, 3 and 5 events,
 * 11 in all.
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
 * Four event keys. Of these, sale_status_changed and internal_message also appear in categories,
 * while ml_shipment_update and production_demand do not.
 */
val mutedEventTypes = setOf(
    "sale_status_changed",
    "ml_shipment_update",
    "production_demand",
    "internal_message",
)

/**
 * Ordered (key, label) pairs. The order sets the row order in ChannelNotificationSettings, and the
 * key is what is matched against mutedChannels and sent to toggleChannel.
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
    // Child composables receive the State object itself, so they read the latest value when they
    // recompose.
    val state = viewModel.state.collectAsState()
    val ui = state.value
    // The Unit key runs this once, when the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) { viewModel.loadPreferences() }

    val context = LocalContext.current
    val prefs = ui.prefs
    // The early return means nothing below reads prefs while it is still null.
    if (prefs == null) {
        SettingsSection("Notificações", onBack) {
            PreferencesLoadState(viewModel = viewModel, state = state)
        }
        return
    }
    // A missing flag counts as enabled
    val globalEnabled = prefs.enabled != false

    SettingsSection("Notificações", onBack) {
        ScreenContentLambda(
            viewModel = viewModel,
            state = state,
            globalEnabled = globalEnabled,
            prefs = prefs,
            context = context,
        )
    }
}

/**
 * Tapping anywhere on the row passes the value currently shown back to onClick, for example the
 * displayed time, not a new value.
 */
@Composable
fun NotificationSettingRow(title: String, value: String, onClick: (String) -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(value) }
            .padding(horizontal = 16.dp, vertical = 14.dp),
    ) {
        Text(title, modifier = Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 15.sp)
        Text(value, color = AppColors.primary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Parses "HH:mm" leniently. A missing or non-numeric hour becomes 22 and a missing minute becomes
 * 0, so "" opens at 22:00 and "7" opens at 07:00.
 */
fun showQuietHoursPicker(context: Context, current: String, onPicked: (String) -> Unit) {
    val parts = current.split(":")
    val h = parts.getOrNull(0)?.toIntOrNull() ?: 22
    val m = parts.getOrNull(1)?.toIntOrNull() ?: 0
    // The dialog runs in 24-hour mode, and the picked time is zero-padded, so hour 7 and minute 5
    // give "07:05".
    TimePickerDialog(context, { _, hour, minute -> onPicked(String.format("%02d:%02d", hour, minute)) }, h, m, true).show()
}

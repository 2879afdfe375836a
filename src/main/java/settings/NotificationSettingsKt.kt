/*
 * Renders the notification settings screen from the view model's state flow and asks the view
 * model to load once. Until preferences arrive it shows only the state view; after that it shows
 * the full content with the enabled flag and an Android context. The channel table, clickable
 * channel rows and a 24-hour time picker that reads and writes "HH:mm" strings support that
 * content.
 */
package settings

import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.promo.ScreenScaffold
import theme.AppColors

@Composable
fun SettingsScreen(
    onBack: () -> Unit,
    viewModel: ConversationFilterParams = viewModel(),
) {
    // Each new state emission recomposes the screen with the latest value.
    val uiState by viewModel.state.collectAsState()
    // The Unit key makes load run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.load() }

    val context = LocalContext.current

    val preferences = uiState.preferences

    if (preferences == null) {
        ScreenScaffold(
            title = "Notificações",
            onBack = onBack,
        ) {
            StateCallback(
                viewModel = viewModel,
                uiState = uiState,
            )
        }
        // Returning here keeps the full content from composing with null preferences, so
        // preferences is non-null below.
        return
    }

    // Notifications count as enabled unless explicitly switched off.
    val enabled = preferences.enabled != false

    ScreenScaffold(
        title = "Notificações",
        onBack = onBack,
    ) {
        ComposeLambda(
            uiState = uiState,
            viewModel = viewModel,
            enabled = enabled,
            preferences = preferences,
            context = context,
        )
    }
}

/**
 * Fifteen pairs of lowercase key and display label.
 */
val channels =
    listOf(
        Pair("whatsapp", "WhatsApp"),
        Pair("instagram", "Instagram"),
        Pair("mercadolivre", "Mercado Livre"),
        Pair("shopify", "Shopify"),
        Pair("olx", "OLX"),
        Pair("amazon", "Amazon"),
        Pair("telegram", "Telegram"),
        Pair("email", "E-mail"),
        Pair("sms", "SMS"),
        Pair("imessage", "iMessage"),
        Pair("wake", "Wake"),
        Pair("omie", "Omie"),
        Pair("nuvemshop", "Nuvemshop"),
        Pair("tray", "Tray"),
        Pair("bling", "Bling"),
    )

@Composable
fun ChannelItem(
    title: String,
    subtitle: String,
    onClick: (String) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable { onClick(subtitle) }
                .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = AppColors.textPrimary,
            fontSize = 15.sp,
            modifier = Modifier.weight(1f),
        )
        Text(
            text = subtitle,
            color = AppColors.textSecondary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

fun showTimePicker(
    context: Context,
    time: String,
    onTimeSelected: (String) -> Unit,
) {
    // Parses "HH:mm" leniently: "07:30" gives 7 and 30, "9" gives 9 and 0, and "" or "ab" falls
    // back to 22:00.
    val parts = time.split(":")
    val hour = parts.getOrNull(0)?.toIntOrNull() ?: 22
    val minute = parts.getOrNull(1)?.toIntOrNull() ?: 0

    // The final true shows a 24-hour clock; the result is zero-padded, so hour 7 and minute 5
    // become "07:05".
    TimePickerDialog(
        context,
        { _, selectedHour, selectedMinute ->
            onTimeSelected("${selectedHour.toString().padStart(2, '0')}:${selectedMinute.toString().padStart(2, '0')}")
        },
        hour,
        minute,
        true,
    ).show()
}

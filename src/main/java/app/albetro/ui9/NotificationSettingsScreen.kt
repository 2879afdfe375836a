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
import app.albetro.ui.components.SettingsDivider
import app.albetro.ui.components.SettingsToggle
import theme.AppColors.Primary
import theme.AppColors.TextPrimary
import theme.AppColors.TextSecondary

// Spinner while the preferences load, otherwise the load error with a retry.
@Composable
internal fun PreferencesLoadState(
    viewModel: NotificationPreferencesViewModel,
    state: State<NotificationsUiState>,
) {
    // Any state that is not loading renders ErrorMessage, and retry reloads the preferences.
    if (state.value.isLoading) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = Primary)
        }
    } else {
        ErrorMessage(state.value.error, onRetry = { viewModel.loadPreferences() })
    }
}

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
    channels.forEachIndexed { index, (key, label) ->
        SettingsToggle(
            label,
            checked = preferences.mutedChannels?.contains(key) != true,
            enabled = enabled,
            onCheckedChange = { viewModel.toggleChannel(key, it) },
        )
        // Dividers go only between toggles, never after the last one.
        if (index < channels.lastIndex) {
            SettingsDivider()
        }
    }
}

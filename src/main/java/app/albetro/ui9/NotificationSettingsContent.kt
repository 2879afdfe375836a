/*
 * Draws the loaded notification preferences as one scrolling column: a save error if there is one,
 * the general settings, quiet hours, channels, then one section per entry of categories with a
 * toggle per event. Every toggle takes globalEnabled as its enabled flag, so turning notifications
 * off leaves the rows visible but inert. The event sections read state.value.events, and while
 * that is null only EventsLoadError is drawn in their place. Each change goes to the view model
 * through the callback objects handed to the rows, never through this function.
 */
package app.albetro.ui9

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.settings.NotificationPreferences
import app.albetro.ui4.toggleRow as SettingsToggle
import theme.AppColors

/**
 * O corpo de Notificações com as preferências carregadas (chamado por ShowNotificationSettings, escrito
 * das partes do arquivo dela): o geral, o horário silencioso, os canais e as notificações por evento.
 * Desligadas as notificações, o resto fica sem ação. Um evento que o servidor não lista vale ligado,
 * menos os de [mutedEventTypes].
 */
@Composable
fun ScreenContentLambda(
    viewModel: NotificationPreferencesViewModel,
    state: State<NotificationsUiState>,
    globalEnabled: Boolean,
    prefs: NotificationPreferences,
    context: Context,
) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // The save error sits above every section and takes no space when saveError is null.
        state.value.saveError?.let { Text(it, Modifier.padding(bottom = 10.dp), color = AppColors.danger, fontSize = 12.sp) }
        SettingsContent { GeneralNotificationSettings(globalEnabled, viewModel, prefs) }
        Spacer(Modifier.height(16.dp))
        SectionHeader("Horário silencioso")
        SettingsContent {
            SettingsToggle(
                "Horário silencioso",
                checked = prefs.quietHoursEnabled == true,
                enabled = globalEnabled,
                onCheckedChange = NotificationToggleLambda(3, viewModel),
            )
            // quietHoursEnabled is nullable, and null counts as off, so the start and end rows
            // stay hidden until the server reports true.
            if (prefs.quietHoursEnabled == true) {
                SettingsDivider()
                // An unset start or end time shows as an empty value rather than a placeholder.
                NotificationSettingRow("Início", prefs.quietHoursStart.orEmpty(), ChannelToggleCallback(context, viewModel, 0))
                SettingsDivider()
                NotificationSettingRow("Fim", prefs.quietHoursEnd.orEmpty(), ChannelToggleCallback(context, viewModel, 1))
            }
        }
        Spacer(Modifier.height(16.dp))
        SectionHeader("Canais")
        SettingsContent { ChannelNotificationSettings(prefs, globalEnabled, viewModel) }
        val events = state.value.events
        // With no event map, return@Column ends the column's content here, so no category section
        // is drawn after the error block.
        if (events == null) {
            EventsLoadError(viewModel, state)
            return@Column
        }
        // categories pairs each section title with its list of event key and label pairs.
        categories.forEach { (titulo, eventos) ->
            Spacer(Modifier.height(16.dp))
            SectionHeader(titulo)
            SettingsContent {
                eventos.forEachIndexed { index, (key, label) ->
                    if (index > 0) SettingsDivider()
                    // The server's value wins when the key is in events; otherwise the event
                    // counts as on unless its key is in mutedEventTypes. For example, a key absent
                    // from events and listed in mutedEventTypes shows unchecked.
                    SettingsToggle(
                        label,
                        checked = events[key] ?: (key !in mutedEventTypes),
                        enabled = globalEnabled,
                        onCheckedChange = NotificationToggleCallback(viewModel, key, 0),
                    )
                }
            }
        }
    }
}

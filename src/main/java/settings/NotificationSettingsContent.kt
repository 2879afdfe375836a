/*
 * Draws one of two notification settings sections, chosen by the private kind that each public
 * constructor fixes. Kind 0 gives the master switch, the sound switch and the volume slider, and
 * kind 1 gives one switch per channel. Every control reads its state from the passed
 * NotificationPreferences and enabled flag, and sends changes to handlers built around the
 * repository. Handlers are remembered per repository, and per channel id in kind 1, so
 * recomposition reuses them until those keys change.
 */
package settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.settings.NotificationPreferences
import components.SettingsDivider
import components.SettingsSwitchRow
import app.albetro.callbacks.CallbackDispatcher
import theme.AppColors

class NotificationSettingsContent private constructor(private val kind: Int, private val preferences: NotificationPreferences, private val enabled: Boolean, private val repository: ConversationFilterParams) {
    /**
     * The two public constructors differ only in parameter order, and this order selects the
     * general section (kind 0).
     */
    constructor(enabled: Boolean, repository: ConversationFilterParams, preferences: NotificationPreferences) : this(0, preferences, enabled, repository)

    /**
     * This parameter order selects the per-channel section (kind 1).
     */
    constructor(preferences: NotificationPreferences, enabled: Boolean, repository: ConversationFilterParams) : this(1, preferences, enabled, repository)

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                val c0 = remember(repository) { PreferenceChangeHandler(repository, 0) }
                SettingsSwitchRow("Notificações ativadas", checked = enabled, onCheckedChange = c0)
                SettingsDivider()
                val c1 = remember(repository) { PreferenceChangeHandler(repository, 1) }
                // A null soundEnabled counts as on, and the switch can only be used while
                // notifications are enabled.
                SettingsSwitchRow("Som", checked = preferences.soundEnabled != false, enabled = enabled, onCheckedChange = c1)
                SettingsDivider()
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                    // A missing volume is shown and used as 100.
                    val text = "Volume: ${preferences.soundVolume ?: 100}%"
                    val color = AppColors.text
                    Text(text, color = color, fontSize = 15.sp)
                    val value = (preferences.soundVolume ?: 100).toFloat()
                    val valueRange = 0.0f..100.0f
                    // The slider can be used only when notifications and sound are both on.
                    val z = enabled && preferences.soundEnabled != false
                    val color2 = AppColors.primary
                    val sliderColors = SliderDefaults.colors(thumbColor = color2, activeTrackColor = color2)
                    val c = remember(repository) { PreferenceChangeHandler(repository, 2) }
                    // Nine steps over 0..100 give eleven stops (0, 10, ..., 100), and the handler
                    // also truncates to tens.
                    Slider(value, c, enabled = z, valueRange = valueRange, steps = 9, colors = sliderColors)
                }
            }
            else -> {
                // One switch per channel; a channel is on unless it is muted
                channels.forEachIndexed { index, channel ->
                    val id = channel.first
                    val label = channel.second
                    val mutedChannels = preferences.mutedChannels
                    val z2 = !(mutedChannels != null && mutedChannels.contains(id))
                    val c = remember(repository, id) { CallbackDispatcher(repository, 11, id) }
                    SettingsSwitchRow(label, checked = z2, enabled = enabled, onCheckedChange = c)
                    // Dividers go only between rows, so none follows the last channel.
                    if (index < channels.lastIndex) {
                        SettingsDivider()
                    }
                }
            }
        }
    }
}

/*
 * Renders one group of conversation toggles picked by caseIndex, reading each checked state from
 * settingsState. Each toggle writes the new flag into viewModel.settingsState at once. It then
 * launches SaveSettingJob in viewModelScope with the setting key, the new value and the settings
 * snapshot taken before the change.
 */
package settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import app.albetro.feature.settings.ConversationsSettings
import app.albetro.promo.SettingSpacer
import app.albetro.promo.SettingToggle
import kotlinx.coroutines.launch

@Composable
fun ConversationsSettingsContent(viewModel: SettingsViewModel, settingsState: State<ConversationsSettings>, caseIndex: Int) {
    // 0 shows the instance-isolation toggle and 1 the read-receipt and typing toggles; any other
    // value, negatives included, falls to else and shows the transcription and contact-panel
    // toggles.
    when (caseIndex) {
        0 -> {
            // Comparing with true means only an explicit true renders the toggle as checked.
            val checked = settingsState.value.whatsappInstanceIsolation == true
            // Keying remember on viewModel keeps one lambda across recompositions and rebuilds it
            // only for a new viewModel. The lambda reads viewModel.settingsState when it is
            // called, so it copies the current settings rather than those from the first
            // composition.
            val onCheckedChange = remember(viewModel) {
                { newValue: Boolean -> val value = viewModel.settingsState.value; viewModel.settingsState.value = value.copy(whatsappInstanceIsolation = newValue); viewModel.viewModelScope.launch { SaveSettingJob(viewModel, "whatsappInstanceIsolation", newValue, value) } }
            }
            SettingToggle("Histórico separado por instância", "Cada instância de WhatsApp vê só as próprias conversas", checked = checked, onCheckedChange = onCheckedChange)
        }
        1 -> {
            val sendReadReceipts = settingsState.value.sendReadReceipts == true
            // Same pattern as above; the key string passed to SaveSettingJob must match the field
            // changed by copy.
            val onReadReceiptsChange = remember(viewModel) {
                { newValue: Boolean -> val value = viewModel.settingsState.value; viewModel.settingsState.value = value.copy(sendReadReceipts = newValue); viewModel.viewModelScope.launch { SaveSettingJob(viewModel, "sendReadReceipts", newValue, value) } }
            }
            SettingToggle("Confirmações de leitura", "Mostra o tique azul pro cliente", checked = sendReadReceipts, onCheckedChange = onReadReceiptsChange)
            SettingSpacer()
            val sendTypingIndicator = settingsState.value.sendTypingIndicator == true
            // Reads the snapshot again at call time, so a read-receipt change made just before is
            // kept when this flag is copied.
            val onTypingChange = remember(viewModel) {
                { newValue: Boolean -> val value = viewModel.settingsState.value; viewModel.settingsState.value = value.copy(sendTypingIndicator = newValue); viewModel.viewModelScope.launch { SaveSettingJob(viewModel, "sendTypingIndicator", newValue, value) } }
            }
            SettingToggle("Indicador de digitação", "Mostra \"digitando…\" pro cliente", checked = sendTypingIndicator, onCheckedChange = onTypingChange)
        }
        else -> {
            val autoTranscribeAudio = settingsState.value.autoTranscribeAudio == true
            val onTranscribeChange = remember(viewModel) {
                { newValue: Boolean -> val value = viewModel.settingsState.value; viewModel.settingsState.value = value.copy(autoTranscribeAudio = newValue); viewModel.viewModelScope.launch { SaveSettingJob(viewModel, "autoTranscribeAudio", newValue, value) } }
            }
            SettingToggle("Transcrever áudios automaticamente", checked = autoTranscribeAudio, onCheckedChange = onTranscribeChange)
            SettingSpacer()
            val autoOpenContactPanel = settingsState.value.autoOpenContactPanel == true
            val onAutoOpenChange = remember(viewModel) {
                { newValue: Boolean -> val value = viewModel.settingsState.value; viewModel.settingsState.value = value.copy(autoOpenContactPanel = newValue); viewModel.viewModelScope.launch { SaveSettingJob(viewModel, "autoOpenContactPanel", newValue, value) } }
            }
            SettingToggle("Abrir painel do contato ao entrar", checked = autoOpenContactPanel, onCheckedChange = onAutoOpenChange)
        }
    }
}

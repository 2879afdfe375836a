/*
 * Serves as the change callback for one conversation toggle. The chosen field is written into the
 * view model's settings state at once, so the switch moves before the server answers. A coroutine
 * in viewModelScope then saves only that key. The snapshot taken before the change goes along with
 * it, so a failed save can put it back.
 */
package app.albetro.ui9

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Applies a toggle locally right away, then saves it; `setting` picks which field is changed.
internal class ConversationsSettingToggle(
    private val viewModel: SettingsViewModel,
    private val setting: Int
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        val settingsState = viewModel._settingsState
        // current is read before settingsState is written. It is the value restored if the save
        // fails, so capturing it after the copy would restore the new value instead.
        val current = settingsState.value
        when (setting) {
            0 -> {
                settingsState.value = current.copy(whatsappInstanceIsolation = enabled)
                viewModel.viewModelScope.launch {
                    saveConversationsSetting(viewModel, "whatsappInstanceIsolation", enabled, current)
                }
            }
            1 -> {
                settingsState.value = current.copy(sendReadReceipts = enabled)
                viewModel.viewModelScope.launch {
                    saveConversationsSetting(viewModel, "sendReadReceipts", enabled, current)
                }
            }
            2 -> {
                settingsState.value = current.copy(sendTypingIndicator = enabled)
                viewModel.viewModelScope.launch {
                    saveConversationsSetting(viewModel, "sendTypingIndicator", enabled, current)
                }
            }
            3 -> {
                settingsState.value = current.copy(autoTranscribeAudio = enabled)
                viewModel.viewModelScope.launch {
                    saveConversationsSetting(viewModel, "autoTranscribeAudio", enabled, current)
                }
            }
            else -> {
                // Any setting index other than 0 to 3 lands here and changes autoOpenContactPanel.
                // ConversationsSettingsContent passes 4 for this case.
                settingsState.value = current.copy(autoOpenContactPanel = enabled)
                viewModel.viewModelScope.launch {
                    saveConversationsSetting(viewModel, "autoOpenContactPanel", enabled, current)
                }
            }
        }
    }
}

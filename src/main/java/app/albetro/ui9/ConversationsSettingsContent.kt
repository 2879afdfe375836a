/*
 * Renders one of three groups of toggle rows from the current ConversationsSettings. Section 0
 * shows instance isolation, section 1 shows read receipts and the typing indicator, and any other
 * value shows audio transcription and the contact panel. Each row reads its checked state from
 * settingsState. It also gets a ConversationsSettingToggle whose index writes the same field the
 * row displays.
 */
package app.albetro.ui9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.albetro.feature.settings.ConversationsSettings
import app.albetro.ui4.spacer
import app.albetro.ui4.toggleRow

// Content of the conversation settings sections; `section` picks which toggles are shown.
internal class ConversationsSettingsContent(
    private val viewModel: SettingsViewModel,
    private val settingsState: State<ConversationsSettings>,
    private val section: Int
) {
    @Composable
    operator fun invoke() {
        when (section) {
            0 -> {
                // Comparing with true makes any value other than true, such as null, show as
                // unchecked.
                val checked = settingsState.value.whatsappInstanceIsolation == true
                // remember keyed on viewModel reuses the same callback across recompositions and
                // builds a new one only when the view model changes. Index 0 must match the field
                // read above, or the switch would show one setting and change another.
                val onCheckedChange = remember(viewModel) { ConversationsSettingToggle(viewModel, 0) }
                toggleRow(
                    "Histórico separado por instância",
                    "Cada instância de WhatsApp vê só as próprias conversas",
                    checked,
                    onCheckedChange = onCheckedChange
                )
            }
            1 -> {
                val checked = settingsState.value.sendReadReceipts == true
                val onCheckedChange = remember(viewModel) { ConversationsSettingToggle(viewModel, 1) }
                toggleRow(
                    "Confirmações de leitura",
                    "Mostra o tique azul pro cliente",
                    checked,
                    onCheckedChange = onCheckedChange
                )
                // spacer separates the two rows of this section.
                spacer()
                val checked2 = settingsState.value.sendTypingIndicator == true
                // Index 2 pairs with sendTypingIndicator. Swapping it with the 1 above would make
                // each row flip the other's setting.
                val onCheckedChange2 = remember(viewModel) { ConversationsSettingToggle(viewModel, 2) }
                toggleRow(
                    "Indicador de digitação",
                    "Mostra \"digitando…\" pro cliente",
                    checked2,
                    onCheckedChange = onCheckedChange2
                )
            }
            else -> {
                val checked = settingsState.value.autoTranscribeAudio == true
                val onCheckedChange = remember(viewModel) { ConversationsSettingToggle(viewModel, 3) }
                // These two rows have no description and pass checked by name instead of position.
                toggleRow(
                    "Transcrever áudios automaticamente",
                    checked = checked,
                    onCheckedChange = onCheckedChange
                )
                spacer()
                val checked2 = settingsState.value.autoOpenContactPanel == true
                // Index 4 falls into the toggle's else branch, which writes autoOpenContactPanel.
                val onCheckedChange2 = remember(viewModel) { ConversationsSettingToggle(viewModel, 4) }
                toggleRow(
                    "Abrir painel do contato ao entrar",
                    checked = checked2,
                    onCheckedChange = onCheckedChange2
                )
            }
        }
    }
}

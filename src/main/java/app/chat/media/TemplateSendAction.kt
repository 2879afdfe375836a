package app.chat.media

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Ação sem argumentos do painel; [kind] escolhe se ela envia o que está pronto ou descarta o rascunho.
 */
internal class TemplateSendAction(
    private val viewModel: ChatViewModel,
    private val onSent: () -> Unit,
    private val kind: Int
) {
    operator fun invoke() {
        when (kind) {
            // Kind 1 sends. Any other value discards the draft.
            1 -> {
                val state = viewModel.uiStateFlow

                (state.value.fase as? ReadyRunState)
                    ?.let { ready ->
                        if (!state.value.sending) {
                            // Set before launching so the guard holds at once. Clears the previous
                            // failure.
                            state.value = state.value.copy(sending = true, sendFailure = null)
                            viewModel.viewModelScope.launch {
                                sendImageToClient(ready, onSent)
                            }
                        }
                    }
            }
            else -> viewModel.discardDraft(onSent)
        }
    }
}

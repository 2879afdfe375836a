package app.chat.media

import kotlinx.coroutines.delay

/** Limpa o aviso depois de 6 segundos. */
class ResetStateAfterDelay(
    private val viewModel: ChatViewModel,
) {
    suspend fun run() {
        // If the coroutine is cancelled during the delay, the notice stays.
        delay(6000)
        val state = viewModel.stateHolder
        state.value = state.value.copy(aviso = null)
    }
}

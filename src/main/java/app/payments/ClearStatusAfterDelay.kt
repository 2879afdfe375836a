/*
 * Suspending task that runs only while the saved flag is set: it waits 2000 ms, then clears saved
 * on the view model's state.
 */
package app.payments

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Limpa o indicador de salvo após 2s. */
internal class ClearStatusAfterDelay(
    private val viewModel: PaymentsViewModel,
    private val stateFlow: MutableState<PaymentsUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!stateFlow.value.saved) return
        delay(2000L)
        val state = viewModel._state
        // Checked again after the delay, so a flag already cleared meanwhile is left alone.
        if (state.value.saved) {
            state.value = state.value.copy(saved = false)
        }
    }
}

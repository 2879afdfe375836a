/*
 * Routes a one-argument UI callback onto a single shared state, with kind choosing the action.
 * Most kinds store the argument as the new value. Kinds 11 and 19 compute a return value instead,
 * and every other path returns Unit.
 */
package login.flow

import androidx.compose.runtime.MutableState
import automations.state.AutomationRunsUiState
import gestures.ChangeEvent
import app.albetro.model.PrecoDeFamiliaUiState

internal class FieldSetter(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(it: Any?): Any {
        when (kind) {
            0, 1, 2, 3 -> state.value = it as String
            // This keeps the rest of the LoginState and replaces only the typed code. The state
            // must already hold a LoginState, or the cast throws.
            4 -> state.value = (state.value as LoginState).copy(code = it as String)
            5 -> state.value = it as Boolean
            6, 7, 8, 9, 10 -> state.value = it as String
            11 -> {
                // Chave estavel de cada execucao na lista.
                val run = (state.value as AutomationRunsUiState).runs[it as Int]
                return "run-" + run.id
            }
            12, 13, 14, 15, 16, 17, 18 -> state.value = it as String
            19 -> {
                it as ChangeEvent
                // The event is only type-checked here; the callback returns true while the screen
                // is not busy.
                return !(state.value as PrecoDeFamiliaUiState).isBusy()
            }
            // Only a true argument clears the flag; false leaves the state as it was.
            20, 21, 22 -> if (it as Boolean) state.value = false
            else -> state.value = it as String
        }
        return Unit
    }
}

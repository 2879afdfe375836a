/*
 * Writes a callback argument into a shared MutableState, with the kind set at construction
 * choosing the conversion. Most kinds store the String unchanged. A few kinds clear the state,
 * update a LoginState password, filter the input or turn a sentinel label into null. One kind
 * builds a run key instead of writing.
 */
package app.albetro.ui6

import androidx.compose.runtime.MutableState
import app.auth.ui.LoginState
import app.automations.runs.AutomationRunsUiState

internal class StateSetterCallback(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast still throws for a non-Boolean argument, even though the value is
                // ignored and the state always becomes null.
                p0 as Boolean
                state.value = null
            }
            1 -> state.value = p0 as String
            2 -> state.value = p0 as String
            3 -> state.value = p0 as String
            4 -> {
                val password = p0 as String
                // Copies the current LoginState so that only password changes; state.value must
                // already be a LoginState.
                state.value = (state.value as LoginState).copy(password = password)
            }
            5 -> state.value = p0 as String
            6 -> state.value = p0 as String
            7 -> state.value = p0 as String
            8 -> state.value = p0 as String
            9 -> state.value = p0 as String
            10 -> {
                val index = p0 as Int
                // Returns a string without writing to the state; for example, index 2 where
                // runs[2].id is 7 gives "run-7". An index outside runs throws.
                return "run-${(state.value as AutomationRunsUiState).runs[index].id}"
            }
            11 -> state.value = p0 as String
            12 -> state.value = p0 as String
            13 -> state.value = p0 as String
            14 -> state.value = p0 as String
            15 -> state.value = p0 as String
            16 -> state.value = p0 as String
            17 -> state.value = p0 as String
            18 -> state.value = p0 as String
            19 -> state.value = p0 as String
            // Mantém apenas dígitos, vírgulas e pontos.
            20 -> state.value = (p0 as String).filter { it.isDigit() || it == ',' || it == '.' }
            21 -> {
                val value = p0 as String
                // Selecting "Nenhuma" stores null; any other text is stored unchanged.
                state.value = if (value != "Nenhuma") value else null
            }
            22 -> {
                val value = p0 as String
                state.value = if (value != "Nenhum") value else null
            }
            23 -> state.value = p0 as String
            24 -> state.value = p0 as String
            25 -> state.value = p0 as String
            26 -> state.value = p0 as String
            27 -> state.value = p0 as String
            28 -> state.value = p0 as String
            else -> state.value = p0 as String
        }
        // Every kind except 10 returns Unit.
        return Unit
    }
}

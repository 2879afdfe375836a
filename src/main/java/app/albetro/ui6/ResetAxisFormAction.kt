/*
 * An invocable action whose effect depends on index. Each branch rewrites the same three untyped
 * MutableState slots. Index 0 adds a new axis name to a map of axes and sets an error for blank or
 * duplicate names. The other indexes reset form or login fields. Each branch casts the slots to
 * the types it expects, so callers must pass matching holders.
 */
package app.albetro.ui6

import androidx.compose.runtime.MutableState
import app.auth.ui.LoginFlow
import app.auth.ui.LoginScreen
import app.auth.ui.LoginState
import app.ui.state.unitOptions

class ResetAxisFormAction(
    private val state0: MutableState<Any?>,
    private val state1: MutableState<Any?>,
    private val state2: MutableState<Any?>,
    private val index: Int,
) : (() -> Unit) {
    override fun invoke() {
        when (index) {
            0 -> {
                val current = state0.value as Map<String, List<String>>?
                val typed = state1.value as String
                val candidate = typed.nonBlankOr("nome", typed)
                val next = when {
                    candidate.isEmpty() -> null
                    else -> {
                        val base = current ?: emptyMap()
                        // The duplicate check ignores case and surrounding spaces. With an
                        // existing axis "Cor", typing " cor " yields null and the duplicate
                        // message.
                        if (base.keys.any { it.trim().lowercase() == candidate.trim().lowercase() }) {
                            null
                        } else {
                            base + (candidate to emptyList())
                        }
                    }
                }
                if (next == null) {
                    // The message quotes the trimmed text as typed, not the candidate.
                    state2.value = if (candidate.isEmpty()) {
                        "Informe o nome do eixo."
                    } else {
                        "Ja existe um eixo \"${(state1.value as String).trim()}\"."
                    }
                    return
                }
                // The map is replaced, and the input and error cleared, only when a new axis was
                // built.
                state0.value = next
                state1.value = ""
                state2.value = null
            }
            1 -> {
                state0.value = false
                state1.value = ""
                // This branch expects a LoginState in the third slot; any other type makes the
                // cast throw.
                val prev = state2.value as LoginState
                state2.value = prev.copy(error = null, notice = null)
            }
            2 -> {
                state0.value = LoginFlow.emptyState()
                LoginScreen.writeFlag(state1, false)
                state2.value = ""
            }
            3 -> {
                state0.value = LoginFlow.emptyState()
                LoginScreen.writeFlag(state1, false)
                state2.value = ""
            }
            4 -> {
                state0.value = false
                state1.value = null
                state2.value = null
            }
            else -> {
                unitOptions
                state0.value = null
                state1.value = null
                state2.value = ""
            }
        }
    }
}

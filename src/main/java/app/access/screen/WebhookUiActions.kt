/*
 * A no-argument function object that writes into two shared holders, exposed as items and states
 * through their value property, according to an integer action code fixed at construction. Each
 * code is a separate variant that casts the holders' current contents to the type it expects, such
 * as String, List, Set, PipelineUiState, Date, LoginState, Number or Boolean. A holder whose
 * content does not match the chosen code makes invoke throw ClassCastException. Several codes have
 * the same effect: for example, 0, 1, 26, 27 and the else branch all clear items and set states to
 * true.
 */
package app.access.screen

import C0.e0_2
import app.albetro.ui2.IdleState
import app.pipeline.PipelineUiState
import login.flow.LoginState
import login.flow.LoginSupport

// Ação sem argumentos sobre dois estados ( items e states ); a intenção ( action ) escolhe o que é feito.
class WebhookUiActions(
    val items: e0_2<Any?>,
    val states: e0_2<Any?>,
    val action: Int,
) : () -> Unit {
    // Aplica aos dois estados a variante escolhida por action.
    override fun invoke() {
        // Any code outside 0 to 28 falls through to the else branch.
        when (action) {
            0 -> {
                items.value = null
                states.value = true
            }

            1 -> {
                items.value = null
                states.value = true
            }

            2 -> {
                // Text that is blank after trimming becomes null, so nothing changes. For example,
                // " tag " appends "tag" and resets the input to "", while "   " leaves both
                // holders untouched.
                val item = (items.value as String).trim().ifBlank { null }
                if (item != null) {
                    states.value = ((states.value) as List<String>) + item
                    items.value = ""
                }
            }

            3 -> {
                items.value = null
                states.value = false
            }

            4 -> {
                val item = (items.value as String).trim().ifBlank { null }
                if (item != null) {
                    // Unlike code 2, duplicates are rejected without regard to case. With {"Tag"}
                    // and input "tag", the set is unchanged but the input is still cleared. Blank
                    // input is also cleared by the final assignment.
                    if (((states.value) as Set<String>).any { s -> s.equals(item, ignoreCase = true) }) {
                        items.value = ""
                        return
                    }
                    states.value = ((states.value) as Set<String>) + item
                }
                items.value = ""
            }

            5 -> {
                items.value = null
                states.value = IdleState
            }

            6 -> {
                items.value = null
                states.value = IdleState
            }

            7 -> {
                items.value = false
                states.value = true
            }

            8 -> {
                items.value = false
                states.value = true
            }

            9 -> {
                items.value = false
                states.value = true
            }

            10 -> {
                items.value = false
                states.value = true
            }

            11 -> {
                // Sets the flag only when at least one deal is selected. With no selection, states
                // keeps its value.
                if ((items.value as PipelineUiState).selectedDealIds.isNotEmpty()) {
                    states.value = true
                }
            }

            12 -> {
                if ((items.value as PipelineUiState).selectedDealIds.isNotEmpty()) {
                    states.value = true
                }
            }

            13 -> {
                items.value = false
                states.value = emptySet()
            }

            14 -> {
                val current = items.value as java.util.Date
                // The calendar uses the default time zone. When the target month is shorter, month
                // arithmetic clamps the day, so March 31 minus one month gives the last day of
                // February.
                val cal = java.util.Calendar.getInstance()
                cal.time = current
                cal.add(java.util.Calendar.MONTH, -1)
                items.value = cal.time
                states.value = null
            }

            15 -> {
                val current = items.value as java.util.Date
                val cal = java.util.Calendar.getInstance()
                cal.time = current
                cal.add(java.util.Calendar.MONTH, 1)
                items.value = cal.time
                states.value = null
            }

            16 -> {
                items.value = false
                states.value = true
            }

            17 -> {
                items.value = false
                states.value = true
            }

            18 -> {
                items.value = true
                // Clears the password and error while copying every other login field unchanged.
                states.value = (states.value as LoginState).copy(password = "", error = null)
            }

            19 -> {
                items.value = true
                states.value = (states.value as LoginState).copy(error = null, message = null)
            }

            20 -> {
                items.value = true
                states.value = (states.value as LoginState).copy(password = "", error = null)
            }

            21 -> {
                items.value = false
                states.value = (states.value as LoginState).copy(password = "", error = null)
            }

            22 -> {
                items.value = ""
                // Resets the input to "" and replaces the whole login state with a fresh initial
                // one.
                states.value = LoginSupport.initialState()
            }

            23 -> {
                items.value = false
                states.value = true
            }

            24 -> {
                items.value = false
                states.value = true
            }

            25 -> {
                items.value = null
                // Any numeric type is accepted, but the result is stored as an Int. For example, a
                // Long 4 becomes the Int 5.
                states.value = (states.value as Number).toInt() + 1
            }

            26 -> {
                items.value = null
                states.value = true
            }

            27 -> {
                items.value = null
                states.value = true
            }

            28 -> {
                items.value = System.currentTimeMillis()
                // Writes only when the flag is currently true, so a false flag receives no
                // assignment.
                if (states.value as Boolean) states.value = false
            }

            else -> {
                items.value = null
                states.value = true
            }
        }
    }
}

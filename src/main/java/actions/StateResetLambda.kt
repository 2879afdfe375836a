/*
 * Runs as a zero-argument callback that updates two Compose states in one step, picked by the
 * `kind` given at construction. Each branch casts the current values to the types it expects. Many
 * branches reset the first state and set the second to true, a selection sentinel, an empty set, a
 * default filter or a cleared editor state. Several kinds have identical bodies.
 */
package actions

import androidx.compose.runtime.MutableState
import editor.EditorState
import editor.newEditorState
import panels.NoSelection
import records.DefaultFilter
import selection.SelectionState
import java.util.Calendar
import java.util.Date

class StateResetLambda(
    private val scopeState: MutableState<Any?>,
    private val scopeState2: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Appends the trimmed text to the list and clears the input, so "  a " adds "a".
                // Blank input leaves both states untouched.
                val text = (scopeState.value as String).trim()
                if (text.isNotEmpty()) {
                    scopeState2.value = (scopeState2.value as List<String>) + text
                    scopeState.value = ""
                }
            }
            1 -> {
                scopeState.value = null
                scopeState2.value = false
            }
            // Unlike kind 0, the input is cleared on every path. With "tag" already in the set,
            // entering " TAG " empties the field and adds nothing.
            2 -> {
                val text = (scopeState.value as String).trim()
                if (text.isNotEmpty()) {
                    // Skip entries already present, ignoring case.
                    if ((scopeState2.value as Set<String>).any { it.equals(text, ignoreCase = true) }) {
                        scopeState.value = ""
                        return
                    }
                    scopeState2.value = (scopeState2.value as Set<String>) + text
                }
                scopeState.value = ""
            }
            3 -> {
                scopeState.value = null
                scopeState2.value = NoSelection
            }
            4 -> {
                scopeState.value = null
                scopeState2.value = NoSelection
            }
            5 -> {
                scopeState.value = false
                scopeState2.value = true
            }
            6 -> {
                scopeState.value = false
                scopeState2.value = true
            }
            7 -> {
                scopeState.value = false
                scopeState2.value = true
            }
            8 -> {
                scopeState.value = false
                scopeState2.value = true
            }
            // Kinds 9 and 10 set the flag only when the selection has items and do nothing when it
            // is empty.
            9 -> if ((scopeState.value as SelectionState).items.isNotEmpty()) {
                scopeState2.value = true
            }
            10 -> if ((scopeState.value as SelectionState).items.isNotEmpty()) {
                scopeState2.value = true
            }
            11 -> {
                scopeState.value = false
                scopeState2.value = emptySet<Any?>()
            }
            12 -> {
                // Calendar shifts the date back one month and clamps the day to that month's
                // length, so March 31 becomes the last day of February. It then clears the second
                // state.
                val calendar = Calendar.getInstance()
                calendar.time = scopeState.value as Date
                calendar.add(Calendar.MONTH, -1)
                scopeState.value = calendar.time
                scopeState2.value = null
            }
            13 -> {
                // Moves one month forward with the same clamping, so January 31 becomes February
                // 28 or 29.
                val calendar = Calendar.getInstance()
                calendar.time = scopeState.value as Date
                calendar.add(Calendar.MONTH, 1)
                scopeState.value = calendar.time
                scopeState2.value = null
            }
            14 -> {
                scopeState.value = false
                scopeState2.value = true
            }
            15 -> {
                scopeState.value = false
                scopeState2.value = true
            }
            16 -> {
                scopeState.value = false
                scopeState2.value = true
            }
            17 -> {
                scopeState.value = false
                scopeState2.value = true
            }
            18 -> {
                // Kinds 18 and 19 differ only in the flag. Both keep the rest of EditorState but
                // empty its input and error.
                scopeState.value = true
                scopeState2.value = (scopeState2.value as EditorState).copy(input = "", error = null)
            }
            19 -> {
                scopeState.value = false
                scopeState2.value = (scopeState2.value as EditorState).copy(input = "", error = null)
            }
            20 -> {
                scopeState.value = ""
                // Replaces the whole editor state with a fresh one, not a copy.
                scopeState2.value = newEditorState()
            }
            21 -> {
                // Clears the error and result but keeps the typed input.
                scopeState.value = true
                scopeState2.value = (scopeState2.value as EditorState).copy(error = null, result = null)
            }
            22 -> {
                scopeState.value = null
                // Reads the counter as any Number and stores it back as an Int, so 2 becomes 3.
                scopeState2.value = (scopeState2.value as Number).toInt() + 1
            }
            23 -> {
                scopeState.value = null
                scopeState2.value = true
            }
            24 -> {
                scopeState.value = null
                scopeState2.value = true
            }
            25 -> {
                scopeState.value = false
                scopeState2.value = true
            }
            26 -> {
                scopeState.value = false
                scopeState2.value = true
            }
            27 -> {
                // Stores the current epoch milliseconds. The flag is written only when it is true,
                // so a false flag causes no state write.
                scopeState.value = System.currentTimeMillis()
                if (scopeState2.value as Boolean) {
                    scopeState2.value = false
                }
            }
            28 -> {
                scopeState.value = null
                scopeState2.value = DefaultFilter
            }
            else -> {
                // Covers every kind above 28 and any negative kind.
                scopeState.value = null
                scopeState2.value = true
            }
        }
    }
}

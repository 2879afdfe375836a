/*
 * Runs as a one-argument callback that writes into a single Compose state, chosen by the `kind`
 * fixed at construction. Most kinds store the argument after a cast to String, Boolean or a picker
 * type, so a wrong argument type throws. A few kinds derive the new value from the argument or the
 * current value instead.
 */
package actions

import androidx.compose.runtime.MutableState
import picker.PickerItem
import picker.PickerMode
import util.toggle

class StateSetterLambda(
    private val scopeState: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> scopeState.value = p1 as String
            1 -> scopeState.value = p1 as String
            2 -> scopeState.value = p1 as Boolean
            3 -> scopeState.value = p1 as String
            4 -> scopeState.value = p1 as String
            // Ignores the argument and always writes false.
            5 -> scopeState.value = false
            // Keeps at most the first 1000 characters, so a 1500-character string is cut to 1000
            // and shorter input is stored as is.
            6 -> scopeState.value = (p1 as String).take(1000)
            7 -> scopeState.value = p1 as String
            8 -> scopeState.value = p1 as String
            9 -> scopeState.value = p1 as String
            10 -> scopeState.value = p1 as PickerItem
            11 -> scopeState.value = p1 as Boolean
            12 -> scopeState.value = p1 as PickerMode
            13 -> scopeState.value = p1 as String
            // Appends the argument to the existing text instead of replacing it.
            14 -> scopeState.value = (scopeState.value as String) + (p1 as String)
            15 -> scopeState.value = p1 as String
            // Stores the result of toggle applied to the current set and the argument.
            16 -> scopeState.value = toggle(scopeState.value as Set<String>, p1 as String)
            17 -> scopeState.value = toggle(scopeState.value as Set<String>, p1 as String)
            18 -> scopeState.value = p1 as String
            19 -> scopeState.value = p1 as Boolean
            20 -> scopeState.value = p1 as Boolean
            21 -> scopeState.value = toggle(scopeState.value as Set<String>, p1 as String)
            22 -> scopeState.value = toggle(scopeState.value as Set<String>, p1 as String)
            23 -> scopeState.value = p1 as String
            // A true argument writes false, while a false argument leaves the state unchanged.
            24 -> if (p1 as Boolean) scopeState.value = false
            25 -> if (p1 as Boolean) scopeState.value = false
            26 -> scopeState.value = p1 as String
            27 -> scopeState.value = p1 as String
            28 -> scopeState.value = p1 as String
            else -> scopeState.value = p1 as String
        }
    }
}

/*
 * Routes one-argument UI callbacks into a single MutableState, with index choosing the handling.
 * Most cases cast the argument and store it, and some truncate, trim or filter it first. Case 21
 * reads a message id from a ChatState instead, and case 24 emits quick-option chips into a lazy
 * list. An argument of the wrong type for its case throws ClassCastException.
 */
package app.albetro.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.albetro.chat.ChatOption
import app.albetro.chat.ChatState
import app.albetro.chat.DualStringList
import app.albetro.feature.chat.ServerMessage
import app.albetro.ui2.QuickOptionChip
import app.albetro.ui3.quickOptions
import java.util.regex.Pattern

class StateUpdateLambda(
    private val state: MutableState<Any?>,
    private val index: Int
) : (Any?) -> Any? {

    /**
     * Every case returns Unit except 21.
     */
    override fun invoke(arg: Any?): Any? {
        when (index) {
            // Example: a 150-character input is stored as its first 120 characters; shorter input
            // is kept whole.
            0 -> { val input = arg as String; state.value = input.take(120) }
            1 -> { val v = arg as String; state.value = v }
            2 -> {
                // PIN keypad: "apagar" removes the last digit, single digits are appended up to 8
                val key = arg as String
                // The state must already hold a String, which is the digits typed so far.
                var digits = state.value as String
                if (key == "apagar") {
                    digits = digits.dropLast(1)
                } else if (Pattern.compile("^\\d$").matcher(key).matches() && digits.length < 8) {
                    digits += key
                }
                state.value = digits
            }
            3 -> { val input = arg as String; val safe = input.take(120); state.value = safe }
            4 -> { val entered = arg as String; state.value = entered }
            // Keeps only digit characters, so "(12) 3-4" becomes "1234"; input with no digits
            // stores an empty string.
            5 -> { val raw = arg as String; val digits = raw.filter { it.isDigit() }; state.value = digits }
            6 -> { state.value = (arg as Boolean) }
            7 -> { val formatted = arg as String; state.value = formatted }
            8 -> { val summary = arg as String; state.value = summary }
            9 -> { state.value = (arg as String) }
            10 -> { state.value = (arg as String) }
            11 -> { state.value = (arg as String) }
            12 -> { state.value = (arg as String) }
            13 -> { state.value = (arg as String) }
            14 -> { val msg = arg as String; state.value = msg }
            15 -> { state.value = (arg as String) }
            // Keeps at most the first 60 characters.
            16 -> { val message = arg as String; state.value = message.take(60) }
            // trim removes only leading and trailing whitespace.
            17 -> { val token = arg as String; state.value = token.trim() }
            18 -> { val selectedTipo = arg as String; state.value = selectedTipo }
            19 -> { val op = arg as ChatOption; state.value = op }
            20 -> { val value = arg as String; state.value = value }
            // Here the state must hold a ChatState. An out-of-range index throws
            // IndexOutOfBoundsException, and the id is returned in place of Unit.
            21 -> { val index = arg as Int; return (state.value as ChatState).messages[index].id }
            22 -> { val target = arg as ServerMessage; state.value = target }
            23 -> { val target = arg as ServerMessage; state.value = target }
            24 -> {
                val builder = arg as LazyListScope
                // Each entry of quickOptions is its own item key, so Compose requires the entries
                // to be distinct. Every chip is handed the same state.
                builder.items(quickOptions, key = { it }) { option ->
                    QuickOptionChip(option, state)
                }
            }
            25 -> { val mime = arg as String; state.value = mime }
            26 -> { val selection = arg as DualStringList; state.value = selection }
            27 -> { val value = arg as String; state.value = value }
            28 -> { val value = arg as String; state.value = value }
            else -> { val value = arg as String; state.value = value }
        }
        return Unit
    }
}

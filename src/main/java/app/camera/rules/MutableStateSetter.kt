/*
 * Writes a callback argument into a shared Compose MutableState, acting as a one-argument
 * function. The integer fixed at construction chooses the branch, which casts the argument to a
 * set type and may filter or cut it first. An argument of the wrong type throws
 * ClassCastException.
 */
package app.camera.rules

import androidx.compose.runtime.MutableState
import app.albetro.feature.recruitment.Candidate
import app.recruitment.RecruitmentUiState
import java.util.regex.Pattern
import kotlin.jvm.functions.Function1

// "value" picks how the incoming argument is written into the state
class MutableStateSetter(
    private val state: MutableState<Any?>,
    private val value: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (value) {
            0 -> state.value = p1 as Float
            1 -> state.value = p1 as String
            2 -> state.value = p1 as String
            3 -> state.value = p1 as Boolean
            4 -> state.value = p1 as String
            5 -> state.value = p1 as String
            6 -> state.value = p1 as String
            // This branch reads instead of writing: it returns the size of the candidates entry at
            // the given key, or 0 when that entry is null.
            7 -> return (state.value as RecruitmentUiState).candidates[p1 as Int]?.size ?: 0
            8 -> state.value = p1 as String
            9 -> state.value = p1 as String
            10 -> state.value = p1 as String
            11 -> state.value = (p1 as String).filter { c -> c.isDigit() }
            12 -> state.value = p1 as String
            13 -> state.value = p1 as Candidate
            14 -> state.value = p1 as String
            15 -> state.value = p1 as String
            // Keeps digits, commas and periods, then cuts to 14 characters, so "R$ 1.234,56x"
            // becomes "1.234,56".
            16 -> state.value = (p1 as String).filter { c -> c.isDigit() || c == ',' || c == '.' }.take(14)
            17 -> state.value = (p1 as String).take(120)
            18 -> state.value = p1 as String
            19 -> {
                // keypad input: "apagar" erases, a single digit is appended up to 8 digits
                val arg = p1 as String
                val current = state.value as String
                // Starting from "1234567", "8" gives "12345678" and a further "9" is ignored.
                // Erasing on an empty string leaves it empty.
                val result = if (arg == "apagar") {
                    current.dropLast(1)
                } else if (
                    Pattern.compile("^\\d$").matcher(arg).matches() &&
                    current.length < 8
                ) {
                    current + arg
                } else {
                    current
                }
                state.value = result
            }
            20 -> {
                val input = p1 as String
                state.value = input.take(120)
            }
            // A true argument resets the state to false, and a false argument leaves it unchanged.
            21 -> if (p1 as Boolean) state.value = false
            22 -> state.value = p1 as String
            23 -> state.value = p1 as String
            24 -> state.value = p1 as Boolean
            25 -> state.value = p1 as Boolean
            26 -> state.value = p1 as String
            27 -> state.value = p1 as String
            28 -> state.value = (p1 as String).filter { c -> c.isDigit() }
            else -> state.value = p1 as String
        }
        // Every branch except 7 ends here with Unit.
        return Unit
    }
}

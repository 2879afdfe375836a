/*
 * One function object writes an incoming value into a MutableState, and kind picks the conversion.
 * Most kinds store the string as given. Some keep only digits, commas and dots, and one of these
 * also caps the result at six characters. Two kinds turn a placeholder word into null. Kinds with
 * Boolean input reset the state to null or false.
 */
package app.albetro.model

import androidx.compose.runtime.MutableState

class ValueSetterLambda(
    val state: MutableState<*>,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * The cast on state is unchecked, so a kind that does not match the state's type is not caught
     * here; only the input cast fails, with ClassCastException, when the input is not the expected
     * String or Boolean.
     */
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> (state as MutableState<String>).value = input as String
            1 -> (state as MutableState<String>).value = input as String
            2 -> (state as MutableState<String>).value = input as String
            3 -> (state as MutableState<String>).value = input as String
            4 -> (state as MutableState<String>).value = input as String
            5 -> (state as MutableState<String>).value = input as String
            6 -> (state as MutableState<String>).value = input as String
            7 -> {
                // The cast only checks the type; the state becomes null whether the input is true
                // or false.
                input as Boolean
                (state as MutableState<Any?>).value = null
            }
            8 -> (state as MutableState<String>).value = input as String
            9 -> (state as MutableState<String>).value = input as String
            10 -> (state as MutableState<String>).value = input as String
            11 -> (state as MutableState<String>).value = input as String
            12 -> (state as MutableState<String>).value = input as String
            13 -> (state as MutableState<String>).value = input as String
            // Example: "12,50 kg" is stored as "12,50".
            14 -> (state as MutableState<String>).value = (input as String).filter { it.isDigit() || it == ',' || it == '.' }
            // "Nenhuma" is stored as null, and any other string is stored unchanged.
            15 -> (state as MutableState<String?>).value = (input as String).takeUnless { it == "Nenhuma" }
            16 -> (state as MutableState<String?>).value = (input as String).takeUnless { it == "Nenhum" }
            17 -> (state as MutableState<String>).value = input as String
            18 -> (state as MutableState<String>).value = input as String
            19 -> (state as MutableState<String>).value = input as String
            20 -> (state as MutableState<String>).value = input as String
            21 -> (state as MutableState<String>).value = input as String
            22 -> (state as MutableState<String>).value = input as String
            23 -> (state as MutableState<String>).value = input as String
            24 -> (state as MutableState<String>).value = input as String
            25 -> (state as MutableState<String>).value = (input as String).filter { it.isDigit() || it == ',' || it == '.' }
            26 -> (state as MutableState<String>).value = (input as String).filter { it.isDigit() || it == ',' || it == '.' }
            // Example: "1234,567" is filtered and then cut to "1234,5".
            27 -> (state as MutableState<String>).value = (input as String).filter { it.isDigit() || it == ',' || it == '.' }.take(6)
            28 -> {
                // true resets the state to false, and false leaves it unchanged.
                if (input as Boolean) {
                    (state as MutableState<Boolean>).value = false
                }
            }
            else -> {
                // This branch covers every other kind, negatives included: true clears the state
                // to null and false does nothing.
                if (input as Boolean) {
                    (state as MutableState<Any?>).value = null
                }
            }
        }
    }
}

/*
 * Sets one shared MutableState to a fixed value picked by the integer kind given at construction,
 * so one class can serve as many no-argument callbacks. Most kinds write true or false, one clears
 * the state to null, and one reads a value back instead of writing.
 */
package storefront

import androidx.compose.runtime.MutableState

class MutableStateResetTask(
    private val kind: Int,
    private val state: MutableState<Any?>,
) : () -> Any? {
    /**
     * Assignment branches evaluate to Unit, so invoke returns Unit for every kind except 13; any
     * kind outside 0 to 28 falls to else and writes false.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            state.value = false
        }
        1 -> {
            state.value = false
        }
        2 -> {
            state.value = true
        }
        3 -> {
            state.value = true
        }
        4 -> {
            state.value = true
        }
        5 -> {
            state.value = true
        }
        6 -> {
            state.value = true
        }
        7 -> {
            state.value = true
        }
        8 -> {
            state.value = true
        }
        9 -> {
            state.value = true
        }
        10 -> {
            state.value = false
        }
        11 -> {
            state.value = true
        }
        12 -> {
            state.value = false
        }
        // This branch reads rather than writes: the state must hold an app.UpdateStoreState with a
        // non-null error, or the cast or the !! throws.
        13 -> {
            (state.value as app.UpdateStoreState).error!!
        }
        14 -> {
            state.value = false
        }
        15 -> {
            state.value = true
        }
        16 -> {
            state.value = false
        }
        17 -> {
            state.value = false
        }
        18 -> {
            state.value = false
        }
        19 -> {
            state.value = false
        }
        // Null here empties the state instead of setting a flag.
        20 -> {
            state.value = null
        }
        21 -> {
            state.value = true
        }
        22 -> {
            state.value = true
        }
        23 -> {
            state.value = true
        }
        24 -> {
            state.value = true
        }
        25 -> {
            state.value = false
        }
        26 -> {
            state.value = true
        }
        27 -> {
            state.value = false
        }
        28 -> {
            state.value = true
        }
        else -> {
            state.value = false
        }
    }
}

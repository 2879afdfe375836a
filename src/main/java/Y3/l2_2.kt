/*
 * Writes each value it receives into the shared state; a non-String value fails the cast.
 */
package Y3

import androidx.compose.runtime.MutableState

/** Guarda o texto digitado em [state]. */
class l2_2(private val state: MutableState<*>, private val id: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (state as MutableState<Any?>).value = value as String
        // Returning Unit fits the (Any?) -> Any? function shape.
        return Unit
    }
}

/*
 * Callable that stores its argument, cut to 1000 characters, in a MutableState; a non-String or
 * null argument throws ClassCastException.
 */
package app.access.screen

import androidx.compose.runtime.MutableState

internal class StateSetter(
    private val state: MutableState<String>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Input is capped at 1000 characters
        val s = (value as String).take(1000)
        state.value = s
        return Unit
    }
}

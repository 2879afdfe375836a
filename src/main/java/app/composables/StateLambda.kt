/*
 * Reads or writes one mutable state cell by kind: it wraps the cell's function value in a
 * FiveFilter or GridContent, calls a stored factory, casts the value to a list, Boolean or
 * RippleTheme, or, for any kind other than 0 to 5, stores Unit and returns it.
 */
package app.composables

import app.viewmodel2.ApproveContinuation
import composition.MutableValueState
import composition.ValueState
import grid.GridContent
import app.ui.indication.RippleTheme

class StateLambda(
    val state: MutableValueState<Any?>,
    val kind: Int,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> FiveFilter(state.value as Function1<Any?, Unit>)
            1 -> GridContent(state.value as Function1<Any?, Unit>)
            2 -> (state.value as Function0<Any?>)() as ApproveContinuation
            3 -> run {
                val holder: ValueState<Any?>? = state
                if (holder != null) holder.value as List<*>? else null
            }
            4 -> state.value as Boolean
            5 -> state.value as RippleTheme
            else -> run {
                val value = Unit
                state.value = value
                value
            }
        }
    }
}

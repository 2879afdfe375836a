package c3

import androidx.compose.runtime.MutableState

/** Flips a boolean state (kinds 14 and 15: a camera's live toggle). */
class d_2(val state: C0.e0_2<*>, val kind: Int) : r7.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val flag = state as MutableState<Any?>
        flag.value = !(flag.value as Boolean)
        return Unit
    }
}

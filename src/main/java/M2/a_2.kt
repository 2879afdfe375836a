package M2

import androidx.compose.runtime.mutableStateOf

/** Lazy initializers of the sale screens' shared values; kind 7 makes the selected cancel reason's state, none at first. */
class a_2(@JvmField val kind: Int) : r7.a_2 {
    override fun invoke(): Any = mutableStateOf<Any?>(null)
}

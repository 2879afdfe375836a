// Stands for androidx.compose.runtime.MutableState (a State that can be set).
package C0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

interface e0_2<T> : c1_2<T>, MutableState<T> {
    companion object {
        /** A real State as an e0_2: reads (and, for a real MutableState, writes) go to it. */
        @JvmStatic
        fun <T> of(state: State<T>): e0_2<T> = state as? e0_2<T> ?: Wrapped(state)
    }

    private class Wrapped<T>(val real: State<T>) : e0_2<T> {
        @Suppress("UNCHECKED_CAST")
        override var value: T
            get() = real.value
            set(v) { (real as MutableState<T>).value = v }
        override fun component1(): T = value
        override fun component2(): (T) -> Unit = { value = it }
        override fun equals(other: Any?) = other is Wrapped<*> && other.real == real
        override fun hashCode() = real.hashCode()
    }
}

// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration as a SemanticsPropertyReceiver:
// i is set(key, value); of() gives a real receiver under this name.
package t1

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

@Suppress("UNCHECKED_CAST")
interface k_2 : SemanticsPropertyReceiver {
    fun i(key: SemanticsPropertyKey<*>, value: Any?) = set(key as SemanticsPropertyKey<Any?>, if (value is a_2) value.real else value)

    companion object {
        @JvmStatic
        fun of(real: SemanticsPropertyReceiver): k_2 = real as? k_2 ?: Wrapped(real)
    }

    private class Wrapped(val real: SemanticsPropertyReceiver) : k_2, SemanticsPropertyReceiver by real
}

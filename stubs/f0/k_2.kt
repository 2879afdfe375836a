// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource; of() gives a real
// one under this name.
package f0

import androidx.compose.foundation.interaction.MutableInteractionSource

interface k_2 : MutableInteractionSource {
    companion object {
        @JvmStatic
        fun of(real: MutableInteractionSource): k_2 = real as? k_2 ?: Wrapped(real)
    }

    private class Wrapped(val real: MutableInteractionSource) : k_2, MutableInteractionSource by real {
        /**
         * Wrappers of one source equal each other, but never that source itself.
         */
        override fun equals(other: Any?): Boolean = other is Wrapped && other.real === real
        override fun hashCode(): Int = System.identityHashCode(real)
    }
}

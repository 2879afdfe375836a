// Stand-in for androidx.compose.foundation.layout.BoxScope in the form some files implement (only
// align, a); of() gives a real BoxScope under this name.
package g0

import O0.i_2
import O0.q
import O0.q_2
import androidx.compose.foundation.layout.BoxScope

interface w_2 {
    fun a(modifier: q_2, boxAlignment: i_2): q_2

    companion object {
        @JvmStatic
        fun of(real: BoxScope): w_2 = Wrapped(real)
    }

    private class Wrapped(val real: BoxScope) : w_2 {
        override fun a(modifier: q_2, boxAlignment: i_2): q_2 = with(real) { modifier.align(boxAlignment) }.q()
        override fun equals(other: Any?): Boolean = other is Wrapped && other.real == real
        override fun hashCode(): Int = real.hashCode()
    }
}

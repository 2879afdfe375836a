// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (spacedBy,
// Center, SpaceBetween ...); wraps the real arrangement.
package g0

import androidx.compose.foundation.layout.Arrangement

class k_2(val real: Arrangement.HorizontalOrVertical) : g_2, Arrangement.HorizontalOrVertical by real {
    override fun equals(other: Any?): Boolean = other is k_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}

// Stand-in for androidx.compose.ui.Alignment as a Box alignment (TopStart, Center ...); wraps the
// real BiasAlignment.
package O0

import androidx.compose.ui.Alignment

open class i_2(val real: Alignment) : Alignment by real {
    override fun equals(other: Any?): Boolean = other is i_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}

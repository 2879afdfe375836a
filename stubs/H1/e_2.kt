// Stand-in for androidx.compose.ui.unit.Dp boxed (a is the value in dp).
package H1

import androidx.compose.ui.unit.Dp

class e_2(@JvmField val a: Float) {
    val dp: Dp get() = Dp(a)

    override fun equals(other: Any?): Boolean = other is e_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = dp.toString()
}

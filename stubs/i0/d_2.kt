// Stands for androidx.compose.foundation.lazy.grid.GridItemSpan (a value class): a is the packed span.
package i0

class d_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is d_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
}

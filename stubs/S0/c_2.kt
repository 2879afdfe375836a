// Stand-in for androidx.compose.ui.draw.CacheDrawScope: holds the real scope and is its Density; Y
// gives its size (h, packed) and layout direction; a is onDrawWithContent, whose block gets the
// content scope as an m1.F_2.
package S0

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class c_2(@JvmField val real: CacheDrawScope) : Density by real {
    @JvmField val Y: Params = Params()

    fun a(block: Function1<Any?, Any?>): DrawResult = real.onDrawWithContent { block.invoke(m1.F_2.of(this)) }

    inner class Params {
        fun h(): Long = real.size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xFFFF_FFFFL) }

        val layoutDirection: LayoutDirection get() = real.layoutDirection
    }
}

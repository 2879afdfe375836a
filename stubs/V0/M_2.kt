// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope: it extends the real one; q0 is the
// size packed in a long, and the setters a alpha, e rotationZ, f scaleX, g scaleY, i shadowElevation,
// m transformOrigin (packed: pivot x's float bits high, y's low). of() gives a real scope under this name.
package V0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

interface M_2 : GraphicsLayerScope {
    val q0: Long get() = size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xFFFF_FFFFL) }

    fun a(alpha: Float) { this.alpha = alpha }

    fun e(rotationZ: Float) { this.rotationZ = rotationZ }

    fun f(scaleX: Float) { this.scaleX = scaleX }

    fun g(scaleY: Float) { this.scaleY = scaleY }

    fun i(shadowElevation: Float) { this.shadowElevation = shadowElevation }

    fun m(transformOrigin: Long) { this.transformOrigin = TransformOrigin(U0.c_2.e(transformOrigin), U0.c_2.f(transformOrigin)) }

    companion object {
        @JvmStatic
        fun of(real: GraphicsLayerScope): M_2 = real as? M_2 ?: Wrapped(real)
    }

    private class Wrapped(val real: GraphicsLayerScope) : M_2, GraphicsLayerScope by real
}

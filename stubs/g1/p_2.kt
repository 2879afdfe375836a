// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (final, so it holds the real one):
// c position (packed Offset), a() consume, b() isConsumed, d pressed, h previousPressed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package g1

import androidx.compose.ui.input.pointer.PointerInputChange

class p_2(@JvmField val real: PointerInputChange) {
    val c: Long get() = real.position.packedValue
    val d: Boolean get() = real.pressed
    val h: Boolean get() = real.previousPressed

    fun a() = real.consume()

    fun b(): Boolean = real.isConsumed
}

// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures in its
// $default form: d(scope, handlers..., mask) runs the real one on the pointer input scope; the handlers
// given fill, in order, the slots (onDoubleTap, onLongPress, onPress, onTap) whose mask bit is clear.
// Offsets reach the handlers boxed as U0.c_2.
package d0

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
object n1_2 {
    @JvmStatic
    suspend fun d(scope: Any, a: Any?, b: Any?, c: Any?, mask: Int) {
        val given = mutableListOf(a, b, c)
        val slots = Array<Any?>(4) { if (mask and (1 shl it) == 0 && given.isNotEmpty()) given.removeAt(0) else null }
        (scope as PointerInputScope).detectTapGestures(
            onDoubleTap = handler(slots[0]),
            onLongPress = handler(slots[1]),
            onPress = press(slots[2]),
            onTap = handler(slots[3]),
        )
    }

    private fun box(offset: Offset) = U0.c_2((offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFF_FFFFL))

    private fun handler(f: Any?): ((Offset) -> Unit)? = (f as ((Any?) -> Any?)?)?.let { { offset: Offset -> it(box(offset)) } }

    private fun press(f: Any?): suspend PressGestureScope.(Offset) -> Unit {
        val g = f as ((Any?, Any?, Any?) -> Any?)? ?: return {}
        return { offset -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> g(this, box(offset), c) } }
    }
}

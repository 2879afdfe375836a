// Stand-in for the block detectTapGestures runs in coroutineScope (foundation's TapGestureDetectorKt):
// invoked with the scope and a continuation, it runs the real detectTapGestures on the pointer scope with
// the handlers (null ones left out). Offsets reach the handlers boxed as U0.c_2.
package animation

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class k1_2(
    private val scope: app.pointer.input.B_2,
    private val onPress: Any?,
    private val onDoubleTap: Any?,
    private val onLongPress: Any?,
    private val onTap: Any?,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            scope.detectTapGestures(
                onDoubleTap = handler(onDoubleTap),
                onLongPress = handler(onLongPress),
                onPress = press(onPress),
                onTap = handler(onTap),
            )
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private fun box(offset: Offset) = U0.c_2((offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFF_FFFFL))

    private fun handler(f: Any?): ((Offset) -> Unit)? = (f as ((Any?) -> Any?)?)?.let { { offset: Offset -> it(box(offset)) } }

    private fun press(f: Any?): suspend PressGestureScope.(Offset) -> Unit {
        val g = f as ((Any?, Any?, Any?) -> Any?)? ?: return {}
        return { offset -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> g(this, box(offset), c) } }
    }
}

@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope (the real scope of a pointerInput
// block, real): c awaitPointerEvent (its event as a: the changes, c: the pressed buttons), i
// withTimeoutOrNull, g withTimeout.
package g1

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.isBackPressed
import androidx.compose.ui.input.pointer.isForwardPressed
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isTertiaryPressed

class z_2(@JvmField val real: AwaitPointerEventScope) {
    /** A pointer event: a its changes (the real PointerInputChange objects), c its pressed buttons' bits. */
    class Event(@JvmField val real: PointerEvent) {
        @JvmField val a: List<Any?> = real.changes
        @JvmField val c: Int = buttonBits(real)
    }

    suspend fun c(pass: PointerEventPass): Event = Event(real.awaitPointerEvent(pass))

    suspend fun <T> i(timeMillis: Long, block: (suspend z_2.() -> T)?): T? =
        real.withTimeoutOrNull(timeMillis) { block!!.invoke(z_2(this)) }

    suspend fun <T> g(timeMillis: Long, block: (suspend z_2.() -> T)?): T =
        real.withTimeout(timeMillis) { block!!.invoke(z_2(this)) }

    private companion object {
        /** Bits as PointerButtons packs them: 1 primary, 2 secondary, 4 tertiary, 8 back, 16 forward. */
        fun buttonBits(event: PointerEvent): Int {
            val b = event.buttons
            var bits = 0
            if (b.isPrimaryPressed) bits = bits or 1
            if (b.isSecondaryPressed) bits = bits or 2
            if (b.isTertiaryPressed) bits = bits or 4
            if (b.isBackPressed) bits = bits or 8
            if (b.isForwardPressed) bits = bits or 16
            return bits
        }
    }
}

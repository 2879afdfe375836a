// Part of the stand-in C0.d_2: what d_2.K(context) gives, the context's
// androidx.compose.runtime.MonotonicFrameClock; q is its withFrameNanos.
package C0

import androidx.compose.runtime.MonotonicFrameClock

class FrameClock(@JvmField val real: MonotonicFrameClock) {
    @Suppress("UNCHECKED_CAST")
    suspend fun q(onFrame: Any): Any? = real.withFrameNanos(onFrame as (Long) -> Any?)
}

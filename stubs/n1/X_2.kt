// Stands for androidx.compose.ui.platform.AndroidUiDispatcher (private constructor there), merged with
// ui's AndroidUriHandler: a small working dispatcher that posts to its handler, with a frame clock
// (j0) on its choreographer whose pending callbacks (e0) are kept under the lock c0; a(uri) opens a
// uri with an ACTION_VIEW intent.
package n1

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

class X_2 private constructor(
    private val choreographer: Choreographer?,
    private val handler: Handler?,
    private val context: Context?,
) : CoroutineDispatcher() {
    constructor(choreographer: Choreographer, handler: Handler) : this(choreographer, handler, null)
    constructor(context: Context) : this(null, null, context)

    @JvmField val c0 = Any()
    @JvmField val e0: MutableList<Any?> = ArrayList()

    @JvmField
    val j0: MonotonicFrameClock = object : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
            suspendCancellableCoroutine { co ->
                val callback = Choreographer.FrameCallback { nanos -> co.resumeWith(runCatching { onFrame(nanos) }) }
                synchronized(c0) { e0.add(callback) }
                checkNotNull(choreographer).postFrameCallback { nanos ->
                    if (synchronized(c0) { e0.remove(callback) }) callback.doFrame(nanos)
                }
                co.invokeOnCancellation { synchronized(c0) { e0.remove(callback) } }
            }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        checkNotNull(handler).post(block)
    }

    fun a(uri: String) {
        val ctx = checkNotNull(context)
        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    companion object {
        @JvmField val k0: Any = AndroidUiDispatcher.Companion
    }
}

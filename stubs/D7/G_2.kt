package D7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.CoroutineContext

/** Stands for kotlinx.coroutines.BuildersKt (w() is launch$default, c() async$default) and CoroutineScopeKt (a() is CoroutineScope(context), e() scope.cancel(cause)). */
object G_2 {
    @JvmStatic
    fun w(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): D0_2 =
        D0_2.of(B7.H_2.v(scope, context, start, block, mask))

    @JvmStatic
    fun a(context: CoroutineContext): D_2 = D_2.of(kotlinx.coroutines.CoroutineScope(context))

    @JvmStatic
    fun c(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> {
        // Null context or start gets the default here even without its mask bit; the real
        // async$default throws on null.
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val st = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.async(ctx, st) { B7.H_2.invokeAdapted(block, this) }
    }

    @JvmStatic
    fun e(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}

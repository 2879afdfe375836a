package B7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Stands for kotlinx.coroutines.BuildersKt: v() is launch$default (mask bit 1 drops the context,
 * bit 2 the start); c() is async$default the same way; with it the minifier put CoroutineScope(context) (a),
 * SupervisorJob() (b), CoroutineScope.cancel(cause) (d) and coroutineScope(block) (g). The block, a suspend lambda of the code, gets its receiver and continuation
 * under the generated names it casts them to.
 */
object H_2 {
    @JvmStatic
    fun v(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): F0_2 {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val st = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return F0_2.of(scope.launch(ctx, st) { invokeAdapted(block, this) })
    }

    @JvmStatic
    fun c(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val st = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.async(ctx, st) { invokeAdapted(block, this) }
    }

    @JvmStatic
    fun d(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    @JvmStatic
    suspend fun g(block: Function2<*, *, *>): Any? = kotlinx.coroutines.coroutineScope { invokeAdapted(block, this) }

    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = E_2.of(kotlinx.coroutines.CoroutineScope(context))

    @JvmStatic
    fun b(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob(null)

    /** Runs a suspend lambda of the code with the receiver seen under the generated names. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeAdapted(block: Function2<*, *, *>, receiver: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { cont ->
            (block as Function2<Any?, Any?, Any?>).invoke(adapt(receiver), i7.d_2.of(cont))
        }

    /** A real receiver as the code's suspend lambdas cast it: a scope becomes a B7.E_2/D7.D_2. */
    @JvmStatic
    fun adapt(receiver: Any?): Any? = when (receiver) {
        is E_2 -> receiver
        is D7.D_2 -> receiver
        is CoroutineScope -> E_2.of(receiver)
        else -> receiver
    }
}

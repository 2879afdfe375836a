package D7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

/** Stands for kotlinx.coroutines.BuildersKt (w() is launch$default) and CoroutineScopeKt (a() is CoroutineScope(context)). */
object G_2 {
    @JvmStatic
    fun w(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): D0_2 =
        D0_2.of(B7.H_2.v(scope, context, start, block, mask))

    @JvmStatic
    fun a(context: CoroutineContext): D_2 = D_2.of(kotlinx.coroutines.CoroutineScope(context))
}

package B7

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlin.coroutines.CoroutineContext

/** Stands for kotlinx.coroutines.CoroutineDispatcher; it is a real one that hands on to the dispatcher it wraps (of()). */
open class A_2(private val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)
    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
    override fun toString(): String = dispatcher.toString()

    companion object {
        @JvmStatic
        fun of(dispatcher: CoroutineDispatcher): A_2 = dispatcher as? A_2 ?: A_2(dispatcher)
    }
}

package E7

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stands for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl): it is a real MutableStateFlow
 * that hands on to one. f(expect, update) is StateFlowImpl.updateState: with a null expect it sets
 * the value, else it sets it only while the value equals expect.
 */
class c0_2(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow, a0_2 {
    fun f(expect: Any?, update: Any?): Boolean =
        if (expect == null) { flow.value = update; true } else flow.compareAndSet(expect, update)

    fun updateState(expect: Any?, update: Any?): Boolean = f(expect, update)

    override fun toString(): String = flow.toString()
}

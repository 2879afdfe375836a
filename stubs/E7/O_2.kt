package E7

import kotlinx.coroutines.flow.MutableStateFlow

/** Stands for kotlinx.coroutines.flow.StateFlowKt: b() is MutableStateFlow(value). */
object O_2 {
    @JvmStatic
    fun b(value: Any?): c0_2 = c0_2(MutableStateFlow(value))
}

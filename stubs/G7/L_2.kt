package G7

import kotlinx.coroutines.flow.MutableStateFlow

/** Stands for kotlinx.coroutines.flow.StateFlowKt: b() is MutableStateFlow(value). */
object L_2 {
    @JvmStatic
    fun b(value: Any?): Z_2 = Z_2(MutableStateFlow(value))
}

// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value).
package app.flow

object StateFlowFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(kotlinx.coroutines.flow.MutableStateFlow(value))
}

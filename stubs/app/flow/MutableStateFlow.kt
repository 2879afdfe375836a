// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (the StateFlowImpl that MutableStateFlow(value) makes): wraps the real one.
package app.flow

class MutableStateFlow<T>(private val real: kotlinx.coroutines.flow.MutableStateFlow<T>) : kotlinx.coroutines.flow.MutableStateFlow<T> by real

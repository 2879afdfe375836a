/*
 * Runs loadPin with the current PIN and clears loading whether it succeeds or throws. It stores a
 * non-null result or calls onEmpty.
 */
package app.albetro.callbacks

import androidx.compose.runtime.MutableState

suspend fun loadPinSuspend(
    loadPin: suspend (pin: String) -> String?,
    onEmpty: () -> Unit,
    pinState: MutableState<String>,
    loading: MutableState<Boolean>,
    resultState: MutableState<String?>
) {
    try {
        val result = loadPin(pinState.value)
        loading.value = false
        // A null result leaves resultState unchanged.
        if (result == null) onEmpty() else resultState.value = result
    } catch (e: Throwable) {
        loading.value = false
        throw e
    }
}

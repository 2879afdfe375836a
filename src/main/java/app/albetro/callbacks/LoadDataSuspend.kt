/*
 * Loads through carregar and clears loading whether it succeeds or throws, rethrowing any error.
 * It then calls onEmpty for a null result or onSuccess with the data.
 */
package app.albetro.callbacks

import androidx.compose.runtime.MutableState

suspend fun loadDataSuspend(
    repository: PersonState,
    onEmpty: () -> Unit,
    onSuccess: (String) -> Unit,
    loading: MutableState<Boolean>
) {
    try {
        val data = repository.carregar()
        loading.value = false
        if (data == null) onEmpty() else onSuccess(data)
    } catch (e: Throwable) {
        loading.value = false
        throw e
    }
}

/*
 * Runs a request and records the outcome on the trash view model. Success clears the error and
 * reloads. A failing HTTP status or a thrown error becomes a message from PorQueFalhou.descrever,
 * tagged with source.
 */
package app.albetro.ui9

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import retrofit2.Response

suspend fun settingsSaveCoroutine(scopeValue: CoroutineScope, block: suspend () -> Response<*>, viewModel: TrashViewModel, source: String) {
    // Only the request itself is guarded; failures while handling the response propagate
    val result = runCatching { block() }
    val error = result.exceptionOrNull()
    if (error == null) {
        val response = result.getOrThrow()
        if (response.raw().isSuccessful) {
            viewModel._error.value = null
            viewModel.reload()
        } else {
            viewModel._error.value = PorQueFalhou.descrever(HttpException(response), source)
        }
    } else {
        // Cancellation is rethrown so a cancelled coroutine stops instead of being shown as an
        // error.
        if (error is CancellationException) throw error
        viewModel._error.value = PorQueFalhou.descrever(error, source)
    }
}

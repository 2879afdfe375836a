/*
 * Runs an order request for item.externalOrderId and turns the outcome into one state message. A
 * thrown error or non-success response is described with the given context, a 409 may use
 * conflictHandler instead, and only a successful response reloads the detail.
 */
package app.checklist.ui

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.orders.OrderListItem
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Response

private suspend fun <T> OrdersViewModel.submitOrderActionLambda(
    companyId: String,
    item: OrderListItem,
    context: String,
    request: suspend (String, String) -> Response<T>,
    successMessage: (T?) -> String,
    conflictHandler: ((String?) -> String)?,
) {
    val result = runCatching { request(companyId, item.externalOrderId) }
    val error = result.exceptionOrNull()
    // Cancellation is rethrown so a cancelled coroutine is not reported as a failure message.
    if (error is CancellationException) throw error
    if (error != null) {
        _state.value = _state.value.copy(message = PorQueFalhou.descrever(error, context))
    } else {
        val r = result.getOrThrow()
        val message = when {
            r.isSuccessful -> successMessage(r.body())
            // A conflict is described from the error body when a handler is given.
            r.code() == 409 && conflictHandler != null -> conflictHandler(runCatching { r.errorBody()?.string() }.getOrNull())
            else -> PorQueFalhou.descrever(HttpException(r), context)
        }
        _state.value = _state.value.copy(message = message)
        // reloadDetail runs only for 2xx responses, after the message is posted.
        if (r.isSuccessful) reloadDetail()
    }
}

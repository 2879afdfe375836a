package app.fulfillment

import kotlinx.coroutines.delay

/** Aguarda 400 ms e recarrega a fila. */
suspend fun refreshAfterDelay(viewModel: FulfillmentViewModel) {
    delay(400)
    // If the coroutine is cancelled during the wait, the reload never runs.
    viewModel.load()
}

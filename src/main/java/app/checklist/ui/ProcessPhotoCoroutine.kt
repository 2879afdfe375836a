package app.checklist.ui

import app.albetro.feature.orders.ChecklistDoPedidoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Envia ao servidor uma foto já preparada, sob o mutex do ViewModel.
 *
 * Ao terminar, sempre decrementa o contador do passo.
 */
suspend fun CoroutineScope.processPhotoCoroutine(
    viewModel: ChecklistViewModel,
    photo: ByteArrayPair,
    item: ChecklistDoPedidoItem,
    stepId: Int,
    bodyKey: String
) = viewModel.mutex.withLock {
    try {
        viewModel.processOnServer(photo, item, stepId)
    } finally {
        // Lowered even when the send throws or is cancelled, while the mutex is still held.
        viewModel.adjustCount(-1, bodyKey)
    }
}

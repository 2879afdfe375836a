package app.checklist.ui

import android.net.Uri
import app.albetro.feature.orders.ChecklistDoPedidoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Prepara a foto escolhida fora da thread principal, apaga o arquivo temporário e manda o
 * resultado para [ChecklistViewModel.processOnServer].
 *
 * Se a foto não puder ser preparada, grava a mensagem de erro do passo em errorFeedback.
 *
 * Roda sob o mutex do ViewModel; ao terminar, sempre decrementa o contador do passo.
 */
suspend fun CoroutineScope.photoUploadCoroutine(
    viewModel: ChecklistViewModel,
    item: ChecklistDoPedidoItem,
    stepId: Int,
    bodyKey: String,
    uri: Uri,
    tempFile: File?
) = viewModel.mutex.withLock {
    // The finally block lowers the step's counter even when loading or sending throws or is
    // cancelled.
    try {
        processPhotoBody(viewModel, item, stepId, bodyKey, uri, tempFile)
    } finally {
        viewModel.adjustCount(-1, bodyKey)
    }
}

private suspend fun processPhotoBody(
    viewModel: ChecklistViewModel,
    item: ChecklistDoPedidoItem,
    stepId: Int,
    bodyKey: String,
    uri: Uri,
    tempFile: File?
) {
    val photo = withContext(Dispatchers.Default) {
        viewModel.carregarFoto(uri)
    }

    // O arquivo temporário não é mais necessário depois da leitura
    if (tempFile != null) {
        // Deleted before the null check, so the temp file is removed on both paths; runCatching
        // keeps a failed delete from stopping the upload.
        runCatching { tempFile.delete() }
    }

    // A failed load is reported under bodyKey, and the server is never called.
    if (photo == null) {
        viewModel.uiState.update {
            it.copy(
                errorFeedback = it.errorFeedback +
                    (bodyKey to "A foto não foi enviada: não abriu ou ficou grande demais, mesmo reduzida. Tire outra.")
            )
        }
        return
    }
    viewModel.processOnServer(photo, item, stepId)
}

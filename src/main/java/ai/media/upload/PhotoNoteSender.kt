package ai.media.upload

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.production.apontar.model.ProductionAIPhotoResponse
import app.ui.scrap.AiPreview
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Anotação por FOTO. O retorno para a tela:
 *  - laborId != null → foto registrada, com o aviso da baixa quando houver;
 *  - laborId == null → "IA: ... O apontamento não foi gravado.".
 * Uma ProductionException vira só a prévia; as demais falhas vão para erroDeGesto.
 */
internal suspend fun CoroutineScope.PhotoNoteSender(
    viewModel: ApontarViewModel,
    orderId: Int,
    callback: (AiPreview?) -> Unit,
    photoBytes: ByteArray
) {
    // Clears any previous erroDeGesto so a stale message is not shown while the upload runs.
    viewModel.mutableState.value = viewModel.mutableState.value.copy(isUploadingPhoto = true, erroDeGesto = null)
    // Upload fora do Main.
    val result: Result<ProductionAIPhotoResponse> =
        runCatching { withContext(Dispatchers.IO) { photoUpload(photoBytes, orderId) } }
            .onFailure { if (it is CancellationException) throw it }
    val saved: ProductionAIPhotoResponse? = result.getOrNull()
    // Apontamento gravado → recarrega.
    if (saved?.laborId != null) ApontarViewModel.reloadLabor(viewModel, orderId)
    // A ProductionException is left out of erroDeGesto because the preview below reports it.
    viewModel.mutableState.value = viewModel.mutableState.value.copy(
        isUploadingPhoto = false,
        erroDeGesto = result.exceptionOrNull()?.takeIf { it !is ProductionException }
            ?.let { PorQueFalhou.descrever(it, "enviar a foto do apontamento") }
    )
    callback(if (saved != null) {
        // One label is reused by every preview, so all three outcomes start with the same
        // classification text.
        val label = "IA: ${ApontamentoMessages.describeClassification(saved.classification)}"
        // Without a laborId nothing was saved, so the preview is never marked ok.
        if (saved.laborId == null) AiPreview(ok = false, text = "$label. O apontamento não foi gravado.")
        else {
            val avisoDaBaixa = ApontamentoMessages.stockDeductionWarning(saved.avisoDaBaixa)
            // A stock warning keeps ok false even though the entry was saved.
            if (avisoDaBaixa != null) AiPreview(ok = false, text = "$label. $avisoDaBaixa")
            else AiPreview(ok = true, text = label)
        }
    } else (result.exceptionOrNull() as? ProductionException)?.let {
        // Any other failure passes null to the callback, leaving only erroDeGesto.
        AiPreview(ok = false, text = ApontamentoMessages.describeUnsavedWarning(it))
    })
}

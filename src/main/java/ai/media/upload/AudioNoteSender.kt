package ai.media.upload

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.production.apontar.model.ProductionAIAudioResponse
import app.ui.scrap.AiPreview
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Anotação por áudio. O retorno para a tela muda conforme o que foi gravado:
 *  - sem laborId e com quantidade lida → "A IA leu X, mas o apontamento não foi gravado.";
 *  - sem laborId sem quantidade → a transcrição literal, com o mesmo aviso de que nada foi gravado;
 *  - laborId presente → confirma o que foi apontado, com o aviso da baixa quando houver.
 * Uma ProductionException vira só a prévia; as demais falhas vão para gestureError.
 */
internal suspend fun CoroutineScope.AudioNoteSender(
    viewModel: ApontarViewModel,
    orderId: Int,
    callback: ApontarStateUpdater,
    audioBytes: ByteArray
) {
    // Clears any previous gestureError so a stale message is not shown while the upload runs.
    viewModel.mutableState.value = viewModel.mutableState.value.copy(isProcessingAudio = true, gestureError = null)
    // Upload fora do Main.
    val result: Result<ProductionAIAudioResponse> =
        runCatching { withContext(Dispatchers.IO) { viewModel.productionApi().AudioUpload(audioBytes, orderId) } }
            .onFailure { if (it is CancellationException) throw it }
    val saved: ProductionAIAudioResponse? = result.getOrNull()
    // Only a response carrying a laborId triggers the reload. Failures and unsaved readings leave
    // the list as it is.
    if (saved?.laborId != null) viewModel.reloadLabor(orderId)   // apontamento gravado → recarrega
    viewModel.mutableState.value = viewModel.mutableState.value.copy(
        isProcessingAudio = false,
        gestureError = result.exceptionOrNull()?.takeIf { it !is ProductionException }?.let {
            PorQueFalhou.descrever(it, "enviar o áudio do apontamento")
        }
    )
    callback(if (saved != null) {
        val extr = saved.extraction
        // A reading counts as extracted when either quantity is above zero. Zero in both falls
        // back to the literal transcription.
        var extracted = extr.qtyGood > 0 || extr.qtyScrap > 0
        if (saved.laborId == null) AiPreview(
            duned = false,
            text = (if (extracted)
                "A IA leu ${describeAudioExtraction(saved.transcription, extr)}"
            else "A IA leu \"${saved.transcription}\"") + ", mas o apontamento não foi gravado."
        ) else {
            // duned = true only when a laborId came back and there is no stock warning.
            val gravou = (if (extracted) describeAudioExtraction(saved.transcription, extr)
                            else "\"${saved.transcription}\" — Registrado como nota")
            val avisoDaBaixa = stockDeductionWarning(saved.avisoDaBaixa)
            if (avisoDaBaixa != null) AiPreview(duned = false, text = "$gravou. $avisoDaBaixa")
            else AiPreview(duned = true, text = gravou)
        }
    } else (result.exceptionOrNull() as? ProductionException)?.let {
        AiPreview(duned = false, text = describeUnsavedWarning(it))
    })
}

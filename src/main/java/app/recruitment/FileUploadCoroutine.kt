/*
 * Reads a picked file off the main thread, then starts its upload for a candidate in the view
 * model's scope. It reports progress and errors through two Compose states that the caller owns.
 * The function returns as soon as the upload is launched, so uploading stays true until that
 * request finishes and onResult resets it.
 */
package app.recruitment

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.recruitment.Candidate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Lê o arquivo escolhido em segundo plano e dispara o envio para o candidato. */
suspend fun CoroutineScope.FileUploadCoroutine(viewModel: RecruitmentViewModel, candidate: Candidate, uploading: MutableState<Boolean>, uploadError: MutableState<String?>, context: Context, uri: Uri) {
    uploading.value = true
    uploadError.value = null
    // ResumeFileReader runs on the IO dispatcher, and a null result stops here before any request
    // is sent.
    val curriculo = withContext(Dispatchers.IO) { ResumeFileReader(context, uri) }
    if (curriculo == null) {
        uploading.value = false
        uploadError.value = "Erro ao ler o arquivo"
        return
    }
    val candidateId = candidate.id
    val bytes = curriculo.first
    val nome = curriculo.second
    val mime = curriculo.third
    // Both outcomes end here, and success passes null, so an earlier error message is cleared.
    val onResult: (String?) -> Unit = { erro ->
        uploading.value = false
        uploadError.value = erro
    }
    // The upload runs in viewModelScope, so it keeps going after the caller's scope ends and is
    // cancelled only with the view model.
    viewModel.viewModelScope.launch {
        runCatching { ApiClient.recruitment.uploadCandidateImage(candidateId, nome, mime, bytes) }
            .fold(
                onSuccess = { onResult(null) },
                onFailure = { e -> onResult(PorQueFalhou.descrever(e, "upload de currículo do candidato")) },
            )
    }
}

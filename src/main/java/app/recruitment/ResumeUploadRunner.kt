/*
 * Uploads a resume as one multipart form part named resume to the candidate's upload-resume
 * endpoint, then reloads candidates for the current stage. Network work runs on Dispatchers.IO
 * inside runCatching, so transport errors and unsuccessful responses both become failures.
 * onResult is called last, with null on success.
 */
package app.recruitment

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.origin.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID

/**
 * Envia o currículo do candidato como multipart pelo cliente HTTP cru.
 *
 * Após sucesso, recarrega os candidatos da etapa atual. [onResult] recebe null
 * ou a descrição da falha.
 */
public suspend fun ResumeUploadRunner(
    uploader: RecruitmentViewModel,
    onResult: (String?) -> Unit,
    fileName: String,
    fileBytes: ByteArray,
    contentType: String,
    candidateId: Int,
) {
    // runCatching also captures errors from building the body or URL, so they reach onResult as
    // text instead of propagating.
    val enviou = runCatching {
        withContext(Dispatchers.IO) {
            val boundary = UUID.randomUUID().toString()
            val multipart = MultipartBody.Builder(boundary)
                .setType(MultipartBody.FORM)
                .addPart(
                    MultipartBody.Part.createFormData("resume", fileName, fileBytes.toRequestBody(contentType.toMediaTypeOrNull())),
                )
                .build()
            // With candidateId 42 the URL is ApiConfig.baseUrl followed by
            // /api/recruitment/candidates/42/upload-resume.
            val http = Request.Builder()
                .url(
                    StringBuilder(ApiConfig.baseUrl).append("/api/recruitment/candidates/")
                        .append(candidateId).append("/upload-resume").toString(),
                )
                .method("POST", multipart)
                .build()
            // execute() blocks, hence Dispatchers.IO; use closes the response even when the status
            // check throws.
            ApiClient.rawClient.newCall(http).execute().use { resposta ->
                if (!resposta.isSuccessful) {
                    throw uploader.httpFailure(resposta)
                }
            }
        }
    }
    if (enviou.isSuccess) {
        // Reload is skipped when stageId is null and happens before onResult runs.
        uploader.state.value.stageId?.let { uploader.loadCandidates(it.toInt()) }
    }
    onResult(enviou.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "enviar o currículo") })
}

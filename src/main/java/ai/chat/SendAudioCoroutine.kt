/*
 * Uploads a recorded audio file as multipart, to the current run when one exists or as a new
 * upload otherwise. On success the temporary message is swapped for the transcription and the
 * returned steps are replayed. Errors while building the part or uploading go to reportError with
 * the temporary message id.
 */
package ai.chat

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

private suspend fun AiChatViewModel.sendAudio(tempMessageId: String, audioFile: File) {
    val part = runCatching {
        val mediaType = "audio/mp4".toMediaType()
        val body = audioFile.asRequestBody(mediaType)
        MultipartBody.Part.createFormData("audio", "ai_audio_${System.currentTimeMillis()}.m4a", body)
    }.getOrElse {
        reportError(tempMessageId, "Não foi possível ler o áudio gravado. Grave de novo.")
        return
    }

    runCatching {
        val runId = _state.value.currentRunId
        if (runId != null) ApiClient.ai.uploadRunAudio(runId, part)
        else ApiClient.ai.uploadAudio(part)
    }.onSuccess { response ->
        // Remove a mensagem provisória e exibe a transcrição real.
        removeMessage(tempMessageId)

        // Adopts the server's run so the next upload's currentRunId check targets it.
        response.run?.let { run -> _state.value = _state.value.copy(currentRunId = run.id) }

        // A blank or missing transcription adds no user bubble.
        val text = response.transcription?.text?.trim().orEmpty()
        if (text.isNotEmpty()) {
            upsertMessage(
                AiMessageItem(
                    id       = "local-${localIdCounter++}",
                    text     = text,
                    isUser   = true,
                    stepType = "user_command",
                )
            )
        }
        response.steps?.forEach { applyStep(it) }
        response.missionId?.let { addMissionCard(it) }
        _state.value = _state.value.copy(isStreaming = false)
    }.onFailure { e ->
        reportError(tempMessageId, PorQueFalhou.descrever(e, "enviar o áudio"))
    }

    // Reached after both upload success and upload failure; a failed delete is ignored.
    runCatching { audioFile.delete() }
}

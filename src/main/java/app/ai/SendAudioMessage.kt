package app.ai

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Manda um áudio gravado: o servidor transcreve e processa. Depois do envio,
 * troca o balão local pela transcrição do pedido do usuário.
 * O áudio vai no campo `audio` (M4A).
 */
class SendAudioMessage(
    private val viewModel: AssistantViewModel,
    private val localId: String,
    private val audioFile: File
) {
    suspend operator fun invoke() {
        val part = try {
            val body = audioFile.asRequestBody("audio/mp4".toMediaType())
            // The form field is "audio". The file name includes the current time in milliseconds.
            MultipartBody.Part.createFormData("audio", "ai_audio_${System.currentTimeMillis()}.m4a", body)
        } catch (t: Throwable) {
            null
        }
        if (part == null) {
            viewModel.showError(localId, "Não foi possível ler o áudio gravado. Grave de novo.")
            return
        }

        // With an open run, the audio goes to that run. Otherwise the server may start one, and
        // its id is adopted below.
        val runId = viewModel.state.value.currentRunId
        val response = runCatching {
            if (runId != null) ApiClient.ai.uploadRunAudio(runId, part) else ApiClient.ai.uploadAudio(part)
        }.getOrElse { t ->
            viewModel.showError(localId, PorQueFalhou.descrever(t, "enviar o áudio"))
            null
        }
        if (response != null) {
            // The local bubble is removed only when a response arrived.
            viewModel.removeMessage(localId) // remove o balão local
            response.run?.let { run -> viewModel.state.value = viewModel.state.value.copy(currentRunId = run.id) }

            // Mostra a transcrição como fala do usuário (o que ele disse), se houver.
            val transcription = response.transcription?.text?.trim().orEmpty()
            if (transcription.isNotEmpty()) {
                viewModel.upsertMessage(
                    ChatMessage(id = "local-${viewModel.nextLocalId++}", text = transcription, isUser = true, kind = "user_command")
                )
            }

            response.steps.orEmpty().forEach { viewModel.appendRunStep(it) }
            response.missionId?.let { viewModel.addMissionCard(it) }
            // Streaming is cleared only on success, after the steps and mission card are shown.
            viewModel.state.value = viewModel.state.value.copy(isStreaming = false)
        }
        // This is reached once an upload was attempted, whatever its outcome. Errors while
        // deleting the file are ignored.
        runCatching { audioFile.delete() }
    }
}

/*
 * Uploads photo bytes on the background dispatcher, then writes the outcome into the view model's
 * state. On failure the error field gets a message. On success the input gets the uploaded value
 * inside a markdown image link.
 */
package ai.chat

import app.albetro.core.net.PorQueFalhou
import app.albetro.bridge.AppDispatchers
import app.albetro.bridge.CoroutineLauncher
import app.albetro.strings.StringBuilderHelper
import app.text.StringUtils

internal class SendPhotoTask(
    private val viewModel: AiChatViewModel,
    private val imageBytes: ByteArray,
) {
    suspend fun run() {
        val state = viewModel.state
        // runCatching catches any throwable, including a failed cast of the launcher's result.
        val result = runCatching {
            val task = UploadImageTask(fileName = "ai_photo.jpg", imageBytes = imageBytes)
            CoroutineLauncher.runOn(AppDispatchers.background, task) as String?
        }
        val uploaded = result.getOrNull()
        // A null result with no exception also lands here and gets the fixed fallback message.
        if (uploaded == null) {
            val failure = result.exceptionOrNull()
            val description = if (failure != null) PorQueFalhou.descrever(failure, "enviar a foto") else null
            state.value = state.value.copy(error = description ?: "Não foi possível enviar a foto. Tente de novo.")
            return
        }
        val currentInput = state.value.input
        // Blank input gives an empty base. Otherwise the trimmed input is passed to appendSuffix
        // with a newline.
        val base = if (StringUtils.isBlank(currentInput)) "" else StringBuilderHelper.appendSuffix(StringUtils.trim(currentInput).toString(), "\n")
        // Each update copies the current state.value, so the other fields keep their latest
        // values.
        state.value = state.value.copy(input = android.gov.nist.javax.sip.clientauthutils.a_2.m(base, "![imagem](", uploaded, ")\n"))
    }
}

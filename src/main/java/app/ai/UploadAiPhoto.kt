/*
 * Uploads photo bytes publicly, then either sets a readable error or appends a markdown image link
 * to the chat input.
 */
package app.ai

import app.albetro.core.net.PorQueFalhou

internal suspend fun UploadAiPhoto(viewModel: AssistantViewModel, bytes: ByteArray) {
    val result = runCatching { MediaUploader.uploadMedia(Visibility.PUBLICO, bytes, "ai_photo.jpg", "image/jpeg").url }
    val url = result.getOrNull()
    val st = viewModel.state
    if (url == null) {
        st.value = st.value.copy(error = result.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "enviar a foto") } ?: "Não foi possível enviar a foto. Tente de novo.")
    } else {
        val input = st.value.input
        // Non-blank input is trimmed and kept on its own line above the link, while blank input,
        // whitespace included, is replaced.
        val prefix = if (input.isBlank()) "" else input.trim() + "\n"
        st.value = st.value.copy(input = prefix + "![imagem](${url})\n")
    }
}

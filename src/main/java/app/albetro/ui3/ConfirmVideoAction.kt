package app.albetro.ui3

import ai.chat.AiActionBus

/** Ação do card que confirma o vídeo a partir de [imageUrl]. */
internal fun VideoPrepViewModel.confirmVideoAction(imageUrl: String): () -> Unit = { confirmVideo(imageUrl) }

/** Ação do card que passa [imageUrl] a [VideoPrepViewModel.useImage]. */
internal fun VideoPrepViewModel.useImageAction(imageUrl: String): () -> Unit = { useImage(imageUrl) }

/**
 * Fecho do card: monta `"__confirm_video:{json}"` com a cena, a imagem (quando o motor aceita),
 * o aspecto, a duração, o negativo (quando o motor aceita) e o motor, e manda ao chat.
 * Sem cena, só mostra o erro.
 */
internal fun VideoPrepViewModel.confirmVideo(imageUrl: String) {
    val value = state.value
    val capacidades = value.capacidades
    val motorId = value.motor?.id
    val cena = value.prompt.trim()
    val mensagem = if (cena.isEmpty()) {
        null
    } else {
        // Unknown capabilities (null) count as supporting image input. Only an explicit false
        // drops the image.
        val usarImagem = value.usarImagem && capacidades?.supportsImageToVideo != false
        val corpo = buildMap<String, Any?> {
            put("prompt", cena)
            // The key is always present. An empty list means the request is text-only.
            put("inputImageUrls", if (usarImagem) listOf(imageUrl) else emptyList())
            put("aspectRatio", value.aspecto)
            put("durationSeconds", VideoRequest.durationSeconds(capacidades, value.duracao))
            // Unlike the image check, this needs explicit true support. A blank negative prompt is
            // left out.
            if (capacidades?.supportsNegativePrompt == true) {
                value.negativo.trim().ifEmpty { null }?.let { put("negativePrompt", it) }
            }
            if (motorId != null) {
                put("provider", motorId)
            }
        }
        "__confirm_video:" + VideoRequest.adapter.toJson(corpo)
    }
    // Without a scene nothing is sent and `enviado` keeps its value.
    if (mensagem == null) {
        state.value = value.copy(erro = "Descreva o que acontece no vídeo — sem cena não há o que gerar.")
    } else {
        AiActionBus.send(mensagem, true)
        state.value = value.copy(enviado = true, erro = null)
    }
}

/*
 * Asks the studio API for an art prompt built from the current offer and aspect ratio, then writes
 * the outcome into the view model's state. The suggesting flag is raised and any old prompt error
 * is cleared before the call; each of the three outcomes lowers it again.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.SugerirPromptBody

/**
 * Pede à IA um prompt de arte a partir da oferta e preenche o campo de prompt.
 * Sem sugestão, deixa uma mensagem para o usuário descrever a arte manualmente.
 */
private class SuggestPromptAction(
    private val viewModel: StudioViewModel,
) {
    suspend operator fun invoke() {
        viewModel.state.value = viewModel.state.value.copy(suggesting = true, promptError = null)
        // The snapshot is taken after the flags are set, and only its offer and aspect ratio are
        // read.
        val s = viewModel.state.value
        val resultado = runCatching {
            // An offer that is blank after trimming is sent as a null category, not an empty
            // string.
            val oferta = s.oferta.trim()
            // Only 9:16 and 4:5 map to their own formats; any other ratio string is sent as feed.
            val sugestao = ApiClient.studio.suggestPrompt(
                SugerirPromptBody(
                    categoria = oferta.takeIf { it.isNotEmpty() },
                    formato = when (s.aspectRatio) {
                        "9:16" -> "reel"
                        "4:5" -> "carousel"
                        else -> "feed"
                    },
                ),
            )
            sugestao.prompt
        }
        val texto = resultado.getOrNull()
        val erro = resultado.exceptionOrNull()
        viewModel.state.value = when {
            // A blank suggestion is treated like none and falls through to the generic message,
            // leaving the existing prompt unchanged.
            texto != null && texto.isNotBlank() ->
                viewModel.state.value.copy(prompt = texto, suggesting = false)
            erro != null ->
                viewModel.state.value.copy(
                    suggesting = false,
                    promptError = PorQueFalhou.descrever(erro, "sugerir um prompt") +
                        " Você pode descrever a arte manualmente.",
                )
            else ->
                viewModel.state.value.copy(
                    suggesting = false,
                    promptError = "A IA não devolveu sugestão. Descreva a arte manualmente.",
                )
        }
    }
}

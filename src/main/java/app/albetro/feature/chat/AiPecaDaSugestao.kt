package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

/**
 * Uma peça que a IA quer mostrar dentro da sua sugestão de resposta — uma foto do catálogo
 * ou uma mídia do time — e o caption que a IA escreveu.
 */
@JsonClass(generateAdapter = true)
data class AiPecaDaSugestao(
    val chave: String? = null,
    val fonte: String? = null,
    val kind: String? = null,
    val url: String? = null,
    val caption: String? = null,
) {
    /** Legenda pra exibir no card: a fala que a IA usou junto da peça, ou um fallback. */
    val nome: String
        get() = caption?.trim()?.takeIf { it.isNotEmpty() }
            ?: if (fonte == "time") "Mídia do time" else "Foto do catálogo"
}

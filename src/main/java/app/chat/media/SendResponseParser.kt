package app.chat.media

import app.albetro.feature.chat.AvisoDeConfirmacao
import app.albetro.feature.chat.ServerMessage
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * One shared instance is built on first use; addLast gives the reflection factory lower priority
 * than other adapters.
 */
private val moshiWa: Moshi by lazy {
    Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
}

/**
 * Lê a resposta do envio: HTTP 202 com `requireConfirmation` vira
 * [PedeConfirmacao]; fora isso a resposta tem de trazer a [ServerMessage]
 * gravada, devolvida como [Gravada].
 */
internal fun ParseiaRespostaDoEnvio(statusHttp: Int, bodyText: String?): ResultadoDoEnvio {
    val body = bodyText.orEmpty()
    if (statusHttp == 202) {
        val aviso = moshiWa.adapter(AvisoDeConfirmacao::class.java).fromJson(body)
        // A 202 without the flag falls through and must still carry the saved message.
        if (aviso?.requireConfirmation == true) return PedeConfirmacao(aviso)
    }
    val saved = moshiWa.adapter(ServerMessage::class.java).fromJson(body)
    // Sem a mensagem de volta não há o que mostrar no chat.
    if (saved == null) {
        throw IllegalStateException(
            "O servidor aceitou o envio sem devolver a mensagem (HTTP $statusHttp).",
        )
    }
    return Gravada(saved)
}

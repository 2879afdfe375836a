/*
 * Produces user-facing Portuguese text for password-reset requests. It gives a fixed neutral
 * confirmation per request type, a check on the identifier for the username form, and an error
 * message built from an HTTP status and optional JSON error body. Error bodies are parsed into
 * CorpoDeErroDeLogin through a lazily built Moshi, in the same way as LoginErrorMapper.
 */
package app.auth.ui

import app.albetro.core.net.NovaSenhaPorEmail
import app.albetro.core.net.NovaSenhaPorUsuario
import app.albetro.core.net.PedidoDeNovaSenha
import app.albetro.feature.auth.CorpoDeErroDeLogin

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object PasswordResetMessages {

    val moshiLazy = lazy {
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    /**
     * Only NovaSenhaPorEmail gets the e-mail text; any other PedidoDeNovaSenha gets the username
     * text.
     */
    fun messageForRequest(request: PedidoDeNovaSenha): String = when (request) {
        is NovaSenhaPorEmail -> MSG_EMAIL_ENVIADO
        else -> MSG_USUARIO_ENVIADO // NovaSenhaPorUsuario, o outro pedido
    }

    fun isValidIdentifier(identificador: String): Boolean {
        val v = identificador.trim()
        return v.isNotEmpty() && '@' !in v
    }

    /**
     * Extrai a mensagem amigável do corpo de erro, com tratamento de 429
     * (rate limit).
     */
    fun errorMessageFor(code: Int, errorBody: String?): String {
        // An unparseable or blank body gives null, and then the status code alone picks the text.
        val fromBody = errorBody?.takeIf { it.isNotBlank() }?.let {
            try {
                moshiLazy.value.adapter(CorpoDeErroDeLogin::class.java).fromJson(it)
            } catch (e: Throwable) {
                null
            }
        }?.let { it.message?.takeIf { m -> m.isNotBlank() } ?: it.error?.takeIf { m -> m.isNotBlank() } }

        // A non-blank server message wins even on 429, so the built-in rate-limit text appears
        // only when the body yields no message.
        return fromBody ?: when (code) {
            429 -> MSG_RATE_LIMIT
            else -> "Não foi possível pedir a nova senha agora (HTTP $code)."
        }
    }

    // Mensagens neutras: iguais para identificador existente ou não.
    private const val MSG_EMAIL_ENVIADO =
        "Se o e-mail tiver conta, você receberá um link de recuperação."

    private const val MSG_USUARIO_ENVIADO =
        "Pedido recebido. Se a sua empresa permite, enviamos o link ao seu e-mail " +
            "pessoal confirmado. Senão, peça ao administrador."

    /**
     * The one-hour wait is fixed text and is not derived from any value sent by the server.
     */
    private const val MSG_RATE_LIMIT =
        "Muitas solicitações de recuperação. Tente novamente em 1 hora."
}

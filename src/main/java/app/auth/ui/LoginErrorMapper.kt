/*
 * Turns an HTTP status and an optional JSON error body from a login or code request into a
 * LoginErrorState that holds a continuation, a message and an optional wait in seconds. The body
 * is parsed into CorpoDeErroDeLogin with a lazily built Moshi. The status together with the body's
 * code field then selects one of four outcomes, and server messages are preferred over the
 * built-in Portuguese fallbacks.
 */
package app.auth.ui

import app.albetro.feature.auth.CorpoDeErroDeLogin

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object LoginErrorMapper {

    /**
     * Moshi is built once on first use and then reused. KotlinJsonAdapterFactory lets it map
     * Kotlin classes by reflection.
     */
    val moshiLazy = lazy {
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    /**
     * Converte o status HTTP e o corpo de erro em [LoginErrorState]: espera pedida
     * pelo servidor (429 AGUARDE), código incorreto com as tentativas restantes
     * (400 CODE_INVALID), organização não encontrada (403) e falha genérica.
     */
    fun mapLoginError(code: Int, errorBody: String?): LoginErrorState {
        // A null or blank body, or JSON that fails to parse, leaves body null, so every field read
        // below is null too.
        val body = errorBody?.takeIf { it.isNotBlank() }?.let {
            try {
                moshiLazy.value.adapter(CorpoDeErroDeLogin::class.java).fromJson(it)
            } catch (e: Throwable) {
                null
            }
        }
        // A non-blank message wins over a non-blank error; if neither exists, each branch uses its
        // own fallback text.
        val message = body?.message?.takeIf { it.isNotBlank() }
            ?: body?.error?.takeIf { it.isNotBlank() }
        val tentativasRestantes = body?.tentativasRestantes

        // A 429 without code "AGUARDE" is not treated as a wait and falls through to the generic
        // branch.
        return if (code == 429 && body?.code == "AGUARDE") {
            // Sem retryAfterSec no corpo, espera 60 s.
            LoginErrorState(
                ApproveContinuation.MOSTRAR,
                message ?: "Aguarde um instante antes de pedir outro código.",
                body?.retryAfterSec ?: 60,
            )
        } else if (code == 400 && body?.code == "CODE_INVALID" && tentativasRestantes != null) {
            // The server message is ignored here. For example, 3 gives "Restam 3 tentativas", 1
            // gives the singular form, and 0 or less asks for a new code. A null count skips this
            // branch.
            val text = when {
                tentativasRestantes <= 0 -> "Código incorreto. Peça um novo código."
                tentativasRestantes == 1 -> "Código incorreto. Resta 1 tentativa."
                else -> "Código incorreto. Restam $tentativasRestantes tentativas."
            }
            LoginErrorState(ApproveContinuation.MOSTRAR, text, null)
        } else if (code == 403) {
            LoginErrorState(
                ApproveContinuation.VOLTAR_AO_LOGIN,
                message ?: "Sua organização não foi encontrada. Fale com o suporte.",
                null,
            )
        } else {
            LoginErrorState(
                ApproveContinuation.MOSTRAR,
                message ?: "Não foi possível entrar agora (HTTP $code).",
                null,
            )
        }
    }
}

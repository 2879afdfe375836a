/*
 * Turns a failed login, given either as an HTTP status plus response body or as a thrown
 * exception, into a LoginFailure with a reaction, a Portuguese user message and an optional wait
 * in seconds. mapLoginError parses the body, prefers the server's own text, then picks a case by
 * the body's code and the status in a fixed order. mapUnexpectedError covers failures that never
 * produced a response.
 */
package app.auth.ui

import app.albetro.feature.auth.CorpoDeErroDeLogin
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

internal object LoginErrorMapper2 {

    /**
     * Built once on first use; KotlinJsonAdapterFactory is added last so Moshi's built-in adapters
     * are tried first, with reflection handling Kotlin classes such as CorpoDeErroDeLogin.
     */
    private val moshi by lazy {
        Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    fun mapLoginError(status: Int, body: String?, recoveryCode: Boolean): LoginFailure {
        // A null or blank body skips parsing, and malformed JSON is caught by runCatching and
        // becomes null, so every field below falls back to a default instead of throwing.
        val parsed = body
            ?.takeUnless { it.isBlank() }
            ?.let { runCatching { moshi.adapter<CorpoDeErroDeLogin>(CorpoDeErroDeLogin::class.java).fromJson(it) }.getOrNull() }

        // message wins over error, and blank strings count as absent; for example message "" with
        // error "bloqueado" yields "bloqueado".
        val serverMessage = parsed?.message?.takeUnless { it.isBlank() }
            ?: parsed?.error?.takeUnless { it.isBlank() }
        val socialError = parsed?.code?.takeUnless { it.isBlank() }

        // Order matters: code checks run before status checks, so a 401 carrying WRONG_PASSWORD
        // takes the first branch, and MFA_LOCKED must precede the general 423 case.
        // MFA_TOKEN_INVALID and the recovery-code 401 ignore any server text.
        return when {
            socialError == "WRONG_PASSWORD" ->
                LoginFailure(ApproveContinuation.VOLTAR_AO_LOGIN, serverMessage ?: "E-mail ou senha inválidos.")
            socialError == "MFA_TOKEN_INVALID" ->
                LoginFailure(ApproveContinuation.VOLTAR_AO_LOGIN, "A verificação expirou. Entre de novo.")
            status == 423 && socialError == "MFA_LOCKED" ->
                LoginFailure(
                    reaction = ApproveContinuation.AGUARDAR,
                    message = serverMessage ?: "Muitas tentativas de código. Aguarde 15 minutos.",
                    waitSeconds = parsed?.retryAfterSec
                )
            status == 423 ->
                LoginFailure(
                    reaction = ApproveContinuation.VOLTAR_AO_LOGIN,
                    message = serverMessage ?: "Muitas tentativas. Aguarde para tentar de novo.",
                    waitSeconds = parsed?.retryAfterSec
                )
            socialError == "TOTP_APOSENTADO" ->
                LoginFailure(
                    reaction = ApproveContinuation.MOSTRAR,
                    message = serverMessage
                        ?: "O código de autenticador foi aposentado — confirme no seu celular ou use um código de recuperação."
                )
            status == 401 && recoveryCode ->
                LoginFailure(
                    ApproveContinuation.MOSTRAR,
                    "Código de recuperação inválido ou já usado. Confira e digite outro."
                )
            status == 401 ->
                LoginFailure(ApproveContinuation.VOLTAR_AO_LOGIN, serverMessage ?: "E-mail ou senha inválidos.")
            status == 403 ->
                LoginFailure(
                    ApproveContinuation.VOLTAR_AO_LOGIN,
                    serverMessage ?: "Sua organização não foi encontrada. Fale com o suporte."
                )
            else ->
                LoginFailure(
                    reaction = ApproveContinuation.MOSTRAR,
                    message = serverMessage ?: "Não foi possível entrar agora (HTTP $status)."
                )
        }
    }

    fun mapUnexpectedError(e: Throwable): LoginFailure {
        val mensagem = if (e is IOException)
            "Sem conexão com o servidor. Confira a internet e tente de novo."
        else
            "Erro inesperado no app. Tente de novo."
        return LoginFailure(ApproveContinuation.MOSTRAR, mensagem)
    }
}

/*
 * Maps a registration HTTP failure to a screen reaction and message. It reads optional message,
 * error and code fields from the error body and checks the status first, then the code.
 */
package app.albetro.aprovacao

import app.albetro.core.net.CorpoDaSessaoRestrita
import com.squareup.moshi.Moshi

object RegistrationErrors {

    /**
     * Built on the first toFailure call and reused by later calls.
     */
    private val moshi by lazy { Moshi.Builder().build() }

    /**
     * HTTP → [FalhaDoCadastro]: traduz o status e o corpo de erro do servidor
     * na reação da tela e na mensagem a mostrar.
     */
    fun toFailure(status: Int, body: String?): FalhaDoCadastro {
        // session may be null. Then every server field below is null and only the fixed texts are
        // used.
        val session = CorpoDaSessaoRestrita.ler(moshi, body)
        // Prefere `message`, depois `error`; texto em branco conta como ausente.
        val serverMessage = session?.message?.takeUnless { it.isBlank() }
            ?: session?.error?.takeUnless { it.isBlank() }
        // A blank code becomes null, so neither 403 case can match it.
        val code = session?.code?.takeUnless { it.isBlank() }

        // Order matters: 401 and 409 win whatever the body says. A 403 with any other code, such
        // as "X", falls to else and gives MOSTRAR with "HTTP 403".
        return when {
            status == 401 ->
                FalhaDoCadastro(
                    FailureReaction.SESSAO_MORTA,
                    "Sua sessão expirou. Entre de novo para ativar a verificação em duas etapas."
                )
            status == 409 ->
                FalhaDoCadastro(
                    FailureReaction.RELOGAR,
                    "A verificação em duas etapas já está ativa nesta conta. " +
                        "Entre de novo para o app reconhecer."
                )
            status == 403 && code == "PASSWORD_REAUTH_REQUIRED" ->
                FalhaDoCadastro(
                    FailureReaction.PEDIR_SENHA,
                    serverMessage ?: "Confirme sua senha para ativar a verificação em duas etapas."
                )
            status == 403 && code == "MFA_STEP_UP_REQUIRED" ->
                FalhaDoCadastro(
                    FailureReaction.CONFIRMAR_NO_CELULAR,
                    "Esta conta já tem um celular cadastrado. Confirme nele que é você."
                )
            status == 400 ->
                FalhaDoCadastro(
                    FailureReaction.MOSTRAR,
                    serverMessage ?: "Não foi possível cadastrar este celular. Tente de novo."
                )
            else ->
                FalhaDoCadastro(
                    FailureReaction.MOSTRAR,
                    serverMessage ?: "Não foi possível concluir agora (HTTP $status)."
                )
        }
    }
}

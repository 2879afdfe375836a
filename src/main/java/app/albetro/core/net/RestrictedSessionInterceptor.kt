/*
 * Watches responses to `/api/` calls and turns refusals into callbacks: 429 calls onThrottled; a
 * 403 whose body `code` is `EMAIL_A_PROVAR` calls onEmailAProvar; a 403 that declares an action
 * becomes a RestricaoDaSessao for onRestricted; other 403s are counted in the AcumuladorDeRecusas
 * until it fires, then reported as a generic restriction. The accumulator is shared by every call
 * through this instance. Non-401/403 responses register a pass, and a declared restriction or a
 * fired alarm resets it. Every path that gets a response returns that same response. The companion
 * parsers are public and hold no state apart from the lazily built Moshi.
 */
package app.albetro.core.net

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.Response
import app.albetro.auth.SessionRestriction as RestricaoDaSessao

/**
 * Só lê a AÇÃO que o próprio servidor declarou no corpo do 403 (`action`)
 * e a repassa. Sem declaração, quando o acumulador dispara, avisa com copy
 * genérica.
 */
class RestrictedSessionInterceptor(
    private val acumulador: AcumuladorDeRecusas = AcumuladorDeRecusas(),
    private val onEmailAProvar: () -> Unit = {},
    private val onThrottled: () -> Unit = {},
    private val onRestricted: (RestricaoDaSessao) -> Unit,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val path = request.url.encodedPath
        // Non-API paths skip every check, the accumulator included.
        if (!path.startsWith("/api/")) return response

        val status = response.code
        // 429: o servidor está segurando as chamadas desta conta.
        if (status == 429) onThrottled()
        // A 429 also lands here, since it is neither 401 nor 403, so it counts as a pass after
        // onThrottled runs.
        if (status != 401 && status != 403) {
            acumulador.registrarPassagem()
            return response
        }
        // A 401 leaves the accumulator untouched, counting as neither a pass nor a refusal.
        if (status != 403) return response

        // peekBody reads a copy of at most 16 KiB, so the caller can still consume the body. A
        // failed read gives null, and every parser below receives that null.
        val corpo = runCatching { response.peekBody(TETO_DE_LEITURA_BYTES).string() }.getOrNull()

        // This runs before the restriction parse, so an e-mail 403 neither counts as a refusal nor
        // resets the accumulator.
        if (ehEmailAProvar(status, corpo)) {
            onEmailAProvar()
            return response
        }

        val restricao = parseRestriction(status, corpo)
        if (restricao != null) {
            acumulador.zerar()
            onRestricted(restricao)
            return response
        }

        // 403 sem restrição declarada: só avisa quando o acumulador dispara.
        val endpoint = path
        // The raw encoded path is passed, so ids inside it are not normalized here.
        val disparou = acumulador.registrarRecusa(endpoint)
        if (disparou) {
            acumulador.zerar()
            // The generic restriction is built only from the body of the 403 that made the
            // accumulator fire.
            onRestricted(restricaoNaoDeclarada(corpo))
        }
        return response
    }

    companion object {
        private val ENDPOINT_SETUP_PADRAO = "/api/auth/mfa/setup"
        private val ENDPOINT_VERIFY_PADRAO = "/api/auth/mfa/verify"

        const val TITULO_PADRAO = "Verificação em duas etapas"

        const val CORPO_PADRAO =
            "Sua organização exige uma etapa a mais para continuar."

        const val CTA_PADRAO = "Continuar"

        const val CORPO_GENERICO =
            "O servidor está recusando as ações desta conta e não informou o motivo. Fale com quem administra a sua organização — o acesso é liberado por lá."

        const val TITULO_GENERICO = "Seu acesso está limitado"

        private const val TETO_DE_LEITURA_BYTES = 16_384L

        private val moshi: Moshi by lazy {
            Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        }

        /** `code` ou, na falta dele, `error`; vazios não contam. */
        private fun identidade(restrita: CorpoDaSessaoRestrita): String? =
            restrita.code?.ifBlank { null } ?: restrita.error?.ifBlank { null }

        private fun lerCorpo(corpo: String?): CorpoDaSessaoRestrita? =
            CorpoDaSessaoRestrita.ler(moshi, corpo)

        /**
         * All of these must hold: status 403, a readable body, an `action`, a non-blank `kind` and
         * an identity. Display fields fall back one by one. The body text tries `action.body`,
         * then `message`, then CORPO_PADRAO. Routes pass through caminhoSeguro, so an unsafe
         * appRoute becomes "" and an unsafe setup endpoint becomes `/api/auth/mfa/setup`. The last
         * argument is true here and false in restricaoNaoDeclarada.
         */
        fun parseRestriction(status: Int, corpo: String?): RestricaoDaSessao? {
            if (status != 403) return null
            val lido = lerCorpo(corpo) ?: return null
            // Sem `kind` ou sem identidade (code/error) não há restrição declarada.
            val acao = lido.action ?: return null
            val kind = acao.kind?.ifBlank { null } ?: return null
            val identidade = identidade(lido) ?: return null
            return RestricaoDaSessao(
                identidade,
                kind,
                acao.title?.ifBlank { null } ?: TITULO_PADRAO,
                acao.body?.ifBlank { null }
                    ?: lido.message?.ifBlank { null } ?: CORPO_PADRAO,
                acao.cta?.ifBlank { null } ?: CTA_PADRAO,
                caminhoSeguro(acao.appRoute, ""),
                caminhoSeguro(acao.webRoute, ""),
                caminhoSeguro(acao.endpoints?.setup, ENDPOINT_SETUP_PADRAO),
                caminhoSeguro(acao.endpoints?.verify, ENDPOINT_VERIFY_PADRAO),
                true,
            )
        }

        /** O 403 de e-mail a provar traz o `code` `EMAIL_A_PROVAR`. */
        fun ehEmailAProvar(status: Int, corpo: String?): Boolean {
            // The body is parsed whatever the status. Only `code` is compared, exactly, and
            // `error` is not consulted.
            val lido = lerCorpo(corpo)
            return status == 403 && lido?.code == "EMAIL_A_PROVAR"
        }

        /**
         * Aceita só caminho a partir da raiz (`/…`), sem `//` nem `\`;
         * qualquer outro valor cai em [padrao].
         */
        fun caminhoSeguro(caminho: String?, padrao: String): String {
            // Example: " /x " is trimmed to "/x" and accepted. "x", "//host" and "/a\b" all return
            // padrao.
            val limpo = caminho?.trim().orEmpty()
            if (limpo.isEmpty()) return padrao
            if (!limpo.startsWith("/")) return padrao
            if (limpo.startsWith("//")) return padrao
            if (limpo.contains('\\')) return padrao
            return limpo
        }

        /** 403 sem restrição declarada reconhecível: bloqueio HONESTO, sem ação inventada. */
        fun restricaoNaoDeclarada(corpo: String?): RestricaoDaSessao {
            // Identity becomes "" when the body is unreadable or has neither code nor error. CTA,
            // routes and endpoints stay empty, with kind "unknown".
            val lido = lerCorpo(corpo)
            return RestricaoDaSessao(
                lido?.let { identidade(it) } ?: "",
                "unknown",
                TITULO_GENERICO,
                lido?.message?.ifBlank { null } ?: CORPO_GENERICO,
                "",
                "",
                "",
                "",
                "",
                false,
            )
        }
    }
}

package app.brivovex

import app.albetro.feature.financeiro.ChallengeDoCelular
import app.albetro.feature.financeiro.CorpoDaEmissao
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Aprovação de pagamentos com confirmação no celular: a ação é tentada sem desafio e, se o
 * backend exigir a confirmação (428), o pedido é emitido, a confirmação é pedida ao celular
 * e a ação é repetida com o desafio.
 */
internal object PaymentApprover {

    /**
     * A vinculoId that is not exactly 64 hex characters is read as absent, so the loop keeps the
     * one it already holds.
     */
    private val vinculoIdPattern = Regex("^[0-9a-fA-F]{64}$")

    private val errorAdapter: JsonAdapter<Map<String, Any>> by lazy {
        Moshi.Builder().build().adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        )
    }

    /** Lê do corpo do erro o sinal do 428 (desafio exigido) ou do 412 (celular não cadastrado). */
    private fun parseErrorBody(code: Int, body: String?): Sinal? {
        if (body == null) return null
        // An unparseable or empty body yields no signal, which makes the caller rethrow the
        // original server error unchanged.
        val root = try { errorAdapter.fromJson(body) } catch (e: Throwable) { return null } ?: return null
        val motivo = root["code"] as? String ?: return null
        val vinculoId = (root["vinculoId"] as? String)?.takeIf { it.isNotBlank() && vinculoIdPattern.matches(it) }
        // "message" wins over "error"; a blank text counts as missing, so the default phrase is
        // used.
        val mensagem = ((root["message"] as? String) ?: (root["error"] as? String))?.takeIf { it.isNotBlank() }
        return when {
            code == 428 && motivo == "PAYMENT_CHALLENGE_REQUIRED" -> Sinal(
                status = 428,
                code = motivo,
                vinculoId = vinculoId,
                reason = root["reason"] as? String,
            )
            code == 412 && (motivo == "MFA_SETUP_REQUIRED" || motivo == "SEM_CELULAR") -> Sinal(
                status = 412,
                code = motivo,
                vinculoId = vinculoId,
                mensagem = mensagem,
            )
            else -> null
        }
    }

    /**
     * Traduz o erro do servidor numa mensagem para a tela: o 412 pede o cadastro do celular,
     * o 422 de vínculo inválido diz que o pedido venceu ou mudou, e o resto cai na frase
     * genérica em que [what] nomeia a ação.
     */
    internal fun errorFor(err: ServerErrorException, what: String): FinanceiroException = when {
        // A 412 whose body carries no recognised code gets no special text and falls through to
        // the generic sentence.
        err.code == 412 -> {
            parseErrorBody(err.code, err.body)?.takeIf { it.status == 412 }?.let {
                FinanceiroException(
                    it.mensagem
                        ?: "Para aprovar pagamentos, cadastre este celular em Minha Conta › Segurança — a confirmação é a biometria, sem código.",
                )
            }
        }
        // This matches the raw body text, so it works even when the body is not valid JSON.
        err.code == 422 && err.body?.contains("VINCULO_INVALIDO") == true -> FinanceiroException(
            "Este pedido venceu ou mudou desde que você tocou. Tente de novo para refazê-lo com os dados atuais.",
        )
        else -> null
    } ?: FinanceiroException("Não deu para $what (${err.message}). Tente de novo.")

    /**
     * Executa [emit] sem desafio; se o backend exigir a confirmação, emite o pedido pelo [client],
     * pede e aguarda a confirmação no celular e repete [emit] com o desafio, em até 3 tentativas.
     */
    suspend fun <R> approvePayment(
        what: String,
        amount: Long?,
        client: StepUpClient,
        emit: suspend (ChallengeDoCelular?) -> R,
    ): R {
        // Only server errors are examined; success returns at once and any other exception
        // propagates.
        val primeiroErro = try {
            return emit(null)
        } catch (err: ServerErrorException) {
            err
        }
        // A failure without a 428 or 412 signal is not a confirmation problem and is rethrown as
        // is.
        var sinal = parseErrorBody(primeiroErro.code, primeiroErro.body) ?: throw primeiroErro
        var currentVinculo = sinal.vinculoId
        var tentativas = 0
        var faltaFinal: String? = null
        while (true) {
            // A 412 stops the flow on the first try and after any retry, since no challenge can
            // succeed without a registered phone.
            if (sinal.status == 412) {
                throw FinanceiroException(
                    sinal.mensagem
                        ?: "Para aprovar pagamentos, cadastre este celular em Minha Conta › Segurança — a confirmação é a biometria, sem código.",
                )
            }
            // Counted before the check, so three full confirmation rounds run; a fourth signal
            // ends with the reason from the last rejection.
            tentativas++
            if (tentativas > 3) {
                throw FinanceiroException(faltaFinal ?: "A confirmação não valeu várias vezes — o pagamento não foi aprovado.")
            }
            // Failures while issuing or requesting are translated and never retried.
            val nonce = try {
                client.issueNonce(CorpoDaEmissao(what, amount, currentVinculo))
            } catch (err: ServerErrorException) {
                throw errorFor(err, "gerar o pedido")
            }
            val prova = try {
                client.requestConfirmation(nonce)
            } catch (err: ServerErrorException) {
                throw errorFor(err, "pedir a confirmação")
            }
            // A cancelled confirmation ends the flow without another attempt.
            if (!client.awaitConfirmation(prova)) {
                throw FinanceiroException("Confirmação cancelada — o pagamento não foi aprovado.")
            }
            try {
                return emit(ChallengeDoCelular(nonce, prova))
            } catch (err: ServerErrorException) {
                sinal = parseErrorBody(err.code, err.body) ?: throw err
                // A rejection without a new vinculoId keeps the previous one for the next
                // issuance.
                sinal.vinculoId?.let { currentVinculo = it }
                faltaFinal = when (sinal.reason) {
                    "invalid_or_expired_nonce", "challenge_mismatch", "challenge_missing" ->
                        "O pedido expirou ou não é deste ato — tente de novo."
                    "challenge_bind_mismatch" ->
                        "O pagamento mudou entre ver e aprovar — atualize e confira antes de aprovar."
                    else ->
                        "A confirmação no celular não valeu para este ato — confirme de novo."
                }
            }
        }
    }

}

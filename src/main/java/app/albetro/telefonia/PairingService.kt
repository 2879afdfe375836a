package app.albetro.telefonia

import android.content.Context
import app.biometric.ApprovalPoller
import app.albetro.core.net.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.KeyStore
import java.util.Base64

object PairingService {

    /**
     * Roda uma etapa do pareamento em IO e devolve o resultado ou a falha, sem lançar.
     */
    suspend fun <T> sendRequest(passo: String, block: suspend () -> T): Result<T> =
        withContext(Dispatchers.IO) {
            // Any exception thrown by the step comes back as a failed Result instead of
            // propagating. Callers turn it into a refusal with errorOf.
            runCatching { block() }
        }

    /**
     * Atestado pela telefonia + pedido de pareamento.
     *
     * 1. desafio: o servidor devolve o nonce do atestado
     * 2. chave no Keystore, com a chave pública e a cadeia do atestado
     * 3. pedido de pareamento, que vai para aprovação no celular de login
     * 4. espera a aprovação
     * 5. aprovado, o servidor conclui o pareamento e o aparelho fica salvo nas preferências
     */
    suspend fun pairDevice(
        context: Context,
        userId: String,
        orgId: Long,
        onProgress: (PairingProgress) -> Unit,
    ): Any {
        val api = ApiClient.criar(EstadoDaRequisicao::class.java)

        val desafio = sendRequest("1 desafio") { ConsultarStatus(api) }
        // A failure at any step ends pairing with a refusal value. This method does not throw for
        // step failures.
        desafio.exceptionOrNull()?.let { return errorOf(it) }

        val nonce = desafio.getOrNull()?.nonceDoAtestado
        if (nonce.isNullOrBlank()) {
            return PareamentoRecusado("1 desafio", "servidor sem nonceDoAtestado")
        }

        // The nonce from step 1 goes into key generation, which runs off the IO dispatcher.
        val chaveCriada = withContext(Dispatchers.Default) { GerarChaveTelefonia(userId, orgId, nonce) }
        val chave: String? = try {
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            // The alias is built from the trimmed user id and the org id. For example, " u1 " and
            // 7 give boom.telefonia.p256.u1.7.
            val cert = ks.getCertificate("boom.telefonia.p256." + userId.trim() + "." + orgId)
            cert?.publicKey?.encoded?.let { Base64.getEncoder().encodeToString(it) }
        } catch (e: Throwable) {
            // Any keystore error counts as a missing key and becomes a refusal below.
            null
        }
        if (chave == null) {
            return PareamentoRecusado("chave", "o Keystore não devolveu a chave de telefonia")
        }

        // Cadeia de certificados do atestado da chave, enviada junto com o pedido.
        val cadeia = try {
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            val certs = ks.getCertificateChain("boom.telefonia.p256." + userId.trim() + "." + orgId)
            certs?.map { Base64.getEncoder().encodeToString(it.encoded) }.orEmpty()
        } catch (e: Throwable) {
            emptyList()
        }
        // An empty or absent chain is refused here and never sent.
        if (cadeia.isEmpty()) {
            return PareamentoRecusado("chave", "o Keystore não devolveu a cadeia do atestado")
        }

        val pedido = sendRequest("2 pedido") { EnviarPareamento(api, chave, cadeia) }
        pedido.exceptionOrNull()?.let { return errorOf(it) }
        // This cannot throw, because a failure already returned above.
        val enviado = pedido.getOrThrow()
        val approvalId = enviado.approvalId
            ?: return PareamentoRecusado("2 pedido", "servidor sem approvalId")

        // This is the count of push notifications delivered. It is 0 when the server omits it.
        onProgress(PairingProgress(enviado.pushEntregues ?: 0))

        // A decisão vem do celular de login.
        when (val status = ApprovalPoller.pollStatus(approvalId, null)) {
            "approved" -> {
                val resp = sendRequest("4 concluir") { ConcluirPareamento(api, approvalId) }
                resp.exceptionOrNull()?.let { return errorOf(it) }
                val pareada = resp.getOrThrow()

                val aparelhoId = pareada.aparelhoId
                    ?: return PareamentoRecusado("4 concluir", "servidor sem aparelhoId")

                // Preferences are written only after the server returns aparelhoId. A refused
                // pairing leaves earlier values untouched. apply() writes in the background.
                context.getSharedPreferences("boom.telefonia.aparelho", Context.MODE_PRIVATE)
                    .edit()
                    .putString("userId", userId)
                    .putLong("orgId", orgId)
                    .putLong("aparelhoId", aparelhoId)
                    .apply()

                return PareamentoAparelho(aparelhoId, pareada.status ?: "?", chaveCriada)
            }
            "expired" -> return PareamentoRecusado("3 aprovação", "o pedido venceu sem resposta — peça de novo")
            "denied" -> return PareamentoRecusado("3 aprovação", "recusado no celular de login")
            else -> return PareamentoRecusado("3 aprovação", "a espera caiu (" + status + ")")
        }
    }

    /**
     * Step failures keep their own step and reason. Other exceptions get step "?" and the class
     * name plus the message, e.g. "IOException: timeout", or "...: null" when there is no message.
     */
    fun errorOf(e: Throwable): PareamentoRecusado = when (e) {
        is PassoFalhou -> PareamentoRecusado(e.passo, e.motivo)
        else -> PareamentoRecusado("?", e.javaClass.simpleName + ": " + e.message.toString())
    }
}

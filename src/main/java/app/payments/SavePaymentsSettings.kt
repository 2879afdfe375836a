/*
 * Saves the payment settings and moves PaymentsViewModel's shared state from saving to either
 * saved or failed. When the previous attempt left a proof request that needs CELULAR,
 * confirmStepUp runs first, and a false result ends the save. On failure, the HTTP error body is
 * read once into raw and reused for every later parse. A 403 is parsed as a restricted-session
 * body, and its code may produce a new PedidoDeProva stored in provaPedida for the next attempt.
 * Any other failure only sets error text.
 */
package app.payments

import app.albetro.core.net.ApiClient
import app.albetro.core.net.CorpoDaSessaoRestrita
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.payments.PaymentsSettings
import app.albetro.feature.payments.ProvaDoDestinoDoDinheiro
import app.albetro.feature.payments.UpdatePaymentsSettingsBody
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

/*
 * Salva as settings de pagamento. Quando o pedido anterior exigiu prova no
 * celular, confirma antes. Um 403 com MFA_STEP_UP_REQUIRED abre a confirmação
 * no celular; com PASSWORD_REAUTH_REQUIRED abre a confirmação por senha.
 */
internal suspend fun CoroutineScope.savePaymentsSettings(
    viewModel: PaymentsViewModel,
    proofRequest: PedidoDeProva?,
    settings: PaymentsSettings,
    confirmedGateways: List<String>?,
    confirmedDefaultGateway: String?,
) {
    // Every write below is a read-modify-write through copy, so fields not named keep their
    // current values.
    val state = viewModel._state
    // Marca "salvando" e limpa salvo/erro.
    state.value = state.value.copy(isSaving = true, saved = false, error = null)

    val proof = proofRequest
    // Only a CELULAR proof triggers step-up here. A SENHA proof, or no proof, goes straight to the
    // request.
    if (proof != null && proof.exigida == ConfirmationMethod.CELULAR) {
        val approved = viewModel.confirmStepUp()
        // Every false path of confirmStepUp has already cleared isSaving and set error or aviso,
        // so returning keeps that state.
        if (!approved) return@savePaymentsSettings
    }

    val body = UpdatePaymentsSettingsBody(
        enabled = settings.enabled,
        provider = settings.provider,
        credentials = settings.credentials,
        acceptedMethods = confirmedGateways,
        defaultCurrency = settings.defaultCurrency,
        boletoExpirationDays = settings.boletoExpirationDays,
        pixExpirationMinutes = settings.pixExpirationMinutes,
        autoRefundOnCancel = settings.autoRefundOnCancel,
        notifyOnPayment = settings.notifyOnPayment,
        notifyOnFailure = settings.notifyOnFailure,
        theme = settings.theme,
        password = confirmedDefaultGateway,
    )

    // On success, provaPedida, senha and approvalIdDoStepUp are cleared, so the next save starts
    // without a pending proof.
    runCatching { ApiClient.payments.updateSettings(body) }
        .onSuccess { updated ->
            // Sucesso: grava as settings devolvidas e marca "salvo".
            state.value = state.value.copy(
                settings = updated,
                isSaving = false,
                saved = true,
                provaPedida = null,
                senha = "",
                approvalIdDoStepUp = null,
                aviso = null,
            )
        }
        .onFailure { t ->
            val status = t as? HttpException
            // Non-HTTP failures leave raw null. A failed body read also gives null instead of
            // throwing.
            val raw = if (status != null) try {
                status.response()?.errorBody()?.string()
            } catch (_: Throwable) { null } else null
            // Um 403 pode pedir prova para trocar o destino do dinheiro.
            val sessionGate = if (status != null && status.code() == 403)
                CorpoDaSessaoRestrita.ler(PaymentErrors.serviceLazy.value, raw) else null
            // The reason is parsed only for a recognised session gate. Any parse failure yields
            // null, which leaves motivo null.
            val reason = if (sessionGate != null) try {
                PaymentErrors.serviceLazy.value.adapter(ProvaDoDestinoDoDinheiro.ComReason::class.java)
                    .fromJson(raw ?: "")?.reason
            } catch (_: Throwable) { null } else null
            // A mensagem vem do servidor; sem ela, vale o texto fixo.
            val message = sessionGate?.message?.takeIf { it.isNotBlank() }
                ?: sessionGate?.error?.takeIf { it.isNotBlank() }
            // For example, a 403 with code MFA_STEP_UP_REQUIRED, a blank message and error "x"
            // gives frase "x". If both are blank, the fixed text is used.
            val newProof = when {
                sessionGate == null -> null
                sessionGate.code == "MFA_STEP_UP_REQUIRED" -> PedidoDeProva(
                    exigida = ConfirmationMethod.CELULAR,
                    frase = message
                        ?: "Confirme no seu celular para trocar o gateway de cobrança ou a credencial dele.",
                    motivo = null,
                )
                // The reason is looked up in PaymentErrors.messages, and an unknown reason gives a
                // null motivo.
                sessionGate.code == "PASSWORD_REAUTH_REQUIRED" -> PedidoDeProva(
                    exigida = ConfirmationMethod.SENHA,
                    frase = message
                        ?: "Confirme sua senha para trocar o gateway de cobrança ou a credencial dele.",
                    motivo = reason?.let { PaymentErrors.messages[it] },
                )
                // Outro 403 não é prova de destino do dinheiro: texto normal abaixo.
                else -> null
            }
            // A proof request wins over the generic HTTP text. A 403 with any other code falls to
            // the status branch.
            state.value = when {
                // Here error becomes motivo, which is always null for CELULAR. Clearing
                // approvalIdDoStepUp makes the next confirmStepUp ask the server for a new prompt.
                newProof != null -> state.value.copy(
                    isSaving = false,
                    error = newProof.motivo,
                    provaPedida = newProof,
                    senha = "",
                    approvalIdDoStepUp = null,
                    aviso = null,
                )
                status != null -> state.value.copy(
                    isSaving = false,
                    error = "Não foi possível salvar a configuração de pagamentos. " +
                        MensagemDoServidor.extrair(raw, status.code()),
                )
                else -> state.value.copy(
                    isSaving = false,
                    error = PorQueFalhou.descrever(t, "salvar a configuração de pagamentos"),
                )
            }
        }
}

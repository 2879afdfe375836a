/*
 * A suspend extension on AuthViewModel that runs the whole approval in one coroutine. It fetches
 * what must be signed on the IO dispatcher, signs it through KeyStoreAuth behind the biometric
 * prompt, reads the public key and posts both back, in that order. The biometric text comes from
 * the screen's current apresentacao. The outcome goes into the shared uiState: phase APROVADA on
 * success, or an error message, and enviando is cleared either way so the screen's buttons come
 * back.
 */
package app.albetro.aprovacao

import app.albetro.MainActivity
import app.albetro.core.aparelho.AssinaturaDoAparelho
import app.albetro.core.aparelho.DecisaoDaAprovacao
import app.albetro.core.net.PorQueFalhou
import app.boom.auth.AuthPayload
import app.boom.auth.DeAcesso
import app.boom.auth.DeAparelho
import app.boom.auth.KeyStoreAuth
import app.boom.auth.NoCertificateException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Aprova o pedido com a chave do aparelho, liberada pela biometria: um acesso assina o texto da
 * aprovação lida do servidor, um aparelho novo o desafio de aprovar; a assinatura e a chave
 * pública vão ao servidor.
 */
suspend fun AuthViewModel.approve(userId: String, pending: AuthPayload, activity: MainActivity) {
    val state = uiState
    val prompt = state.value.apresentacao
    // When apresentacao is still null, the prompt falls back to fixed title and subtitle texts and
    // passes no description.
    suspend fun assinar(texto: String) = KeyStoreAuth.signChallenge(
        activity, userId, texto, prompt?.titulo ?: "Confirmar no Boom?", prompt?.subtitulo ?: "Confirme que é você", prompt?.descricao,
    )
    try {
        when (pending) {
            is DeAcesso -> {
                val aprovacao = withContext(Dispatchers.IO) { lazyService.value.getApproval(pending.approvalId) }
                // Signs the server's payload when there is one, otherwise the nonce, or an empty
                // text when neither came.
                val assinatura = assinar(aprovacao.payload ?: aprovacao.nonce.orEmpty())
                // The key is read only after signing. A missing key throws NoCertificateException,
                // which the generic catch below turns into an on-screen error.
                val chave = KeyStoreAuth.getPublicKey(userId) ?: throw NoCertificateException()
                withContext(Dispatchers.IO) {
                    // The decision carries the nonce exactly as the server returned it, even when
                    // the payload was what got signed.
                    lazyService.value.signApproval(pending.approvalId, DecisaoDaAprovacao("approve", aprovacao.nonce, assinatura, chave))
                }
                // Only access requests update the ApprovalRequests record; the device branch below
                // has no such step.
                approval.ApprovalRequests.updateStatus(pending.approvalId, approval.ApprovalStatus.APROVADA)
            }

            is DeAparelho -> {
                val desafio = withContext(Dispatchers.IO) { lazyService.value.approveChallenge(pending.deviceId) }
                // This same nonce string is both signed and sent back, so the server can match the
                // signature to its challenge.
                val nonce = desafio.nonce.orEmpty()
                val assinatura = assinar(nonce)
                val chave = KeyStoreAuth.getPublicKey(userId) ?: throw NoCertificateException()
                withContext(Dispatchers.IO) {
                    lazyService.value.approveDevice(pending.deviceId, AssinaturaDoAparelho(nonce, assinatura, chave))
                }
            }
        }
        // Reached only after the post returns without throwing.
        state.value = state.value.copy(fase = ApprovalStatus.APROVADA, enviando = false)
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine stays a cancellation and is not shown as an
        // approval error.
        throw e
    } catch (e: Throwable) {
        // Any other failure, such as a network error, a cancelled biometric or a missing key,
        // keeps the current phase and only clears enviando. The buttons therefore reappear for
        // another try.
        state.value = state.value.copy(enviando = false, erro = PorQueFalhou.descrever(e, "aprovar o pedido"))
    }
}

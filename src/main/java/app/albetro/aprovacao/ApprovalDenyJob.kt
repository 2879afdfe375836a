/*
 * Sends a deny decision for one auth payload and mirrors the outcome into the view model's UI
 * state. The network call runs on the IO dispatcher: an approval request is signed with a "deny"
 * decision, and a device request is revoked. On failure, the sending flag is cleared and an error
 * message is stored.
 */
package app.albetro.aprovacao

import app.albetro.core.aparelho.DecisaoDaAprovacao
import app.albetro.core.aparelho.ProvaDeSenha
import app.albetro.core.net.PorQueFalhou
import app.boom.auth.DeAcesso as ApprovalRequest
import approval.ApprovalStatus as ApprovalResult
import approval.ApprovalRequests as ApprovalTracker
import app.boom.auth.AuthPayload
import app.boom.auth.DeAparelho as DeviceRequest
import retrofit2.HttpException as ErroHttp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApprovalDenyJob(
    private val viewModel: AuthViewModel,
    private val action: AuthPayload,
) {
    suspend fun run() {
        val state = viewModel.uiState

        try {
            withContext(Dispatchers.IO) {
                // Rebinding action to a local lets the when smart-cast it to each request type.
                when (val action = action) {
                    is ApprovalRequest -> viewModel.lazyService.value.signApproval(
                        action.approvalId,
                        DecisaoDaAprovacao("deny"),
                    )

                    is DeviceRequest -> viewModel.lazyService.value.revokeDevice(
                        action.deviceId,
                        ProvaDeSenha(),
                    )
                }
            }
            // This runs only after the call returned without throwing, so a failed request never
            // shows NEGADA.
            state.value = state.value.copy(
                fase = ApprovalStatus.NEGADA,
                enviando = false,
            )

            val approval = action

            // Only approval requests carry an approval id, so device requests skip the tracker.
            if (approval is ApprovalRequest) {
                ApprovalTracker.updateStatus(
                    approval.approvalId,
                    ApprovalResult.NEGADA,
                )
            }
        } catch (error: CancellationException) {
            // This clears the sending flag but rethrows, so coroutine cancellation still
            // propagates instead of being shown as an error.
            state.value = state.value.copy(enviando = false)
            throw error
        } catch (error: Throwable) {
            // Na revogação do aparelho, o 403 pede que a identidade seja confirmada em Minha Conta.
            val denyMessage = if (action is DeviceRequest && error is ErroHttp && error.code() == 403) {
                "O aparelho novo NÃO foi autorizado. Para removê-lo de vez, abra Minha Conta › " +
                    "Segurança e confirme sua identidade."
            } else {
                // Any other failure, including a 403 on an approval request, gets the generic
                // description.
                PorQueFalhou.descrever(error, "recusar o pedido")
            }

            state.value = state.value.copy(
                enviando = false,
                erro = denyMessage,
            )
        }
    }

}

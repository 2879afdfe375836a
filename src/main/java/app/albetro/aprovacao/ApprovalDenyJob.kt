package app.albetro.aprovacao

import app.albetro.core.aparelho.DecisaoDaAprovacao
import app.albetro.core.aparelho.ProvaDeSenha
import app.boom.auth.ApprovalRequest
import auth.ApprovalResult
import auth.ApprovalTracker
import app.boom.auth.AuthPayload
import app.boom.auth.DeviceRequest
import retrofit2.HttpException as ErroHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ErrorMessage

class ApprovalDenyJob(
    private val viewModel: ApprovalsController,
    private val action: AuthPayload,
) {
    suspend fun run() {
        val state = viewModel.uiState

        try {
            // The server call runs on the IO dispatcher. The state updates below happen after it
            // returns, back on the caller's context.
            withContext(Dispatchers.IO) {
                when (val action = action) {
                    is ApprovalRequest -> viewModel.lazyService.value.signApproval(
                        approvalId = action.approvalId,
                        request = DecisaoDaAprovacao("deny"),
                    )

                    is DeviceRequest -> viewModel.lazyService.value.revokeDevice(
                        deviceId = action.deviceId,
                        proof = ProvaDeSenha(),
                    )
                }
            }
            // The phase becomes NEGADA only after the server call succeeds. On failure the phase
            // stays as it was and only the error is set.
            state.value = state.value.copy(
                fase = ApprovalStatus.NEGADA,
                enviando = false,
            )

            val approval = action

            // Only approval requests go to the tracker. A device revocation leaves it untouched.
            if (approval is ApprovalRequest) {
                ApprovalTracker.update(
                    id = approval.approvalId,
                    status = ApprovalResult.NEGADA,
                )
            }
        } catch (error: Throwable) {
            // Na revogação do aparelho, o 403 pede que a identidade seja confirmada em Minha Conta.
            val denyMessage = if (action is DeviceRequest && error is ErroHttp && error.code() == 403) {
                "O aparelho novo NÃO foi autorizado. Para removê-lo de vez, abra Minha Conta › " +
                    "Segurança e confirme sua identidade."
            } else {
                ErrorMessage.format(error, false)
            }

            // Clearing enviando here lets the user retry after a failure.
            state.value = state.value.copy(
                enviando = false,
                erro = denyMessage,
            )
        }
    }

}

/*
 * Sends a step-up request to the view model's API carrying only this approval id, and returns the
 * API's result.
 */
package app.albetro.aprovacao

import app.albetro.core.aparelho.PedidoDeStepUp

class ApproveStepUpRequest (
    private val viewModel: MfaViewModel,
    private val approvalId: String
) {

    suspend operator fun invoke() =
        viewModel.api.let { api ->
            api.stepUp(
                PedidoDeStepUp(
                    approvalId = approvalId,
                ),
            )
        }
}

package app.albetro.aprovacao

import app.albetro.core.aparelho.PedidoDeStepUp

/** Pede o step-up pela aprovação em push no aparelho. */
class DevicePushStepUpRequest (
    private val viewModel: MfaViewModel,
) {

    /**
     * The request carries only the push channel; no approval id is sent.
     */
    suspend operator fun invoke() =
        viewModel.api.let { api ->
            api.stepUp(
                PedidoDeStepUp(
                    metodo = "device_push",
                ),
            )
        }
}

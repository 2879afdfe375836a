package app.albetro.aprovacao

import app.albetro.core.aparelho.PedidoDeStepUp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pede ao servidor o step-up da aprovação [approvalId], já aberta no celular.
 */
internal suspend fun DeviceViewModel.confirmarNoCelular(approvalId: String) =
    withContext(Dispatchers.IO) { api.stepUp(PedidoDeStepUp(approvalId = approvalId)) }

package app.albetro.aprovacao

import app.albetro.core.aparelho.PedidoDeStepUp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Abre a aprovação no celular e PEDE confirmação por push (`device_push`).
 */
internal suspend fun DeviceViewModel.pedirPorPush() =
    withContext(Dispatchers.IO) { api.stepUp(PedidoDeStepUp(metodo = "device_push")) }

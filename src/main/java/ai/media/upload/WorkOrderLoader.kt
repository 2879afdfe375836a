package ai.media.upload

import app.albetro.feature.production.apontar.model.ScrapReason
import app.albetro.feature.production.apontar.model.WoLaborEntry
import app.albetro.feature.production.apontar.model.WoOperation
import app.albetro.feature.production.apontar.model.WorkOrderDowntime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** Dispara as quatro cargas em paralelo e espera cada uma, na ordem. */
internal suspend fun CoroutineScope.WorkOrderLoader(viewModel: ApontarViewModel, orderId: Int, forceRefresh: Boolean): Cargas {
    // All four asyncs start before the first await, so the requests run concurrently and none
    // waits for another to finish.
    val opsLoader: Deferred<Result<List<WoOperation>>> = async {
        ScrapReasonsLoader(viewModel, orderId)
    }
    val taksLoader: Deferred<Result<List<WoLaborEntry>>> = async {
        viewModel.loadLaborEntries(orderId)
    }
    val stopsLoader: Deferred<Result<List<WorkOrderDowntime>>> = async {
        viewModel.loadDowntimes(orderId)
    }
    // Os motivos só são recarregados na primeira carga ou com forceRefresh.
    val carregarMotivos = forceRefresh || !viewModel.mutableState.value.scrapReasonsCarregados
    val reasonsLoader: Deferred<Result<List<ScrapReason>>?> = async {
        StoppageCausesLoader(carregarMotivos, viewModel)
    }

    // Awaiting in this order does not serialize the loads. The total wait is that of the slowest
    // one.
    val opsResult: Result<List<WoOperation>> = opsLoader.await()
    val taksResult: Result<List<WoLaborEntry>> = taksLoader.await()
    val stopsResult: Result<List<WorkOrderDowntime>> = stopsLoader.await()
    val reasonsResult: Result<List<ScrapReason>>? = reasonsLoader.await()
    // Cargas.reasons == null → os motivos não foram recarregados e o cache da tela fica como está.
    return Cargas(opsResult, taksResult, stopsResult, reasonsResult)
}

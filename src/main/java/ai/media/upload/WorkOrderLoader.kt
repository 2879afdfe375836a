package ai.media.upload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** Dispara as quatro cargas em paralelo e espera cada uma, na ordem. */
internal suspend fun CoroutineScope.WorkOrderLoader(viewModel: ApontarViewModel, orderId: Int, forceRefresh: Boolean): Cargas {
    // All four asyncs start before the first await, so the requests run concurrently and none
    // waits for another to finish.
    val opsLoader: Deferred<Result<List<AssignedOperation>>> = async {
        ScrapReasonsLoader(viewModel, orderId)
    }
    val taksLoader: Deferred<Result<List<LaborEntry>>> = async {
        LoadLaborEntriesContinuation(viewModel, orderId)
    }
    val stopsLoader: Deferred<Result<List<ProductionDowntime>>> = async {
        LoadDowntimesContinuation(viewModel, orderId)
    }
    // Os motivos só são recarregados na primeira carga ou com forceRefresh.
    val carregarMotivos = forceRefresh || !viewModel.mutableState.value.scrapReasonsLoaded
    val reasonsLoader: Deferred<Result<List<StoppageCauseDto>>?> = async {
        StoppageCausesLoader(carregarMotivos, viewModel)
    }

    // Awaiting in this order does not serialize the loads. The total wait is that of the slowest
    // one.
    val opsResult: Result<List<AssignedOperation>> = opsLoader.await()
    val taksResult: Result<List<LaborEntry>> = taksLoader.await()
    val stopsResult: Result<List<ProductionDowntime>> = stopsLoader.await()
    val reasonsResult: Result<List<StoppageCauseDto>>? = reasonsLoader.await()
    // Cargas.reasons == null → os motivos não foram recarregados e o cache da tela fica como está.
    return Cargas(opsResult, taksResult, stopsResult, reasonsResult)
}

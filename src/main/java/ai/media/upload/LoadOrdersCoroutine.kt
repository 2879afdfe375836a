package ai.media.upload

import app.albetro.feature.production.apontar.model.WorkOrder
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun loadOrders(
    viewModel: WorkOrderListViewModel,
): Pair<Result<List<WorkOrder>>, Result<List<WorkOrder>>> = coroutineScope {
    // As 2 chamadas independem entre si — rodam em paralelo e cada uma
    // falha/vem sozinha.
    val inProgress = async { viewModel.fetchInProgressOrders() }
    val released = async { viewModel.fetchReleasedOrders() }
    // The pair order is fixed as (in progress, released), and mergeOrders destructures it by
    // position.
    inProgress.await() to released.await()
}

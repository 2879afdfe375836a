package app.albetro.scheduling

import app.albetro.core.net.PorQueFalhou
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

internal class DashboardLoader(private val viewModel: BrivavioViewModel) : suspend (CoroutineScope) -> Unit {
    /** As loadInitialData launches it: the coroutine that loads the dashboard in its own scope. */
    constructor(viewModel: BrivavioViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(isLoading = true)
        val now = Instant.now()
        // The window runs from one day before to one day after this call's instant (48 hours).
        // Instant.toString gives ISO-8601 UTC text, for example ending in "Z".
        val startAt = now.minus(Duration.ofDays(1)).toString()
        val endAt = now.plus(Duration.ofDays(1)).toString()
        val vm = viewModel
        // All lists are requested concurrently, then awaited in order.
        val arrivalsRequest = scope.async { vm.fetchBrivavioCoroutine(startAt, endAt) }
        val waybillsRequest = scope.async { vm.fetchDispatchListCoroutine() }
        val pickupsRequest = scope.async { vm.fetchDispatchesByStatus() }
        val eligibleRequest = scope.async { vm.fetchDespachoCoroutine() }
        val receiptsRequest = scope.async { vm.fetchReceivingCoroutine() }
        val calreRoRequest = scope.async { vm.fetchCalreRoCoroutine() }
        // This snapshot is read after the requests start. Its lists are the fallback for failed
        // requests; the final write copies the latest state, so changes made while awaiting are kept.
        val current = viewModel.mutableState.value
        // Insertion order follows the await order, so failures always list in the same sequence.
        // The map is rebuilt on every load, which clears failures from the previous load.
        val failures = linkedMapOf<ListKind, String>()
        val arrivals = arrivalsRequest.await().recordLoadResult(ListKind.PATIO, current.arrivals, failures)
        val waybills = waybillsRequest.await().recordLoadResult(ListKind.ROMANEIOS, current.waybills, failures)
        val pickups = pickupsRequest.await().recordLoadResult(ListKind.COLETAS, current.pickups, failures)
        val eligible = eligibleRequest.await().recordLoadResult(ListKind.ELEGIVEIS, current.eligible, failures)
        val receipts = receiptsRequest.await().recordLoadResult(ListKind.RECEBIMENTOS, current.receipts, failures)
        val calreRoMatches = calreRoRequest.await().recordLoadResult(ListKind.CROSS_DOCK, current.calreRoMatches, failures)
        // Set even when every list failed. Those lists keep their snapshot items.
        viewModel.mutableState.value = viewModel.mutableState.value.copy(
            arrivals = arrivals,
            waybills = waybills,
            pickups = pickups,
            eligible = eligible,
            receipts = receipts,
            calreRoMatches = calreRoMatches,
            listFailures = failures,
            hasLoadedDashboard = true,
            isLoading = false,
        )
    }

    // On failure, records the error message for the list and keeps the previous items.
    private fun <T> Result<List<T>>.recordLoadResult(
        kind: ListKind,
        fallback: List<T>,
        failures: MutableMap<ListKind, String>,
    ): List<T> = fold(
        onSuccess = { it },
        onFailure = { error ->
            failures[kind] = PorQueFalhou.descrever(error, "carregar ${kind.label}")
            fallback
        },
    )
}

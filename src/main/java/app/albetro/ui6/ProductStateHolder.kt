/*
 * Tracks per-channel price outcomes for products being saved and publishes each changed
 * PriceAcrossChannels through onStateChanged. attachProduct counts a pending request and opens one
 * event session on first use. clearAfterSuccess closes the request and records which channel ids
 * await outcomes. Once no requests remain, the session stops at once if nothing is awaited;
 * otherwise a delayed clear is scheduled. The vars are unsynchronized and shared with the event
 * collector and the timeout coroutine.
 */
package app.albetro.ui6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import realtime.MarketplaceLocalEventService

internal class ProductStateHolder(
    private val scope: CoroutineScope,
    private val onStateChanged: (PriceAcrossChannels) -> Unit,
    private val aoEsvaziar: () -> Unit = {},
    private val sessionFactory: () -> MarketplaceLocalEventService = { MarketplaceLocalEventService() },
) {
    // Counts attaches not yet matched by clearAfterSuccess; while above zero, scheduleDelayedClear
    // does nothing.
    internal var pendingRequests = 0
    internal var state = PriceAcrossChannels()
    private var session: MarketplaceLocalEventService? = null
    private var fetchJob: Job? = null
    internal var clearJob: Job? = null

    fun attachProduct(productId: Int) {
        pendingRequests += 1
        // A new request cancels any pending timeout so the session is not stopped while it runs.
        clearJob?.cancel()
        clearJob = null
        val nextProducts = state.products + productId
        // Drops the channels and outcomes still held for this product.
        val nextAwaiting = state.awaiting.filterValues { channelProductId -> channelProductId != productId }
        val nextOutcomes = state.outcomes.filterValues { outcome -> outcome.productId != productId }
        updateState(
            state.copy(
                products = nextProducts,
                awaiting = nextAwaiting,
                outcomes = nextOutcomes,
                noResponse = false,
            ),
        )
        // Only the first attach opens a session; later ones reuse it until stop clears it.
        if (session != null) return
        val flow = sessionFactory()
        session = flow
        // UNDISPATCHED starts collection right away, before startListening runs below.
        fetchJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            flow.collectProductOnly(stateHolder = this@ProductStateHolder)
        }
        flow.startListening("products")
    }

    fun onProductEvent(event: FlowEvent) {
        when (event) {
            is FlowEvent.PriceBulkOutcome -> updateState(state.applyOutcome(event, state.products))
            is FlowEvent.BulkFinished -> scheduleDelayedClear()
            is FlowEvent.Error -> updateState(state.copy(noResponse = true))
            else -> Unit
        }
    }

    // Registers the queued channel ids (channel id -> product id) that have no outcome yet.
    fun clearAfterSuccess(productId: Int, queuedIds: List<Int>?) {
        pendingRequests = maxOf(0, pendingRequests - 1)
        var current = state
        // Ids of zero or below and ids that already have an outcome are dropped; e.g. [5, 0, 7]
        // with an outcome for 7 awaits only 5.
        val newIds = (queuedIds ?: emptyList()).filter { id -> id > 0 && !current.outcomes.containsKey(id) }
        if (newIds.isNotEmpty()) {
            current = current.copy(awaiting = current.awaiting + newIds.associateWith { productId })
        }
        updateState(current)
        scheduleDelayedClear()
    }

    fun stop() {
        fetchJob?.cancel()
        fetchJob = null
        session?.stop()
        session = null
        clearJob?.cancel()
        clearJob = null
    }

    internal fun updateState(next: PriceAcrossChannels) {
        // Equal states are not republished, so listeners only see real changes.
        if (next == state) return
        state = next
        onStateChanged(next)
    }

    private fun scheduleDelayedClear() {
        if (pendingRequests > 0) return
        if (state.awaiting.isEmpty()) {
            stop()
            return
        }
        // Only one timeout runs at a time; a later finish event does not restart the delay.
        if (clearJob == null) {
            clearJob = scope.launch { clearAfterDelay() }
        }
    }
}

/*
 * Ends a price-waiting session and records bulk outcomes. After 300000 ms (five minutes), the
 * timeout sets noResponse only if some channel is still awaited, then stops the holder. An outcome
 * is stored only for a channel awaited by a product in the given set.
 */
package app.albetro.ui6

import kotlinx.coroutines.delay

internal suspend fun ProductStateHolder.clearAfterDelay() {
    delay(300000L)
    clearJob = null
    updateState(state.applyTimeout())
    stop()
}

private fun PriceAcrossChannels.applyTimeout(): PriceAcrossChannels {
    if (awaiting.isEmpty()) return this
    return copy(noResponse = true)
}

internal fun PriceAcrossChannels.applyOutcome(
    event: FlowEvent.PriceBulkOutcome,
    products: Set<Int>,
): PriceAcrossChannels {
    val ownerId = awaiting[event.channelId] ?: return this
    if (ownerId !in products) return this
    val nextOutcomes = outcomes + (event.channelId to ChannelPriceOutcome.from(event = event, productId = ownerId))
    return copy(outcomes = nextOutcomes, noResponse = false)
}

/*
 * Forwards each event of the service's flow to the state holder.
 */
package app.albetro.ui6

import realtime.MarketplaceLocalEventService

internal suspend fun MarketplaceLocalEventService.collectProductOnly(
    stateHolder: ProductStateHolder,
) {
    eventFlow.collect { event -> stateHolder.onProductEvent(event) }
}

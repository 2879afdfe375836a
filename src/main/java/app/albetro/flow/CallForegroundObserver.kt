/*
 * Collects inbox events with a MultiCollector built from zero and the call service.
 */
package app.albetro.flow

import app.albetro.feature.internalcalls.CallForegroundService

class CallForegroundObserver(private val service: CallForegroundService) {
    suspend fun run() {
        InboxApi.events.collect(MultiCollector(0, service))
    }
}

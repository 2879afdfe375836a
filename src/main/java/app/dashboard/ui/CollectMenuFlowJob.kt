package app.dashboard.ui

import generation.GenerationStream

/**
 * Collects the events of [source] into [ResetCollector]; the collection never completes normally.
 */
internal class CollectMenuFlowJob(private val source: GenerationStream) {
    suspend fun run() {
        // This returns only if the event flow completes; otherwise the caller stays suspended
        // here.
        source.events.eventFlow.collect(ResetCollector)
    }
}

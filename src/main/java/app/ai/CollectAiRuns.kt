/*
 * Suspends collecting runToastSignals and passes each value to handleRunStep in order.
 */
package app.ai

internal suspend fun CollectAiRuns(viewModel: AssistantViewModel) {
    viewModel.events.runToastSignals
        .collect(viewModel::handleRunStep)
}

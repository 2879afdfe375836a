package app.chat.ui

import androidx.compose.material3.SnackbarHostState
import app.flow.TransformingCollector
import app.haptics.HapticFeedbackHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's UI events and hands each one to the collector that drives
 * haptics and the snackbar. The event flow never completes, so this runs until cancelled.
 */
suspend fun collectUiEventsCoroutine(viewModel: InboxViewModel, eventHandler: HapticFeedbackHelper, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
    // collect waits on each event before taking the next, so events are handled one at a time, in
    // order.
    viewModel.eventBus.events.collect(TransformingCollector(eventHandler, scope, snackbarHostState, 5))
}

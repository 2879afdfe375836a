package app.screens.storefront

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRefreshJob(private val owner: TemplateEditorViewModel) {
    // Waits 2.5 seconds, then clears the owner's pending save.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Cancelling the calling coroutine during the wait skips clearPendingSave.
        delay(2500L)
        owner.clearPendingSave()
    }
}

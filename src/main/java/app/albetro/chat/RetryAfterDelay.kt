package app.albetro.chat

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Volta a chamar `refreshMessages` passado meio segundo.
private fun ChatHistoryViewModel.refreshAfterDelay() {
    // Returns at once; the refresh runs 500 ms later in scope.
    scope.launch {
        delay(500)
        refreshMessages()
    }
}

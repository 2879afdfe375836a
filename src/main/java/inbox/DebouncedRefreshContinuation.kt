package inbox

import app.chat.ui.InboxViewModel
import kotlinx.coroutines.delay

/** Espera 350 ms antes de reiniciar a sincronização (debounce). */
internal suspend fun debouncedRefreshContinuation(vm: InboxViewModel) {
    // Cancelling during this wait skips the restart, which gives the debounce effect.
    delay(350)
    vm.reload()
}

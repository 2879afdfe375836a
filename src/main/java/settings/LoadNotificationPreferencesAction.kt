/*
 * Loads notification preferences and the push catalog in parallel, then writes both outcomes to
 * the state at once, each card with its own error text.
 */
package settings

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Preferências + catálogo de push (paralelo). Cada card isola o próprio erro. */
internal class LoadNotificationPreferencesAction(private val vm: ConversationFilterParams) {
    suspend operator fun invoke(scope: CoroutineScope) {
        vm.state.value = vm.state.value.copy(isLoading = true, error = null, eventsError = null)

        // runCatching inside each async turns a failure into a result, so neither deferred fails
        // and one load cannot cancel the other.
        val prefsDeferred = scope.async { runCatching { LoadNotificationPreferences(vm)() } }
        val pushDeferred = scope.async { runCatching { LoadPushCatalog(vm)() } }

        val prefsResult = prefsDeferred.await()
        val pushResult = pushDeferred.await()

        // This builds a fresh state rather than a copy: a failed part becomes null instead of
        // keeping old data, and any field not listed takes its default.
        vm.state.value = NotificationsUiState(
            preferences = prefsResult.getOrNull(),
            push = pushResult.getOrNull(),
            isLoading = false,
            error = prefsResult.exceptionOrNull()?.let {
                PorQueFalhou.descrever(it, "carregar as preferências de notificação")
            },
            eventsError = pushResult.exceptionOrNull()?.let {
                PorQueFalhou.descrever(it, "carregar as notificações por evento")
            },
        )
    }
}

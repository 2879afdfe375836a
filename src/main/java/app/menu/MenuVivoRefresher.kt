/*
 * Fetches the live menu once and stores the result in the shared StateCallbackNoArg state, but
 * only while the same owner is current. It then schedules the state to be cleared at expiry.
 * Afterwards it releases the refreshing flag and runs any refresh that was queued during the
 * fetch.
 */
package app.menu

import app.albetro.core.net.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MenuVivoRefresher(
    private val owner: SessionKey?,
    private val baseTimeMillis: Long,
) {
    suspend fun run(scope: CoroutineScope) {
        // A failed fetch becomes null, and for the current owner that clears the stored state.
        val loaded = runCatching { ApiClient.getMenu().fetchMenuVivo() }.getOrNull()
        // Drops the result if the session changed while the request was running.
        if (owner == StateCallbackNoArg.currentOwner) {
            val lida = if (loaded != null && owner != null) {
                // Validade: segundosParaVirar (quando positivo) contados a partir do instante base.
                val validoAte = loaded.segundosParaVirar
                    ?.takeIf { it > 0 }
                    ?.let { baseTimeMillis + it * 1_000L }
                MenuVivoState(dono = owner, dto = loaded, validoAte = validoAte)
            } else {
                null
            }
            StateCallbackNoArg.state.value = lida
            val alvo = lida?.validoAte?.takeIf { StateCallbackNoArg.current != null }
            // The previous expiry job is cancelled first, so at most one clear is ever scheduled.
            StateCallbackNoArg.job?.cancel()
            StateCallbackNoArg.job = alvo?.let { ms -> StateCallbackNoArg.scope.launch { ClearStateAfterDelay(ms) } }
        }
        // Reset even when the owner check fails, so a queued refresh is never left stuck.
        StateCallbackNoArg.refreshing = false
        if (StateCallbackNoArg.pending) {
            StateCallbackNoArg.pending = false
            StateCallbackNoArg.refresh()
        }
    }
}

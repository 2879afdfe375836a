/*
 * Tracks a session's started, running and pending-refresh flags, which LifecycleEventListener and
 * SessionRetryLoop also read and write. Init collects the merged isConnectado flows of all routes.
 */
package app.realtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class RouteSession(
    val scope: CoroutineScope,
    rotas: List<Requisicao>,
    val block: suspend () -> Unit,
) {
    var isStarted: Boolean = false
    var isJobActive: Boolean = false
    var needsRefresh: Boolean = false

    init {
        // Acompanha a conexao das rotas.
        scope.launch {
            // distinctUntilChanged acts on the merged stream: if route A emits true and then route
            // B emits true, only the first is collected.
            rotas.map { it.isConnectado }
                .merge()
                .distinctUntilChanged()
                .collect {
                    if (it) needsRefresh = true // rota saudavel de novo: pede atualizacao
                    else isJobActive = needsRefresh
                    if (isStarted && isJobActive) {
                        needsRefresh = true
                    }
                }
        }
    }
}

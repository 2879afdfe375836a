package app.realtime

import kotlinx.coroutines.CoroutineScope

// Roda o bloco da sessao e repete enquanto pedirem nova atualizacao com a sessao iniciada.
class SessionRetryLoop(private val session: RouteSession) {
    suspend fun CoroutineScope.loop() {
        try {
            do {
                // Cleared before each run, so a refresh requested while block runs forces another
                // pass.
                session.needsRefresh = false
                session.block()
            } while (session.needsRefresh && session.isStarted)
        } finally {
            // Runs even on cancellation or error, so a later ON_RESUME can launch again.
            session.isJobActive = false
        }
    }
}

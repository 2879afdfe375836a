package app.albetro.flow

import app.albetro.core.net.ApiClient
import app.albetro.feature.internalcalls.IncomingCallActivity

/**
 * Notifica o servidor da recusa (falhas são ignoradas) e fecha a activity.
 */
internal suspend fun endCallRequest(activity: IncomingCallActivity, id: Long) {
    runCatching { ApiClient.internalCalls.declineInternalCall(id) }
    // Runs even when the decline request fails, so the screen still closes.
    activity.finish()
}

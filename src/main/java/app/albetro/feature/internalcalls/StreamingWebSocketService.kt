package app.albetro.feature.internalcalls

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.albetro.BoomApp
import app.albetro.core.net.ApiClient
import kotlinx.coroutines.CancellationException

/**
 * O canal pelo qual a tela de chamada recebida atende e recusa. Atender entra na chamada no
 * servidor e, com o acesso à sala, inicia o [CallForegroundService]; recusar avisa o servidor
 * (falhas são ignoradas). Há uma instância enquanto o app está de pé.
 */
class StreamingWebSocketService private constructor(private val context: Context) {

    suspend fun sendCallAnswer(callId: Int) {
        val joined = runCatching { ApiClient.internalCalls.joinInternalCall(callId.toLong()) }
            .onFailure { if (it is CancellationException) throw it }.getOrNull() ?: return
        // Sem token não há sala onde entrar.
        if (joined.token.isBlank()) return
        ContextCompat.startForegroundService(
            context,
            Intent(context, CallForegroundService::class.java)
                .putExtra("callId", callId)
                .putExtra("livekitUrl", joined.livekitUrl)
                .putExtra("token", joined.token)
                .putExtra("recording", joined.recordingEnabled),
        )
    }

    suspend fun sendCallDecline(callId: Int) {
        runCatching { ApiClient.internalCalls.declineInternalCall(callId.toLong()) }
            .onFailure { if (it is CancellationException) throw it }
    }

    companion object {
        val instance: StreamingWebSocketService?
            get() = BoomApp.instance?.let { StreamingWebSocketService(it) }
    }
}

package app.albetro.flow

import androidx.activity.compose.setContent
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.internalcalls.CallForegroundService
import app.albetro.feature.internalcalls.IncomingCallActivity

/**
 * Pede o token ao servidor e, recebido, inicia o serviço da chamada e mostra a tela da
 * chamada. Com erro, mostra a causa.
 */
internal suspend fun joinCall(activity: IncomingCallActivity, id: Long, calleeName: String) {
    val result = runCatching { ApiClient.internalCalls.joinInternalCall(id) }
    val joined = result.getOrNull()
    // A blank token counts as failure even when the request itself succeeded.
    val hasToken = !joined?.token.isNullOrBlank()
    if (joined != null && hasToken) {
        CallForegroundService.start(activity, id, calleeName, joined.livekitUrl, joined.token, joined.recordingEnabled, false)
        activity.setContent { AjusteOk(activity) }
        // Returning here keeps the error screen below from replacing the call screen.
        return
    }
    val exception = result.exceptionOrNull()
    val describe = exception?.let { PorQueFalhou.descrever(it, "entrar na chamada") }
    // Used when the response arrived without a usable token; thrown errors use their own
    // description.
    val message = describe ?: "Não foi possível entrar na chamada: o servidor não devolveu o acesso à sala."
    activity.setContent { AjusteTipo(activity, calleeName, message) }
}

package app.albetro.chat

import app.albetro.core.net.ApiClient
import app.albetro.core.push.RegisterTokenBody

/**
 * Registra o token de push no servidor; falhas são ignoradas.
 */
internal suspend fun registerPushToken(token: String) {
    // runCatching also swallows CancellationException, so cancellation does not propagate from
    // here.
    runCatching {
        ApiClient.push.registerToken(RegisterTokenBody(token, "android"))
    }
}

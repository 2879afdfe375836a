package app.albetro.update

import android.app.Activity
import android.os.SystemClock
import kotlinx.coroutines.coroutineScope

/** A checagem OTA (e o pedido de instalar) ao voltar ao app, no máximo uma vez a cada 30 minutos. */
object ThrottledPrompt {
    private const val INTERVALO_MS = 30 * 60_000L
    private var ultima = 0L

    suspend fun check(activity: Activity) {
        val agora = SystemClock.elapsedRealtime()
        if (ultima != 0L && agora - ultima < INTERVALO_MS) return
        ultima = agora
        coroutineScope { launchOtaCheck(activity).await() }
    }
}

package app.ponto

import D.O_2
import android.content.Context
import androidx.core.content.ContextCompat
import kotlinx.coroutines.suspendCancellableCoroutine

/** Pede o resultado ao [client] e espera o callback, entregue no executor principal. */
internal class LocationFetcher(
    private val client: O_2,
    private val context: Context,
) {
    suspend fun awaitLocation(): android.location.Location? =
        suspendCancellableCoroutine { cont ->
            val executor = ContextCompat.getMainExecutor(context)
            // The callback runs on the main executor. The coroutine stays suspended until
            // KotlinCallback resumes it.
            client.F(executor, KotlinCallback(cont))
        }
}

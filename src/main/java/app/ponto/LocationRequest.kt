package app.ponto

import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Pede uma leitura fresca ao gerenciador de localizacao e espera a resposta.
 *
 * Abaixo do Android 11 vale a ultima leitura conhecida de ate 10s; senao ouve um
 * update, com limite de 30s. Cancelar a coroutine cancela o pedido.
 */
internal class LocationRequest(
    private val manager: LocationManager,
    private val provider: String,
    private val application: Application,
) {
    suspend operator fun invoke(): Location? =
        suspendCancellableCoroutine { cont ->
            val cancel = CancellationSignal()
            // The signal passes coroutine cancellation on to the pending location request.
            cont.invokeOnCancellation { cancel.cancel() }
            val executor = ContextCompat.getMainExecutor(application)
            LocationManagerCompat.getCurrentLocation(manager, provider, cancel, executor) { location ->
                if (cont.isActive) {
                    cont.resume(location)
                }
            }
        }
}

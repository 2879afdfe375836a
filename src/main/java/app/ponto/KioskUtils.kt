package app.ponto

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.location.Location
import android.location.LocationManager
import android.util.Base64
import androidx.core.content.ContextCompat
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

internal object KioskUtils {

    /**
     * [CapturedPhoto] → JPEG em Base-64: girada conforme a rotação da foto, com o lado maior
     * limitado a 1280px e qualidade 82.
     */
    @JvmStatic
    fun toJpegBase64(photo: CapturedPhoto): String {
        var bitmap = photo.toBitmap()
        // Só gira quando há rotação.
        val rotation = photo.exif.rotacao
        if (rotation != 0) {
            val mw = bitmap.width
            val mh = bitmap.height
            val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
            // For 90° or 270°, the rotated bitmap has width and height swapped, so the size limit
            // below is measured after rotating.
            val rotated = Bitmap.createBitmap(bitmap, 0, 0, mw, mh, matrix, true)
            // Sem bitmap girado, segue com o original.
            if (rotated != null) bitmap = rotated
        }
        val maxDim = maxOf(bitmap.width, bitmap.height)
        val (dw, dh) = if (maxDim <= 1280) {
            bitmap.width to bitmap.height
        } else {
            // The longer side becomes 1280 and the aspect ratio is kept: 4000×3000 gives a factor
            // of 0.32, so 1280×960.
            val factor = 1280.0 / maxDim
            // The floor of 1 stops a very thin image from rounding to zero, which
            // createScaledBitmap rejects.
            maxOf(1, Math.round(bitmap.width * factor).toInt()) to
                maxOf(1, Math.round(bitmap.height * factor).toInt())
        }
        // Images already within the limit skip the extra scaled copy.
        if (dw != bitmap.width || dh != bitmap.height) {
            bitmap = Bitmap.createScaledBitmap(bitmap, dw, dh, true)
        }
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 82, out)
        // NO_WRAP keeps the Base-64 text on a single line with no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Identificador estável do aparelho: um UUID gerado uma vez e guardado nas
     * SharedPreferences.
     */
    @Synchronized
    fun deviceFingerprint(context: Context): String {
        val prefs = context.getSharedPreferences("boom.timeclock", Context.MODE_PRIVATE)
        // @Synchronized makes concurrent first calls return the same UUID; apply() updates the
        // in-memory prefs at once and writes to disk later.
        return prefs.getString("deviceFingerprint", null)
            ?: UUID.randomUUID().toString().also { new ->
                prefs.edit().putString("deviceFingerprint", new).apply()
            }
    }

    /**
     * Localização pelo primeiro provedor ligado (GPS, depois rede), esperando um fix novo até 15s;
     * sem ele, aceita o último conhecido se tiver até 30s. `null` sem permissão, sem provedor
     * ligado ou sem localização.
     */
    suspend fun fetchLastLocation(app: Application): LocationFix? {
        // Sem permissão de localização fina nem aproximada, não há localização.
        val fine = ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED) return null
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        // GPS is preferred over network; a provider whose check throws counts as off.
        val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull { runCatching { lm.isProviderEnabled(it) }.getOrDefault(false) }
            ?: return null
        // Pede um fix novo curto via callback; cai pro lastKnownLocation se o provedor não responder.
        val fix = withTimeoutOrNull(15_000L) {
            suspendCancellableCoroutine<Location?> { cont ->
                val listener = object : android.location.LocationListener {
                    override fun onLocationChanged(location: Location) {
                        // Only the first fix resumes the coroutine, since resuming twice throws;
                        // the listener is removed right away.
                        if (cont.isActive) {
                            runCatching { lm.removeUpdates(this) }
                            cont.resume(location)
                        }
                    }
                }
                // Zero time and distance ask for the first available fix; the main looper delivers
                // callbacks without a looper on this thread. If the request fails, it resumes with
                // null, so the last known fix is used instead.
                @Suppress("DEPRECATION")
                runCatching {
                    lm.requestLocationUpdates(
                        provider, 0L, 0f,
                        listener,
                        android.os.Looper.getMainLooper()
                    )
                }.onFailure { if (cont.isActive) cont.resume(null) }
                // The 15s timeout cancels the coroutine; removing the listener stops updates from
                // running on after that.
                cont.invokeOnCancellation {
                    runCatching { lm.removeUpdates(listener) }
                }
            }
        } ?: runCatching { lm.getLastKnownLocation(provider) }.getOrNull()?.takeIf {
            // Só aceita o último fix se tiver até 30s.
            System.currentTimeMillis() - it.time <= 30_000L
        }
        fix ?: return null
        // Accuracy is null when the fix carries none.
        return LocationFix(fix.latitude, fix.longitude, if (fix.hasAccuracy()) fix.accuracy.toDouble() else null)
    }
}

package diagnostics

import android.util.Log

/** Registro de diagnóstico das falhas de rede, no log do aparelho, por rótulo. */
object NetLogger {
    fun error(label: String, e: Throwable) {
        Log.e("NetLogger", label, e)
    }

    fun warn(label: String, e: Throwable) {
        Log.w("NetLogger", label, e)
    }
}

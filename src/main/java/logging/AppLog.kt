package logging

import android.util.Log

/** O registro do app no logcat, sob a etiqueta "Boom". */
object AppLog {
    @JvmStatic
    fun log(message: String) {
        Log.i("Boom", message)
    }
}

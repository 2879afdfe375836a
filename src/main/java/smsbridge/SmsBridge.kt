package smsbridge

import android.content.Context

/**
 * A ponte até a Central de SMS: quem a abre (Ajustes, os callbacks) chama [openCentral], que o app
 * põe ao iniciar (BoomApp); enquanto for nula, nada se abre.
 */
object SmsBridge {
    @JvmStatic
    var openCentral: ((Context) -> Unit)? = null
}

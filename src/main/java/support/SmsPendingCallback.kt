package support

import android.content.Context

/** O que roda quando chega o push de SMS pendente (`aparelho_sms_pendente`); sem callback, nada. */
object SmsPendingCallback {
    @Volatile
    var onSmsPending: ((Context) -> Unit)? = null
}

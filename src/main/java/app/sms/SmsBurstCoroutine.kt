package app.sms

import app.albetro.feature.centraldesms.CentralDeSmsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** A rajada da Central: [total] SMS para [number] pelo chip [subscriptionId], um a cada [intervalMillis]. */
class SmsBurstCoroutine(
    private val total: Int,
    private val activity: CentralDeSmsActivity,
    private val subscriptionId: Int,
    private val number: String,
    private val message: String,
    private val batch: String,
    private val intervalMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    private val burst: suspend (Any?) -> Unit = {
        for (i in 1..total) {
            SmsSender.sendSms(activity, subscriptionId, number, message, "lote $batch #$i/$total")
            if (i < total) delay(intervalMillis)
        }
        DiagnosticLog.appendEntry(activity, "RAJADA", "fim: $total mensagens, lote $batch")
    }

    /** Runs the burst as the coroutine's body (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (burst as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

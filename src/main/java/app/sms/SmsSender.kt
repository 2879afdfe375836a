/*
 * Sends text SMS through a chosen SIM subscription and turns SMS result codes into names. sendSms
 * measures the text and splits it into parts. It gives every part its own sent and delivered
 * PendingIntent aimed at ResultadoDoEnvioReceiver, carrying the label, the part number and the
 * total. It then passes everything to SmsManager and writes the outcome to DiagnosticLog. A shared
 * atomic counter supplies the request codes, so PendingIntents built here get distinct codes
 * within one process.
 */
package app.sms

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SmsManager
import android.telephony.SmsMessage
import app.albetro.feature.centraldesms.ResultadoDoEnvioReceiver
import java.util.concurrent.atomic.AtomicInteger

// Envia SMS pelo chip da subscription informada.
// Texto longo é fragmentado; cada parte gera callback individual de
// envio/entrega.
object SmsSender {

    /**
     * The counter is seeded from the clock. For example, millis ending in 12345 give 1,234,500,
     * and the largest possible seed, 9,999,900, fits in an Int. Each PendingIntent takes the next
     * value, so intents with the same action still get separate PendingIntents instead of sharing
     * one.
     */
    val requestCodes = AtomicInteger((System.currentTimeMillis() % 100_000).toInt() * 100)

    /**
     * calculateLength returns the message count, code units used, code units remaining and
     * encoding. Passing false lets it choose between 7-bit and 16-bit encoding. The last field is
     * true when the 16-bit encoding was chosen.
     */
    fun measureText(texto: String): SmsAnalysis {
        val r = SmsMessage.calculateLength(texto, false)
        return SmsAnalysis(
            r[0],
            r[1],
            r[2],
            r[3] == SmsMessage.ENCODING_16BIT,
        )
    }

    @SuppressLint("MissingPermission")
    fun sendSms(context: Context, subscriptionId: Int, numero: String, texto: String, rotulo: String) {
        val analise = measureText(texto)
        // Any failure from here on, including the !! on a null manager, is logged as an ENVIO
        // exception entry and is not rethrown to the caller.
        runCatching {
            val manager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                context.getSystemService(SmsManager::class.java)?.createForSubscriptionId(subscriptionId)!!
            } else {
                @Suppress("DEPRECATION")
                SmsManager.getSmsManagerForSubscriptionId(subscriptionId)!!
            }
            val partes = manager.divideMessage(texto)
            val sentIntents = ArrayList<PendingIntent>(partes.size)
            val deliveredIntents = ArrayList<PendingIntent>(partes.size)
            // Part numbers are 1-based and each part gets two intents. For example, a text split
            // into 3 parts yields parte 1, 2 and 3, each with total 3.
            for (i in partes.indices) {
                sentIntents.add(buildPendingIntent(context, "app.albetro.feature.centraldesms.SMS_ENVIADO", rotulo, i + 1, partes.size))
                deliveredIntents.add(buildPendingIntent(context, "app.albetro.feature.centraldesms.SMS_ENTREGUE", rotulo, i + 1, partes.size))
            }
            manager.sendMultipartTextMessage(numero, null, partes, sentIntents, deliveredIntents)
            // This entry is written only after sendMultipartTextMessage returns without throwing.
            // It says nothing about delivery, which arrives later through the intents.
            DiagnosticLog.appendEntry(
                context, "ENVIO",
                "$rotulo → $numero subId=$subscriptionId partes=${partes.size} ucs2=${analise.ucs2} chars=${texto.length}",
            )
        }.onFailure { e ->
            DiagnosticLog.appendEntry(context, "ENVIO", "$rotulo → EXCEÇÃO ${e.javaClass.simpleName}: ${e.message}")
        }
    }

    /**
     * RESULT_OK is Activity's constant. Any code not listed comes back as "código N".
     */
    fun resultCodeName(resultCode: Int): String = when (resultCode) {
        Activity.RESULT_OK -> "RESULT_OK"
        SmsManager.RESULT_ERROR_GENERIC_FAILURE -> "GENERIC_FAILURE"
        SmsManager.RESULT_ERROR_RADIO_OFF -> "RADIO_OFF"
        SmsManager.RESULT_ERROR_NULL_PDU -> "NULL_PDU"
        SmsManager.RESULT_ERROR_NO_SERVICE -> "NO_SERVICE"
        SmsManager.RESULT_ERROR_LIMIT_EXCEEDED -> "LIMIT_EXCEEDED"
        SmsManager.RESULT_ERROR_SHORT_CODE_NOT_ALLOWED -> "SHORT_CODE_NOT_ALLOWED"
        SmsManager.RESULT_ERROR_SHORT_CODE_NEVER_ALLOWED -> "SHORT_CODE_NEVER_ALLOWED"
        SmsManager.RESULT_RADIO_NOT_AVAILABLE -> "RADIO_NOT_AVAILABLE"
        SmsManager.RESULT_NETWORK_REJECT -> "NETWORK_REJECT"
        SmsManager.RESULT_INVALID_ARGUMENTS -> "INVALID_ARGUMENTS"
        SmsManager.RESULT_INVALID_STATE -> "INVALID_STATE"
        SmsManager.RESULT_NO_MEMORY -> "NO_MEMORY"
        SmsManager.RESULT_INVALID_SMS_FORMAT -> "INVALID_SMS_FORMAT"
        SmsManager.RESULT_SYSTEM_ERROR -> "SYSTEM_ERROR"
        SmsManager.RESULT_MODEM_ERROR -> "MODEM_ERROR"
        SmsManager.RESULT_NETWORK_ERROR -> "NETWORK_ERROR"
        SmsManager.RESULT_ENCODING_ERROR -> "ENCODING_ERROR"
        SmsManager.RESULT_INVALID_SMSC_ADDRESS -> "INVALID_SMSC_ADDRESS"
        SmsManager.RESULT_OPERATION_NOT_ALLOWED -> "OPERATION_NOT_ALLOWED"
        SmsManager.RESULT_INTERNAL_ERROR -> "INTERNAL_ERROR"
        SmsManager.RESULT_NO_RESOURCES -> "NO_RESOURCES"
        SmsManager.RESULT_CANCELLED -> "CANCELLED"
        SmsManager.RESULT_REQUEST_NOT_SUPPORTED -> "REQUEST_NOT_SUPPORTED"
        else -> "código $resultCode"
    }

    fun buildPendingIntent(
        context: Context,
        action: String,
        rotulo: String,
        parte: Int,
        total: Int,
    ): PendingIntent {
        val intent = Intent(context, ResultadoDoEnvioReceiver::class.java).apply {
            this.action = action
            putExtra("rotulo", rotulo)
            putExtra("parte", parte)
            putExtra("total", total)
        }
        // Android 12 and later require an explicit mutability flag. Mutable lets the platform add
        // result extras when it fires the intent, and FLAG_ONE_SHOT allows that to happen only
        // once.
        val mutability = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            0
        }
        return PendingIntent.getBroadcast(
            context,
            requestCodes.incrementAndGet(),
            intent,
            mutability or PendingIntent.FLAG_ONE_SHOT,
        )
    }
}

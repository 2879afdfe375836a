/*
 * Turns each sent or delivered broadcast for an outgoing SMS part into an OutgoingSmsResultTask
 * and runs it on its own thread. goAsync keeps the broadcast pending after onReceive returns.
 */
package app.albetro.feature.centraldesms.telefonia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.albetro.telefonia.OutgoingSmsResultTask
import kotlin.concurrent.thread

/** Recebe o resultado (enviado / entregue) de cada parte de um SMS que o CRM mandou. */
class ResultadoDaSaidaReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Absent extras become empty strings, zero part counts or an empty PDU, so the task never
        // receives null.
        val task = OutgoingSmsResultTask(
            intent.action.orEmpty(),
            resultCode,
            context.applicationContext,
            intent.getStringExtra("remoteMessageId").orEmpty(),
            intent.getIntExtra("parte", 0),
            intent.getIntExtra("total", 0),
            this,
            goAsync(),
            intent.getByteArrayExtra("pdu") ?: ByteArray(0),
            intent.getStringExtra("format").orEmpty(),
        )
        thread(name = "resultado-da-saida") { task() }
    }
}

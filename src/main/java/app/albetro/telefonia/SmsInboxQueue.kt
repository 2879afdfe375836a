package app.albetro.telefonia

import android.content.Context
import app.albetro.feature.centraldesms.disparadora
import java.io.File
import kotlin.concurrent.thread

/** A fila dos SMS recebidos que ainda vão para a inbox, no arquivo `sms-entrada.fila` do app. */
object SmsInboxQueue {
    /** Leva a fila à inbox do servidor numa thread própria ([origem] dá nome à thread). */
    fun trigger(context: Context, origem: String) {
        val app = context.applicationContext
        thread(name = "sms-entrada-$origem") { disparadora(app) }
    }

    fun store(context: Context) = PendingMessageStore(File(context.applicationContext.filesDir, "sms-entrada.fila"))
}

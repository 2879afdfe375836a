package app.albetro.telefonia

import android.content.Context
import java.io.File

/** A fila dos SMS recebidos que ainda vão para a inbox, no arquivo `sms-entrada.fila` do app. */
object SmsInboxQueue {
    fun store(context: Context) = PendingMessageStore(File(context.applicationContext.filesDir, "sms-entrada.fila"))
}

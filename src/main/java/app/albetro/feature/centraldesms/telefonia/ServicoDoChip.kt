/*
 * Runs SmsOutbox.kick on a worker thread while showing a low-importance ongoing notification, then
 * stops itself for that start id.
 */
package app.albetro.feature.centraldesms.telefonia

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.albetro.telefonia.SmsOutbox
import kotlin.concurrent.thread

/** Serviço em primeiro plano que busca no CRM os SMS a sair pelo chip e os manda. */
class ServicoDoChip : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel("boom.chip", "Envio de SMS pelo chip", NotificationManager.IMPORTANCE_LOW),
        )
        val notification = NotificationCompat.Builder(this, "boom.chip")
            .setSmallIcon(app.albetro.R.drawable.ic_phone)
            .setContentTitle("Enviando SMS pelo chip")
            .setOngoing(true)
            .build()
        startForeground(42102, notification)
        thread(name = "sms-de-saida") {
            try {
                SmsOutbox.kick(this)
            } finally {
                // In the finally block, stopSelf(startId) runs even if kick throws. It stops the
                // service only when no newer start has arrived since.
                stopSelf(startId)
            }
        }
        // If the process is killed, the system does not restart this service on its own.
        return START_NOT_STICKY
    }
}

package app.albetro.auth

import android.app.NotificationChannel
import android.app.NotificationManager
import app.albetro.BoomApp

/** Os canais de notificação do push (mensagens e chamadas), os mesmos que o BoomApp cria ao abrir. */
object PushPipeline {
    private val channels = listOf("boom_messages" to "Mensagens", "boom_calls" to "Chamadas")

    /** Cria os canais que faltam; com [force], cria todos de novo (o Android só atualiza o nome). */
    fun ensureChannels(force: Boolean) {
        val nm = BoomApp.instance.getSystemService(NotificationManager::class.java) ?: return
        for ((id, name) in channels) {
            if (force || nm.getNotificationChannel(id) == null) {
                nm.createNotificationChannel(NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH))
            }
        }
    }
}

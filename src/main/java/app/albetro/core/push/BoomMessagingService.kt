/*
 * Receives Firebase Cloud Messaging events for the app: a new token is registered in the
 * background, and each incoming message is routed to at most one handler by checks run in a fixed
 * order. Data types aparelho_sms_pendente, internal_call and internal_call_cancel are matched
 * first. Next come account-security pushes recognised by parseAdjustNotification, then order and
 * checklist targets from PushTarget.parseTarget, shown through showNotification. Anything else
 * becomes a generic or per-chat message notification. Every visible branch creates its channel
 * before posting and uses the notification id as the PendingIntent request code, so a repeat push
 * for the same id replaces both the notification and its tap target.
 */
package app.albetro.core.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import app.albetro.MainActivity
import app.albetro.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.delivery.ChecklistDoPedidoKey
import app.delivery.Pedido as OrderTarget
import app.delivery.PushPayloadParser as PushTarget
import app.delivery.registerTokenSuspend
import app.boom.auth.DeAcesso as AjusteErro
import app.boom.auth.DeAparelho as AjusteOk
import approval.ApprovalRequests as AuthPushMemory
import app.boom.auth.KeyStoreAuth.parsePayload as parseAdjustNotification
import support.GalleryLoadAction
import support.SmsPendingCallback

class BoomMessagingService : FirebaseMessagingService() {

    /**
     * Each token starts a coroutine in a new IO scope that is not tied to the service, so
     * onNewToken returns at once and the registration finishes or fails on its own.
     */
    override fun onNewToken(token: String) {
        // Registra o token novo em segundo plano.
        CoroutineScope(Dispatchers.IO).launch {
            @Suppress("TooGenericExceptionCaught")
            try {
                registerTokenSuspend(token)
            } catch (e: Exception) {
                // Best-effort: falha no registro e ignorada.
            }
        }
    }

    /**
     * Each branch below returns, so a message matched by an earlier type check never reaches the
     * security, order or chat handling, even if its data would parse there.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // Push de SMS pendente: delega ao callback registrado, sem notificacao.
        if (message.data["type"] == "aparelho_sms_pendente") {
            // If no callback is registered, the invoke is skipped and the push is consumed with
            // nothing shown.
            SmsPendingCallback.onSmsPending?.invoke(applicationContext)
            return
        }

        // Chamada interna: notificacao de tela cheia com acoes de recusar/atender.
        if (message.data["type"] == "internal_call") {
            // A missing or non-numeric callId drops the whole call push before any channel or
            // notification is touched.
            val callId = message.data["callId"]?.toLongOrNull() ?: return
            // The name falls back from callerName to title to a fixed label; for example, data
            // with only title "Suporte" shows "Suporte".
            val callerName = message.data["callerName"] ?: message.data["title"] ?: "Chamada recebida"
            val nm = getSystemService(NotificationManager::class.java) ?: return
            val ch = NotificationChannel(
                "boom_calls", "Chamadas", NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                description = "Chamadas internas de voz e vídeo"
                enableVibration(true)
                // The ringtone sound and vibration are set on the channel itself, so every
                // notification posted to boom_calls uses them.
                setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build(),
                )
            }
            nm.createNotificationChannel(ch)
            // Abre a IncomingCallActivity; o request code soma um deslocamento por acao.
            fun cancelPendingIntent(action: String?, code: Int): PendingIntent = PendingIntent.getActivity(
                this, GalleryLoadAction.callNotificationId(callId) + code,
                // IncomingCallActivity (registered in the manifest) is named by class name.
                Intent().setClassName(this, "app.albetro.feature.internalcalls.IncomingCallActivity")
                    .putExtra("callId", callId.toInt())
                    .putExtra("callerName", callerName)
                    .apply {
                        if (action != null) putExtra("action", action)
                    }
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            // With callNotificationId = N, the full-screen and content intents use code N, Atender
            // uses N + 20000 and Recusar uses N + 30000. Distinct codes keep FLAG_UPDATE_CURRENT
            // from overwriting one button's action extra with another's. Ongoing blocks swipe
            // dismissal, and autoCancel removes the notification when it is tapped.
            val notification = NotificationCompat.Builder(this, "boom_calls")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(callerName)
                .setContentText("Chamada de voz/vídeo recebida")
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(true)
                .setFullScreenIntent(cancelPendingIntent(null, 0), true)
                .setContentIntent(cancelPendingIntent(null, 0))
                .addAction(0, "Recusar", cancelPendingIntent("decline", 30000))
                .addAction(0, "Atender", cancelPendingIntent("answer", 20000))
                .build()
            // This is the same id the internal_call_cancel branch cancels, so both branches must
            // derive it from callId in the same way.
            nm.notify(GalleryLoadAction.callNotificationId(callId), notification)
            return
        }

        // Cancelamento da notificacao de chamada e aviso aos receivers do app.
        if (message.data["type"] == "internal_call_cancel") {
            val callId = message.data["callId"]?.toLongOrNull() ?: return
            getSystemService(NotificationManager::class.java)?.cancel(GalleryLoadAction.callNotificationId(callId))
            // setPackage limits the broadcast to this app's own receivers. The broadcast is sent
            // even when no NotificationManager was available to cancel with.
            sendBroadcast(
                Intent("app.albetro.INTERNAL_CALL_CANCEL")
                    .putExtra("callId", callId.toInt())
                    .setPackage(packageName),
            )
            return
        }

        // Pushes de seguranca da conta (aprovacoes e aparelho novo).
        parseAdjustNotification(message.notification?.title, message.notification?.body, message.data)?.let { adjust ->
            if (adjust is AjusteErro && adjust.approvalId in AuthPushMemory.handledApprovals) return // ja tratado
            // A null parse result means the push is not a security push, and it falls through to
            // the order and message handling. An AjusteErro whose approvalId is already in
            // handledApprovals stops before this call without notifying, so a re-delivered
            // approval does not reappear; AjusteOk pushes are never filtered. Submitting before
            // the NotificationManager lookup means the request is recorded even when no
            // notification can be posted.
            AuthPushMemory.submit(adjust)
            val data = message.data
            val nm = getSystemService(NotificationManager::class.java) ?: return
            nm.createNotificationChannel(
                NotificationChannel("boom_security", "Segurança", NotificationManager.IMPORTANCE_HIGH).apply {
                    description = "Confirmações de entrada, de pagamento e de aparelho novo"
                },
            )
            // The tag is a String hashCode, for example of "auth:42" for approval 42 or
            // "auth:device:abc" for device abc. Repeats of the same request therefore replace one
            // notification, and the same value serves as the PendingIntent request code.
            val (nTitle, nBody, nTag) = when (adjust) {
                is AjusteErro -> Triple(
                    adjust.titulo ?: "Confirmar no Boom?",
                    adjust.corpo ?: "Toque para ver e confirmar.",
                    "auth:${adjust.approvalId}".hashCode(),
                )
                is AjusteOk -> Triple(
                    "Novo aparelho para entrar no Boom",
                    adjust.deviceLabel?.let { "Autorizar \"$it\" a entrar nesta conta?" }
                        ?: "Um aparelho novo pediu para entrar nesta conta.",
                    "auth:${"device:${adjust.deviceId}"}".hashCode(),
                )
            }
            val openApp = PendingIntent.getActivity(
                this, nTag,
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("boom_auth_type", data["type"])
                    .apply {
                        // Only keys present in the push are copied, so absent ones stay unset
                        // rather than becoming null extras.
                        listOf("approvalId", "finalidade", "deviceId", "deviceLabel").forEach { key ->
                            data[key]?.let { putExtra(key, it) }
                        }
                    },
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            // setTimeoutAfter removes the notification on its own after 2 × 60,000 ms = 120,000
            // ms, which is two minutes.
            nm.notify(
                nTag,
                NotificationCompat.Builder(this, "boom_security")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(nTitle)
                    .setContentText(nBody)
                    .setCategory(NotificationCompat.CATEGORY_STATUS)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .setTimeoutAfter(2 * 60_000L)
                    .setContentIntent(openApp)
                    .build(),
            )
            return
        }

        // The notification payload wins over data fields. With no notification block and data
        // title "T", the title is "T"; with neither, it is "Boom" and the body is empty.
        val title = message.notification?.title ?: message.data["title"] ?: "Boom"
        val body = message.notification?.body ?: message.data["body"] ?: ""
        // Checklist targets pass checklist = true, which changes the notification id and adds the
        // checklist extra in showNotification. Any other result falls to the generic branch.
        when (val target = PushTarget.parseTarget(message.data)) {
            is ChecklistDoPedidoKey -> showNotification(title, body, target.orderId, target.platform, checklist = true)
            is OrderTarget -> showNotification(title, body, target.orderId, target.platform, checklist = false)
            else -> {
                // Push so de dados sem titulo nem corpo: nada a mostrar.
                if (message.notification == null &&
                    message.data["title"].isNullOrBlank() &&
                    message.data["body"].isNullOrBlank()
                ) return

                // A non-numeric chatId is treated as no chat, which gives a one-off notification
                // with no grouping or MessagingStyle.
                val chatId = message.data["chatId"]?.toLongOrNull()
                val data = message.data
                val nm = getSystemService(NotificationManager::class.java) ?: return
                nm.createNotificationChannel(
                    NotificationChannel("boom_messages", "Mensagens", NotificationManager.IMPORTANCE_HIGH),
                )
                // A chat uses an id that depends only on chatId, so each new message updates the
                // same notification. Otherwise the current time truncated to Int gives each push
                // its own notification id and request code.
                val tag = if (chatId != null) GalleryLoadAction.chatNotificationId(chatId) else System.currentTimeMillis().toInt()

                val openApp = PendingIntent.getActivity(
                    this, tag,
                    Intent(this, MainActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
                    ).apply {
                        // Only keys listed in PushTarget.knownKeys and present in the data are
                        // copied; other data keys never reach the activity.
                        PushTarget.knownKeys.forEach { key ->
                            data[key]?.let { v -> putExtra(key, v) }
                        }
                        if (chatId != null) putExtra("boom_chat_title", title)
                    },
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
                val builder = NotificationCompat.Builder(this, "boom_messages")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(openApp)
                if (chatId != null) {
                    builder.setGroup("app.albetro.CHATS")
                    val me = Person.Builder().setName("Você").build()
                    // Continua o MessagingStyle da notificacao ja ativa deste chat, se houver.
                    val style = runCatching {
                        // Any exception while reading active notifications, or an active
                        // notification without a MessagingStyle, falls back to a new style whose
                        // user is "Você", so the conversation history starts over.
                        getSystemService(NotificationManager::class.java)
                            ?.activeNotifications
                            ?.firstOrNull { it.id == tag }
                            ?.notification
                            ?.let { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it) }
                    }.getOrNull() ?: NotificationCompat.MessagingStyle(me)
                    // The push title doubles as the sender's name, so each added message appears
                    // as sent by that title.
                    val sender = Person.Builder().setName(title).build()
                    style.addMessage(body, System.currentTimeMillis(), sender)
                    builder.setStyle(style)
                }
                nm.notify(tag, builder.build())
                // The group summary uses the fixed id 1 and is reposted after every chat message,
                // so the group has a summary whenever a chat notification is posted.
                if (chatId != null) {
                    // Resumo do grupo de chats.
                    nm.notify(
                        1,
                        NotificationCompat.Builder(this, "boom_messages")
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle("Mensagens")
                            .setGroup("app.albetro.CHATS")
                            .setGroupSummary(true)
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .build(),
                    )
                }
            }
        }
    }

    /**
     * Posts an order or checklist notification whose id comes from GalleryLoadAction for the
     * platform and order, so pushes for the same order and kind replace each other. The same id is
     * the PendingIntent request code, so FLAG_UPDATE_CURRENT refreshes the extras.
     */
    fun showNotification(title: String, body: String, orderId: String, platform: String, checklist: Boolean) {
        val nm = getSystemService(NotificationManager::class.java) ?: return
        nm.createNotificationChannel(
            NotificationChannel("boom_messages", "Mensagens", NotificationManager.IMPORTANCE_HIGH),
        )
        val notificationId = if (checklist) GalleryLoadAction.checklistNotificationId(platform, orderId) else GalleryLoadAction.orderNotificationId(platform, orderId)
        val intent = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra(EXTRA_ORDER_ID, orderId)
            .putExtra(EXTRA_ORDER_PLATFORM, platform)
        // Checklist pushes always carry the fixed checklist value "saida"; order pushes carry no
        // checklist extra.
        if (checklist) intent.putExtra(EXTRA_CHECKLIST, "saida")
        val pendingIntent = PendingIntent.getActivity(
            this, notificationId, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // BigTextStyle shows the full body when the notification is expanded, not just a single
        // truncated line.
        val notification = NotificationCompat.Builder(this, "boom_messages")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .build()
        nm.notify(notificationId, notification)
    }

    private companion object {
        const val EXTRA_ORDER_ID = "externalOrderId"
        const val EXTRA_ORDER_PLATFORM = "platform"
        const val EXTRA_CHECKLIST = "checklist"
    }
}

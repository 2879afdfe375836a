/*
 * Runs a voice call as a foreground service. A start intent carrying call id, peer name, LiveKit
 * URL and token pins a notification. If CallConnectionManager is not already active on that call
 * id, the service creates a LiveKit room, stores it in that shared manager together with a new
 * scope and state, and launches coroutines for room events, connecting and a ticker. A single
 * collector on the manager's stateFlow then rebuilds the notification on each state change and
 * stops the service once the state turns inactive. Mute and end buttons in the notification send
 * intents back here, and the service forwards them to the manager.
 */
package app.albetro.feature.internalcalls

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import app.calls.CallConnectionManager
import app.calls.CallState
import app.albetro.flow.callTickerLoop
import app.albetro.flow.connectRoom
import app.albetro.flow.observeRoomEvents
import io.livekit.android.LiveKit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CallForegroundService : Service() {

    /**
     * Main-dispatcher scope for the notification collector; SupervisorJob keeps one failing child
     * from cancelling the others.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Guards against launching a second stateFlow collector when onStartCommand runs again on the
     * same service instance.
     */
    private var callJob: kotlinx.coroutines.Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Cancels only the collector and serviceScope; the room coroutines live in the scope stored on
     * CallConnectionManager, which this method leaves alone.
     */
    override fun onDestroy() {
        super.onDestroy()
        callJob?.cancel()
        serviceScope.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Handle actions from buttons in the notification
        if (intent?.action == "app.albetro.CALL_END") {
            // End button: the manager hangs up first, then the collector is dropped so it cannot
            // post the notification again after removal.
            CallConnectionManager.hangUp()
            callJob?.cancel()
            callJob = null
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_STICKY
        }
        if (intent?.action == "app.albetro.CALL_MUTE") {
            // Mute only changes the manager's state; the button label updates when the collector
            // sees the new muted value.
            CallConnectionManager.toggleMute()
            return START_STICKY
        }

        // 1. Ler os dados da chamada e iniciar o foreground
        val callId = intent?.getIntExtra("callId", 0) ?: 0
        val peerName = intent?.getStringExtra("peerName") ?: "Chamada"
        val livekitUrl = intent?.getStringExtra("livekitUrl") ?: ""
        val token = intent?.getStringExtra("token") ?: ""
        val isRecording = intent?.getBooleanExtra("recording", false) == true

        // A missing callId extra reads as 0 and a missing token as "", so either case stops the
        // service before it goes foreground and asks the system not to restart it.
        if (callId <= 0 || token.isBlank()) {
            stopSelf()
            return START_NOT_STICKY
        }

        // The first notification is posted before any connection exists, with muted shown as
        // false.
        val notification = buildNotification(peerName, "Conectando…", callId, false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The microphone type is declared from R upward; on Q the service goes foreground with
            // no declared type.
            val serviceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            } else {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceCompat.startForeground(this, 42101, notification, serviceType)
            } else {
                ServiceCompat.startForeground(this, 42101, notification, serviceType)
            }
        } else {
            // Before Q there is no type parameter; every branch uses id 42101, which the collector
            // reuses to replace this notification.
            startForeground(42101, notification)
        }

        // 2. Identificar o "Owner" da conexão (CallConnectionManager) - só conecta se mudou de chamada
        if (!CallConnectionManager.stateFlow.value.active || CallConnectionManager.stateFlow.value.callId != callId) {
            CallConnectionManager.disconnect()

            val wasHost = intent?.getBooleanExtra("host", false) == true
            CallConnectionManager.wasConnected = wasHost
            
            // 3. Conectar LiveKit e instanciar
            val appContext = applicationContext.applicationContext
            // Each new call gets its own scope on the manager, separate from serviceScope.
            val scope = CoroutineScope(
                SupervisorJob() + Dispatchers.Main
            )
            CallConnectionManager.scope = scope
            val room = LiveKit.create(appContext)
            CallConnectionManager.room = room
            // Publishing an active state here means the collector launched below first sees active
            // and keeps the service running.
            CallConnectionManager.stateFlow.value = CallState(true, callId, peerName, isRecording)
            
            scope.launch { observeRoomEvents(room) }
            scope.launch { connectRoom(room, livekitUrl, token) }
            scope.launch { callTickerLoop() }
        }

        // 4. Manter coroutine de UI da notificação (passará dados da conexão do Manager)
        if (callJob == null) {
            callJob = serviceScope.launch {
                CallConnectionManager.stateFlow.collect { state ->
                    if (!state.active) {
                        stopForeground(STOP_FOREGROUND_REMOVE)
                        stopSelf()
                        return@collect
                    }
                    // Example: durationSecs 125 gives 125/60 = 2 and 125%60 = 5, shown as "02:05".
                    val duration = "%02d:%02d".format(state.durationSecs / 60, state.durationSecs % 60)
                    // Connected and any other state both show the elapsed time; only the three
                    // transitional states show text instead.
                    val statusText = when (state.connectionState) {
                        io.livekit.android.room.Room.State.CONNECTING -> "Conectando…"
                        io.livekit.android.room.Room.State.RECONNECTING -> "Reconectando…"
                        io.livekit.android.room.Room.State.DISCONNECTED -> "Desconectado"
                        io.livekit.android.room.Room.State.CONNECTED -> duration
                        else -> duration
                    }
                    // Re-notifying id 42101 replaces the foreground notification in place rather
                    // than adding a new one.
                    getSystemService(NotificationManager::class.java)
                        ?.notify(42101, buildNotification(state.peerName, statusText, state.callId, state.muted))
                }
            }
        }

        return START_STICKY
    }

    /**
     * Called for the first foreground post and on every state change, so the channel is re-created
     * each time; Android keeps the importance of an existing channel id unchanged.
     */
    fun buildNotification(peerName: String, statusText: String, callId: Int, muted: Boolean): android.app.Notification {
        val channelId = "boom_ongoing_call"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Chamada em andamento"
            val descriptionText = "Notificação persistente da chamada de voz ativa"
            val importance = NotificationManager.IMPORTANCE_LOW // Prioridade BAIXA (sem som/vibração, sem popup)
            val channel = NotificationChannel(channelId, name, importance).apply {
                description = descriptionText
                setSound(null, null)
                setShowBadge(false)
            }
            val notificationManager: NotificationManager? = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }

        // Tapping the notification reopens IncomingCallActivity with action "resume"; NEW_TASK is
        // needed because a service is not an activity context.
        val activityIntent = Intent(this, IncomingCallActivity::class.java).apply {
            putExtra("callId", callId)
            putExtra("callerName", peerName)
            putExtra("action", "resume")
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val contentPendingIntent = android.app.PendingIntent.getActivity(
            this, 1, activityIntent, android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(app.albetro.R.drawable.ic_phone)
            .setContentTitle(peerName)
            .setContentText(statusText)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setOngoing(true) // NÃO pode deslizar para parar!
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .setContentIntent(contentPendingIntent)

        val muteIntent = Intent(this, CallForegroundService::class.java).apply {
            action = "app.albetro.CALL_MUTE"
        }
        // Request codes 1, 101 and 102 keep the three PendingIntents distinct, so mute and end do
        // not overwrite each other.
        val mutePendingIntent = android.app.PendingIntent.getService(
            this, 101, muteIntent, android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE
        )
        // The label reads "Ativar" while muted and "Mudo" otherwise, following the muted flag
        // passed in.
        builder.addAction(0, if (muted) "Ativar" else "Mudo", mutePendingIntent)

        val endIntent = Intent(this, CallForegroundService::class.java).apply {
            action = "app.albetro.CALL_END"
        }
        val endPendingIntent = android.app.PendingIntent.getService(
            this, 102, endIntent, android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE
        )
        builder.addAction(0, "Encerrar", endPendingIntent)

        return builder.build()
    }
}

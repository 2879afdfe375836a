/*
 * Shows a full-screen incoming-call prompt that can appear over the lock screen, rings the default
 * ringtone in a loop and lets the user answer or decline. onCreate reads the call id, caller name
 * and an optional action from the launching intent and registers a receiver for the cancel
 * broadcast. It then either jumps straight to the answer, decline or resume path, or starts
 * ringing and shows the prompt. Answering clears the call's notification and shows either the
 * ongoing-call screen, when CallConnectionManager already holds an active session for this id, or
 * a connecting screen while the answer goes out through StreamingWebSocketService. Declining sends
 * the decline before finishing, and onDestroy releases any player still held.
 */
package app.albetro.feature.internalcalls

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.albetro.ui4.RecorderScreen
import app.calls.CallConnectionManager
import kotlinx.coroutines.launch
import theme.AppColors.BrandPrimary

class IncomingCallActivity : ComponentActivity() {

    // Retumbo via MediaPlayer — toca em loop até atender/recusar/cancelar.
    private var ringtonePlayer: MediaPlayer? = null
    /**
     * Read from the launching intent in onCreate; a value of zero or below finishes the activity
     * before the receiver is registered or the ringtone starts, so every later use sees a positive
     * id.
     */
    private var callId = 0
    private var answered = false

    /** Recebe sinal de cancelamento da chamada. */
    private val callCancelReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent returns early; a missing extra yields 0, which can never match the
            // positive callId, so unrelated or malformed broadcasts are ignored.
            val cancelledCallId = intent?.getIntExtra("callId", 0) ?: return
            if (cancelledCallId != callId) return
            stopRingtone()
            cancelCallNotification()
            finish()
        }
    }

    /** Launcher de permissões de runtime. */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 27+ — exibe sobre a tela de bloqueio, liga a tela e pede para dispensar o bloqueio
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // On API 27+ these activity methods replace the window flags used below, and
            // requestDismissKeyguard with a null callback only asks the system to lift the lock
            // without reporting the outcome.
            setShowWhenLocked(true); setTurnScreenOn(true)
            val km = getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
            km?.requestDismissKeyguard(this, null)
        } else {
            // The pre-27 path also sets FLAG_KEEP_SCREEN_ON, which the API 27+ branch does not
            // request.
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }

        // Pede RECORD_AUDIO + CAMERA em runtime, se ainda não concedidas.
        val needed = listOf(
            "android.permission.RECORD_AUDIO",
            "android.permission.CAMERA",
        ).filter { checkSelfPermission(it) !=
            PackageManager.PERMISSION_GRANTED }
        // The request runs asynchronously and its result callback does nothing, so the call flow
        // below continues whether or not the user grants the permissions.
        if (needed.isNotEmpty()) {
            permissionLauncher.launch(needed.toTypedArray())
        }

        callId = intent.getIntExtra("callId", 0)
        val callerName = intent.getStringExtra("callerName") ?: "Chamada recebida"
        val action = intent.getStringExtra("action")

        // Finishing here skips receiver registration, which is why onDestroy wraps
        // unregisterReceiver in runCatching.
        if (callId <= 0) { finish(); return }

        // Registra receiver de cancelamento (RECEIVER_NOT_EXPORTED em API 33+)
        val filter = IntentFilter("app.albetro.INTERNAL_CALL_CANCEL")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(callCancelReceiver, filter, null, null, Context.RECEIVER_NOT_EXPORTED)
        } else {
            // Abaixo da API 33 o receiver é protegido por uma permissão própria do app.
            val perm = "$packageName.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
            // Throws instead of registering without protection when the app's own permission is
            // not declared, making a manifest omission fail at launch.
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                throw RuntimeException(
                    "Permission $perm is required by your application to receive broadcasts, please add it to your manifest"
                )
            }
            registerReceiver(callCancelReceiver, filter, perm, null)
        }

        // The receiver is registered before these branches, so a cancel broadcast still closes the
        // activity on the answer and resume screens; only the plain incoming case reaches the
        // ringtone code.
        when (action) {
            "answer" -> {
                answered = true
                cancelCallNotification()
                showCallScreen()
                return
            }
            "decline" -> {
                decline()
                return
            }
            "resume" -> {
                // Re-exibe a tela de chamada.
                // NÃO recusa a chamada nem cancela notificação — o usuário está em chamada
                answered = true
                // Skips cancelCallNotification and the ringtone, so returning to an ongoing call
                // neither clears its notification nor rings again.
                showCallScreen()
                return
            }
        }

        // Toca o retumbo em loop (MediaPlayer com AudioAttributes USAGE_NOTIFICATION_RINGTONE).
        runCatching {
            // A null default ringtone leaves ringtonePlayer null and the prompt shows silently;
            // any exception from setDataSource, prepare or start is swallowed by runCatching with
            // the same result.
            val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            if (ringtoneUri != null) {
                ringtonePlayer = MediaPlayer().apply {
                    setDataSource(this@IncomingCallActivity, ringtoneUri)
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .build()
                    )
                    // Looping keeps ringing until stopRingtone runs from a cancel broadcast, a
                    // decline, an answer or onDestroy.
                    isLooping = true
                    // prepare is synchronous, so start runs only once the data source is ready.
                    prepare()
                    start()
                }
            }
        }

        setContent { IncomingCallScreen(callerName) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister can throw when onCreate finished before registering the receiver; runCatching
        // keeps teardown going so stopRingtone still runs.
        runCatching { unregisterReceiver(callCancelReceiver) }
        stopRingtone()
    }

    @Composable
    private fun IncomingCallScreen(callerName: String) {
        Column(
            Modifier.fillMaxSize().background(Color(0xFF111111)).padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(
                Modifier.fillMaxWidth().padding(top = 64.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Iniciais das duas primeiras palavras do nome
                val initials = remember(callerName) {
                    // Splitting on single spaces yields empty pieces for repeated spaces, which
                    // the blank filter drops; for example "Ana  Maria Souza" gives "AM", and an
                    // all-blank name gives an empty string that the Text below turns into "?".
                    callerName.split(" ").filter { it.isNotBlank() }.take(2)
                        .mapNotNull { it.firstOrNull()?.uppercaseChar() }.joinToString("")
                }
                Box(
                    Modifier.size(96.dp).clip(CircleShape).background(BrandPrimary),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        if (initials.isBlank()) "?" else initials,
                        color = Color.White, fontSize = 34.sp, fontWeight = FontWeight.Bold,
                    )
                }
                Spacer(Modifier.height(20.dp))
                Text(callerName, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(6.dp))
                Text("Chamada de voz/vídeo…", color = Color(0xFFB0B0B0), fontSize = 14.sp)
            }

            Row(
                Modifier.fillMaxWidth().padding(bottom = 32.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                CallActionButton("Recusar", Color(0xFFE5484D), Icons.Default.CallEnd) { decline() }
                // Stops the ringtone before switching screens, since showCallScreen replaces the
                // content but leaves the player running.
                CallActionButton("Atender", Color(0xFF2BBF61), Icons.Default.Call) {
                    stopRingtone()
                    answered = true
                    cancelCallNotification()
                    showCallScreen()
                }
            }
        }
    }

    @Composable
    private fun CallActionButton(desc: String, color: Color, icon: ImageVector, onClick: () -> Unit) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                Modifier.size(68.dp).clip(CircleShape).background(color).clickable { onClick() },
                contentAlignment = Alignment.Center,
            ) { Icon(icon, desc, Modifier.size(30.dp), tint = Color.White) }
            Spacer(Modifier.height(8.dp))
            Text(desc, color = Color.White, fontSize = 13.sp)
        }
    }

    /**
     * Uses the same id mapping for every call, so repeated calls on different paths just cancel
     * the same notification again.
     */
    private fun cancelCallNotification() {
        // The push posts the call's notification under callNotificationId, so this removes only the
        // notification posted for this call.
        getSystemService(NotificationManager::class.java)?.cancel(support.GalleryLoadAction.callNotificationId(callId.toLong()))
    }

    private fun showCallScreen() {
        // Captured in a local so the coroutine below sends the id this screen answered,
        // independent of later changes to the field.
        val sessionCallId = callId
        val callerName = intent.getStringExtra("callerName") ?: "Chamada"

        // Sessão desta mesma chamada já ativa: mostra a tela da chamada em andamento
        if (CallConnectionManager.stateFlow.value.active && CallConnectionManager.stateFlow.value.callId == sessionCallId) {
            // onEnded finishes this activity, and passing null for onMinimize gives RecorderScreen
            // no minimize callback.
            setContent { RecorderScreen(onEnded = { finish() }, onMinimize = null) }
            return
        }

        setContent { CallStatusScreen(callerName) }
        lifecycleScope.launch {
            // When no service instance exists the safe call sends nothing, leaving the connecting
            // screen in place.
            StreamingWebSocketService.instance?.sendCallAnswer(sessionCallId)
        }
    }

    @Composable
    private fun CallStatusScreen(callerName: String, tenantName: String? = null) {
        val hapticFeedback = LocalHapticFeedback.current
        // Keyed on tenantName, so the long-press haptic fires once for each distinct non-null
        // value rather than on every recomposition.
        LaunchedEffect(tenantName) {
            if (tenantName != null) hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
        Column(
            Modifier.fillMaxSize().background(Color(0xFF0E1116)).padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(callerName, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            // With no tenantName the screen shows only a connecting label with no button; a
            // non-null value shows it in red with a close button that finishes the activity.
            if (tenantName == null) {
                Text("Conectando…", color = Color(0xFFB0B0B0), fontSize = 14.sp)
            } else {
                Text(tenantName, color = Color(0xFFFF8A8A), fontSize = 14.sp, textAlign = TextAlign.Center)
                Spacer(Modifier.height(32.dp))
                CallActionButton("Fechar", Color(0xFF3A3F47), Icons.Default.CallEnd) { finish() }
            }
        }
    }

    /**
     * Ringtone and notification are cleared at once, while finish waits in the coroutine until the
     * decline has been handed to the service, or immediately when no instance exists.
     */
    private fun decline() {
        stopRingtone()
        cancelCallNotification()
        // Copied so the coroutine sends the id current at decline time.
        val declinedCallId = callId
        lifecycleScope.launch {
            StreamingWebSocketService.instance?.sendCallDecline(declinedCallId)
            finish()
        }
    }

    private fun stopRingtone() {
        // MediaPlayer.stop can throw in some player states; runCatching keeps that from skipping
        // the null assignment below.
        runCatching {
            ringtonePlayer?.stop()
            ringtonePlayer?.release()
        }
        // Clearing the reference makes later calls, such as onDestroy after a decline, do nothing.
        ringtonePlayer = null
    }
}

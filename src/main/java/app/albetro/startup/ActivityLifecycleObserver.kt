package app.albetro.startup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.albetro.MainActivity
import kotlinx.coroutines.launch

/**
 * Reage ao resume e ao stop da MainActivity:
 *  - com sessão, dispara as verificações em background
 *  - cancela o alarme agendado em onStop
 *  - regista o token de push quando há sessão
 *  - com erro de sessão, tenta recarregar em background
 *  - ao sair, agenda o alarme se houver update pendente
 */
class ActivityLifecycleObserver(private val activity: MainActivity) : DefaultLifecycleObserver {

    /**
     * Session state is read once per resume. Each launch runs in the activity's lifecycleScope, so
     * it is cancelled when the activity is destroyed.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (app.albetro.auth.SessionManager.sessionStateFlow.value.loggedIn) {
            activity.lifecycleScope.launch { refreshSession() }
            activity.lifecycleScope.launch { app.bridge.TermsAcceptanceManager.refreshStatus() }
        }

        // Cancela o alarme agendado em onStop — utilizador voltou ao app.
        val ctx = activity.applicationContext
        // runCatching keeps a failure here from aborting the rest of onResume. The cancel must use
        // the same intent that onStop scheduled.
        runCatching {
            val am = ctx.getSystemService(android.app.AlarmManager::class.java)
            am?.cancel(app.albetro.update.UpdateManager.pendingInstallIntent(ctx))
        }

        activity.lifecycleScope.launch { app.albetro.update.ThrottledPrompt.check(activity) }

        activity.lifecycleScope.launch { app.albetro.telemetry.TelemetryFlusher.flush(force = false) }

        if (app.albetro.auth.SessionManager.sessionStateFlow.value.loggedIn) {
            // O token de push só é registado quando há sessão.
            com.google.firebase.messaging.FirebaseMessaging.getInstance().token
                .addOnSuccessListener { token ->
                    activity.lifecycleScope.launch { registerPushToken(token) }
                }
            app.albetro.auth.SessionManager.refreshSessionIfNeeded()
        } else if (app.albetro.auth.SessionManager.sessionStateFlow.value.error != null) {
            // Without a session but with an error, retry the reload so the error screen can clear
            // on return.
            activity.lifecycleScope.launch { refreshSession() }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Se houver update pendente, agenda lembrete em 3 min caso o usuário suma
        val ctx = activity.applicationContext
        // The reminder is only scheduled when an update is pending.
        if (app.albetro.ui4.UpdateStore.loadPendingUpdate() != null) {
            ctx.getSystemService(android.app.AlarmManager::class.java)?.let { am ->
                runCatching {
                    val pi = app.albetro.update.UpdateManager.pendingInstallIntent(ctx)
                    // ELAPSED_REALTIME does not wake the device. The reminder fires 3 * 60_000 =
                    // 180,000 ms after stop, unless onResume cancels it first.
                    am.set(android.app.AlarmManager.ELAPSED_REALTIME,
                        android.os.SystemClock.elapsedRealtime() + 3 * 60_000L,
                        pi)
                }
            }
        }
    }
}

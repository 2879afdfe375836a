/*
 * Tests IncomingCallActivity as a call push opens it. ring seeds the call, then runs the
 * manifest's messaging service with an "internal_call" push. It takes the only notification, locks
 * the keyguard and launches the activity from that notification's full-screen intent. Answering
 * must show "Conectando…", clear the notification and start CallForegroundService with the call id
 * and the stub server's token. Declining must clear the notification and finish the activity.
 */
package app.albetro.feature.internalcalls

import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.albetro.BoomApp
import app.navigation.RouteTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IncomingCallActivityTest : RouteTestBase() {
    @Test
    fun aCallPushRingsAndAnsweringJoinsTheCallOnTheServerAndStartsTheCallService() {
        val activity = ring(7, "Ana Souza")
        assertTrue(screenText(activity), screenText(activity).contains("Ana Souza"))
        click(activity, "Atender")
        assertTrue(screenText(activity).contains("Conectando…"))
        // Answering must remove the ringing notification.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        val servico = shadowOf(app).nextStartedService
        assertEquals(CallForegroundService::class.java.name, servico.component?.className)
        // The service intent must carry callId 7 and token "stub-7", the stub server's answer for
        // call 7.
        assertEquals(7 to "stub-7", servico.getIntExtra("callId", 0) to servico.getStringExtra("token"))
    }

    @Test
    fun decliningACallClearsItsNotificationAndClosesTheScreen() {
        val activity = ring(8, "Bruno Lima")
        click(activity, "Recusar")
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        assertTrue(activity.isFinishing)
    }

    /**
     * A getter, so each use reads the application context of the current test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BoomApp>()

    /** A chamada [callId] de [caller] toca: o push chega ao serviço do manifesto, e a tela cheia da notificação abre a chamada. */
    private fun ring(callId: Int, caller: String): IncomingCallActivity {
        // Seeds call callId as active on the stub server, so answering can join it.
        open("/dashboard", """{"/api/internal-calls": [{"id": $callId, "status": "active", "contextType": "standalone"}]}""")
        val push = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)!!.serviceInfo.name
        Robolectric.buildService(Class.forName(push).asSubclass(Service::class.java),
            Intent("com.google.android.c2dm.intent.RECEIVE").setClassName(app, push)
                .putExtra("type", "internal_call").putExtra("callId", "$callId").putExtra("callerName", caller))
            .create().startCommand(0, 1)
        // single fails unless the push posted exactly one notification.
        val aviso = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // A tela de chamada pede para dispensar o bloqueio, como no aparelho bloqueado que a recebe.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // The activity starts from the full-screen intent, the one the system opens on a locked
        // device.
        val activity = Robolectric.buildActivity(IncomingCallActivity::class.java, shadowOf(aviso.fullScreenIntent).savedIntent).setup().get()
        settle()
        return activity
    }
}

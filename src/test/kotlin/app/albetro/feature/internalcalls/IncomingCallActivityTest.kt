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
        open("/dashboard", """{"/api/internal-calls": [{"id": 7, "status": "active", "contextType": "standalone"}]}""")
        val app = ApplicationProvider.getApplicationContext<BoomApp>()
        // O push da chamada chega ao serviço do manifesto, e a tela cheia da notificação abre a chamada.
        val push = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)!!.serviceInfo.name
        Robolectric.buildService(Class.forName(push).asSubclass(Service::class.java),
            Intent("com.google.android.c2dm.intent.RECEIVE").setClassName(app, push)
                .putExtra("type", "internal_call").putExtra("callId", "7").putExtra("callerName", "Ana Souza"))
            .create().startCommand(0, 1)
        val aviso = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // A tela de chamada pede para dispensar o bloqueio, como no aparelho bloqueado que a recebe.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = Robolectric.buildActivity(IncomingCallActivity::class.java, shadowOf(aviso.fullScreenIntent).savedIntent).setup().get()
        settle()
        assertTrue(screenText(activity), screenText(activity).contains("Ana Souza"))
        click(activity, "Atender")
        assertTrue(screenText(activity).contains("Conectando…"))
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        val servico = shadowOf(app).nextStartedService
        assertEquals(CallForegroundService::class.java.name, servico.component?.className)
        assertEquals(7 to "stub-7", servico.getIntExtra("callId", 0) to servico.getStringExtra("token"))
    }
}

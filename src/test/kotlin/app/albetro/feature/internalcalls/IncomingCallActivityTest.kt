package app.albetro.feature.internalcalls

import android.app.KeyguardManager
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
    fun answeringJoinsTheCallOnTheServerAndStartsTheCallService() {
        open("/dashboard", """{"/api/internal-calls": [{"id": 7, "status": "active", "contextType": "standalone"}]}""")
        val app = ApplicationProvider.getApplicationContext<BoomApp>()
        // A tela de chamada pede para dispensar o bloqueio, como no aparelho bloqueado que a recebe.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val toque = Intent(app, IncomingCallActivity::class.java).putExtra("callId", 7).putExtra("callerName", "Ana Souza")
        val activity = Robolectric.buildActivity(IncomingCallActivity::class.java, toque).setup().get()
        settle()
        assertTrue(screenText(activity), screenText(activity).contains("Ana Souza"))
        click(activity, "Atender")
        assertTrue(screenText(activity).contains("Conectando…"))
        val servico = shadowOf(app).nextStartedService
        assertEquals(CallForegroundService::class.java.name, servico.component?.className)
        assertEquals(7 to "stub-7", servico.getIntExtra("callId", 0) to servico.getStringExtra("token"))
    }
}

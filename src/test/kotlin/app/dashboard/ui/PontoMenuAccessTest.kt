/*
 * Signs in against the shared stub server, seeded so the time-clock settings path answers, and
 * waits for MenuViewModel to drop /rh/ponto from its hidden routes.
 */
package app.dashboard.ui

import android.os.Looper
import app.albetro.auth.SessionManager
import app.albetro.core.net.LoginRequest
import app.albetro.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** O menu mostra "/rh/ponto" quando o servidor libera os ajustes do ponto para a organização da sessão. */
@RunWith(RobolectricTestRunner::class)
class PontoMenuAccessTest {
    @Test
    fun pontoShowsWhenTheServerAnswersItsSettings() {
        val server = StubServer.startShared()
        val seed = File.createTempFile("ponto", ".json").apply { deleteOnExit() }
        // The seed maps a request path, under data, to the JSON the server answers for it.
        seed.writeText("""{"data": {"/api/time-clock/settings": {"mode": "rep-p"}}}""")
        server.loadSeed(seed.path)
        server.addAccount(mapOf("email" to "rh@exemplo.com", "password" to "segredo", "organizationId" to 4))
        // Blocks until the login finishes, so the view model below starts with a session for
        // organization 4.
        runBlocking { SessionManager.login(LoginRequest("rh@exemplo.com", "segredo")) }
        val viewModel = MenuViewModel()
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 s of real time, 16 ms of looper time plus 5 ms of sleep each turn, so
        // the network reply can land; stops as soon as the route is no longer hidden.
        while ("/rh/ponto" in viewModel.layout.value.ocultos && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
        assertFalse("/rh/ponto" in viewModel.layout.value.ocultos)
    }
}

package app.albetro

import app.albetro.auth.SessionManager
import app.albetro.launcher.AppScreen
import app.albetro.stubserver.StubServer
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A partida: sem sessão mostra o login; entrar no servidor de apoio abre o dashboard com os números do servidor. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    init {
        StubServer.startShared().addAccount(mapOf("email" to "ana@exemplo.com", "password" to "segredo", "firstName" to "Ana", "organizationId" to 3))
    }

    @Before
    fun noSession() = SessionManager.clearSession()

    private fun signIn(password: String): String {
        val screen = AppScreen()
        assertTrue(screen.text(), "Entrar" in screen.text())
        screen.type(0, "ana@exemplo.com")
        screen.type(1, password)
        screen.click("Entrar")
        return screen.text()
    }

    @Test
    fun signsInAndOpensTheShell() {
        // Two deals made now (one won), so this month's figures count them.
        val seed = File.createTempFile("dash", ".json").apply { deleteOnExit() }
        seed.writeText("""{"data": {"/api/deals": [{"title": "A", "columnId": 1, "value": 250000, "status": "won"}, {"title": "B", "columnId": 1, "value": 100000}]}}""")
        StubServer.startShared().loadSeed(seed.path)
        val text = signIn("segredo")
        assertTrue(text, "Período: Este mês" in text && "R$ 3.500" in text)
    }

    @Test
    fun wrongPasswordShowsItsMessage() {
        val text = signIn("errada")
        assertTrue(text, "E-mail ou senha inválidos." in text)
    }
}

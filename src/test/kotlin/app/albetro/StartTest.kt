package app.albetro

import app.albetro.auth.SessionManager
import app.albetro.launcher.AppScreen
import app.albetro.stubserver.StubServer
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A partida: sem sessão mostra o login; entrar no servidor de apoio leva à casca do app. */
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
        val text = signIn("segredo")
        assertTrue(text, "Dashboard" in text)
    }

    @Test
    fun wrongPasswordShowsItsMessage() {
        val text = signIn("errada")
        assertTrue(text, "E-mail ou senha inválidos." in text)
    }
}

/*
 * Checks two session rules against the shared stub server. A logout is not undone by the next
 * startup check. A signed-in session survives a check that fails because the server is
 * unreachable.
 */
package app.albetro.auth

import app.albetro.core.net.LoginRequest
import app.albetro.stubserver.StubServer
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    @Test
    fun logoutStaysAfterTheNextStart() = runBlocking {
        StubServer.startShared().addAccount(mapOf("email" to "rui@exemplo.com", "password" to "segredo", "organizationId" to 3))
        // Both tests log in first, so the check has a stored session to keep or drop.
        assertEquals(LoginSuccess, SessionManager.login(LoginRequest("rui@exemplo.com", "segredo")))
        SessionManager.logout()
        // A próxima abertura (StartupTasks) não traz a sessão de volta.
        SessionManager.checkCurrentUser(refresh = false)
        assertFalse(SessionManager.sessionStateFlow.value.loggedIn)
    }

    @Test
    fun aSignedInUserStaysWhenTheServerCannotBeReached() = runBlocking {
        StubServer.startShared().addAccount(mapOf("email" to "ana@exemplo.com", "password" to "segredo", "organizationId" to 3))
        assertEquals(LoginSuccess, SessionManager.login(LoginRequest("ana@exemplo.com", "segredo")))
        // O servidor cai: a confirmação da sessão falha pela rede, não por 401 ou 403.
        val server = StubServer.startShared()
        val port = URL(server.url()).port
        // Stopping the server makes the check fail at the network level, which must not count as a
        // rejection of the session.
        server.stop()
        try {
            SessionManager.checkCurrentUser(refresh = true)
            assertTrue(SessionManager.sessionStateFlow.value.loggedIn)
        } finally {
            // Restarts on the same port, because later tests reuse the shared server's URL.
            server.start(port)
        }
    }
}

package app.albetro.auth

import app.albetro.core.net.LoginRequest
import app.albetro.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    @Test
    fun logoutStaysAfterTheNextStart() = runBlocking {
        StubServer.startShared().addAccount(mapOf("email" to "rui@exemplo.com", "password" to "segredo", "organizationId" to 3))
        assertEquals(LoginSuccess, SessionManager.login(LoginRequest("rui@exemplo.com", "segredo")))
        SessionManager.logout()
        // A próxima abertura (StartupTasks) não traz a sessão de volta.
        SessionManager.checkCurrentUser(refresh = false)
        assertFalse(SessionManager.sessionStateFlow.value.loggedIn)
    }
}

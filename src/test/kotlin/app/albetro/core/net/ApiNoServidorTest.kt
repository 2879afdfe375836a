/*
 * Runs the real ApiClient auth and tags services against the shared stub server. A login sets the
 * session, so a tag created afterwards can be listed back. A 401 login failure is turned into its
 * user-facing sentence by PorQueFalhou.
 */
package app.albetro.core.net

import app.albetro.feature.tags.CreateTagRequest
import app.albetro.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ApiClient (auth e tags) contra o servidor de apoio, com o cookie de sessão do app. */
@RunWith(RobolectricTestRunner::class)
class ApiNoServidorTest {
    private val server = StubServer.startShared()
    /**
     * These are getters, not stored values, so each use reads ApiClient's current service.
     */
    private val auth get() = ApiClient.auth
    private val tags get() = ApiClient.tags

    @Before
    fun setUp() {
        server.addAccount(mapOf("email" to "ana@exemplo.com", "password" to "segredo", "firstName" to "Ana"))
    }

    @Test
    fun entraCriaUmaEtiquetaELeDeVolta() = runBlocking {
        val sessao = auth.login(LoginRequest("ana@exemplo.com", "segredo"))
        assertEquals("Ana", sessao.toUserOrNull()?.firstName)

        val criada = tags.createTag(CreateTagRequest("VIP", "#ff0000"))
        val lidas = tags.listTags()

        // Expects the list to hold exactly the tag created here and no other.
        assertEquals(listOf(criada.id), lidas.map { it.id })
        assertEquals("VIP", lidas.single().name)
    }

    @Test
    fun senhaErradaViraAFraseDoStatus() = runBlocking {
        val erro = runCatching { auth.login(LoginRequest("ana@exemplo.com", "errada")) }.exceptionOrNull()!!

        // The sentence combines the action passed in with the status phrase and the HTTP code.
        assertEquals("Não foi possível entrar. Credenciais inválidas. (HTTP 401)", PorQueFalhou.descrever(erro, "entrar"))
    }
}

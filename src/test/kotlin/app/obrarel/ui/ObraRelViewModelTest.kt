/*
 * Checks that ObraRelViewModel's rule actions reach the shared stub server. signIn seeds data and
 * logs in through ApiClient, and then the view model starts an action. until pumps the main looper
 * until a condition holds, and the test reads the rules back through ApiClient to compare. Each
 * test signs in before it creates the view model.
 */
package app.obrarel.ui

import android.os.Looper
import app.albetro.core.net.ApiClient
import app.albetro.core.net.LoginRequest
import app.albetro.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** As ações da tela de distribuição chegam ao servidor com o que o editor e a lista têm. */
@RunWith(RobolectricTestRunner::class)
class ObraRelViewModelTest {
    /**
     * Wraps the seed in a data object, writes it to a temp file deleted on exit and loads it into
     * the shared server, then logs in with the account it just added.
     */
    private fun signIn(data: String) {
        val server = StubServer.startShared()
        server.addAccount(mapOf("email" to "ana@exemplo.com", "password" to "segredo"))
        val seed = File.createTempFile("dist", ".json").apply { deleteOnExit() }
        seed.writeText("""{"data": $data}""")
        server.loadSeed(seed.path)
        runBlocking { ApiClient.auth.login(LoginRequest("ana@exemplo.com", "segredo")) }
    }

    /**
     * Runs queued main-looper work every 10 ms until done returns true or 5 seconds pass. It
     * returns quietly on timeout, leaving the following assertion to report the failure.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aNewRuleGoesOutWithItsMethodAndMembers() {
        signIn("""{}""")
        val viewModel = ObraRelViewModel()
        // The method goes in as the enum DistributionType.RANDOM and is expected back as the
        // string random; the user ids are read back with parseUserIds.
        viewModel.createRule(mapOf("name" to "Vendas", "method" to DistributionType.RANDOM, "isActive" to true, "maxDealsPerUser" to 5, "userIds" to listOf("u1", "u2")))
        until { viewModel.state.value.rules.isNotEmpty() }
        val saved = runBlocking { ApiClient.obraRel.getObraRelRules() }.single { it.name == "Vendas" }
        assertEquals("random" to listOf("u1", "u2"), saved.method to ObraRelViewModel.parseUserIds(saved))
    }

    @Test
    fun switchingARuleOffKeepsTheRestOfIt() {
        signIn("""{"/api/lead-distribution-rules": [{"id": 41, "name": "B2B", "method": "manual", "isActive": true, "maxDealsPerUser": 3}]}""")
        val viewModel = ObraRelViewModel()
        val rule = runBlocking { ApiClient.obraRel.getObraRelRules() }.single { it.id == 41 }
        viewModel.toggleRule(rule, false)
        // The wait also ends on an actionError, so a failed request stops the wait early and fails
        // the assertion instead of running out the timeout.
        until { viewModel.state.value.actionError != null || runBlocking { ApiClient.obraRel.getObraRelRules() }.single { it.id == 41 }.isActive == false }
        val saved = runBlocking { ApiClient.obraRel.getObraRelRules() }.single { it.id == 41 }
        // Name, method and maxDealsPerUser must come back unchanged; only isActive turns false.
        assertEquals(listOf("B2B", "manual", false, 3), listOf(saved.name, saved.method, saved.isActive, saved.maxDealsPerUser))
    }
}

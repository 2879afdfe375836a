/*
 * Seeds one deal created two days ago and signs in. It then switches DashboardViewModel between
 * the last-7-days and today ranges, reading the combined total after each switch. totalDeals pumps
 * the main looper until the state holds a combined result or 5 seconds pass.
 */
package app.screens.main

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
import java.time.Instant
import java.time.temporal.ChronoUnit

/** O período escolhido vai na consulta ao servidor: um negócio de anteontem conta em 7 dias, não em hoje. */
@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {
    @Test
    fun theChosenRangeReachesTheQuery() {
        val server = StubServer.startShared()
        server.addAccount(mapOf("email" to "ana@exemplo.com", "password" to "segredo"))
        val seed = File.createTempFile("dash", ".json").apply { deleteOnExit() }
        // createdAt is the current instant minus two days, so the deal falls inside the last 7
        // days and outside today on any run.
        seed.writeText("""{"data": {"/api/deals": [{"columnId": 1, "value": 1000, "createdAt": "${Instant.now().minus(2, ChronoUnit.DAYS)}"}]}}""")
        server.loadSeed(seed.path)
        runBlocking { ApiClient.auth.login(LoginRequest("ana@exemplo.com", "segredo")) }
        val viewModel = DashboardViewModel()

        viewModel.setRange(DashboardRange.LAST_7_DAYS)
        assertEquals(1, totalDeals(viewModel))
        viewModel.setRange(DashboardRange.TODAY)
        // The same single deal must now be left out of the count, which gives 0.
        assertEquals(0, totalDeals(viewModel))
    }

    /** Runs the main looper until the load ends. */
    private fun totalDeals(viewModel: DashboardViewModel): Int? {
        // The wait is capped at 5 seconds from now, and the looper is idled every 10 ms until
        // then.
        val end = System.currentTimeMillis() + 5000
        while (viewModel.state.value.combined == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // This is null when no combined result arrived in time, and assertEquals against 1 or 0
        // then fails.
        return viewModel.state.value.combined?.stats?.totalDeals
    }
}

/*
 * Checks how PackageInstallReceiver turns PackageInstaller status broadcasts into UpdateStore
 * reports. Before each test, state 42 / "baixada" is saved. deliver then sends an explicit
 * broadcast with a status and extra values and idles the main looper, so onReceive has run before
 * the asserts.
 */
package app.albetro.core.update

import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.albetro.BoomApp
import app.albetro.ui4.UpdateStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PackageInstallReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<BoomApp>()

    @Before
    fun pendingUpdate() = UpdateStore.saveState(42, "baixada", null)

    private fun deliver(status: Int, extra: Intent.() -> Unit) {
        app.sendBroadcast(Intent(app, PackageInstallReceiver::class.java)
            .putExtra(PackageInstaller.EXTRA_STATUS, status).apply(extra))
        // Without idling, the broadcast would still be queued on the main looper when the report
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun refusalIsStoredWithTheSystemMessage() {
        deliver(PackageInstaller.STATUS_FAILURE) { putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "sem espaço") }
        val relato = UpdateStore.loadUpdateReport(0)!!
        // A failure status stores "falhou" with the system message as its detail.
        assertEquals("falhou" to "sem espaço", relato.estado to relato.detalhe)
    }

    @Test
    fun userActionOpensTheSystemConfirmation() {
        val confirmacao = Intent("android.content.pm.action.CONFIRM_INSTALL")
        deliver(PackageInstaller.STATUS_PENDING_USER_ACTION) { putExtra(Intent.EXTRA_INTENT, confirmacao) }
        assertEquals("confirmacao_pedida", UpdateStore.loadUpdateReport(0)!!.estado)
        // The 42 saved in setup is stored under "silencio.recusado" when user action is needed.
        assertEquals(42, UpdateStore.getPrefs().getInt("silencio.recusado", 0))
        // The receiver must start the confirmation intent carried in EXTRA_INTENT as an activity.
        assertEquals(confirmacao.action, shadowOf(app).nextStartedActivity.action)
    }
}

/*
 * Opens the /pabx route on seeded stub-server data and walks its four tabs in turn. It checks the
 * call history split into recent and missed calls, then the server's contact list. Last, it types
 * digits on the keypad and confirms that Ligar hands them to the system dialer as a tel: address.
 */
package app.navigation

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A Telefonia (/pabx): o histórico e os contatos que o servidor guarda, e o teclado que disca. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class PabxRoutesTest : RouteTestBase() {
    @Test
    fun callsAndContactsComeFromTheServerAndTheKeypadDials() {
        // Call 1 is a completed inbound call of 125 seconds. Call 2 is an outbound no-answer call
        // with no duration, and it is the one that should count as missed.
        open("/pabx", """{"/api/calls": [{"id": 1, "fromNumber": "5511987650001", "toNumber": "5511300040000", "direction": "inbound", "status": "completed", "duration": 125, "startTime": "2026-11-20T14:05:00Z", "customerName": "Ana Souza"}, {"id": 2, "toNumber": "5521998760002", "direction": "outbound", "status": "no-answer", "startTime": "2026-11-19T10:30:00Z", "customerName": "Bruno Lima"}], "/api/crm/customers-with-latest": {"items": [{"id": 31, "name": "Carla Mendes", "phone": "5511976540003"}], "hasMore": false}}""")
        screen.click("Recentes")
        // The 125 seconds are expected as 2m 5s: two whole minutes, with five seconds left over.
        assertTrue(screen.text(), "Ana Souza" in screen.text() && "2m 5s" in screen.text() && "Bruno Lima" in screen.text())
        screen.click("Perdidas")
        assertTrue(screen.text(), "Bruno Lima" in screen.text() && "Ana Souza" !in screen.text())
        screen.click("Contatos")
        assertTrue(screen.text(), "Carla Mendes" in screen.text())
        screen.click("Teclado")
        for (digit in "1140") screen.click(digit.toString())
        screen.click("Ligar")
        // The dial is checked through Robolectric's record of started activities, so Ligar must
        // start an activity for this to pass.
        val dial = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:1140", dial.action to dial.dataString)
    }
}

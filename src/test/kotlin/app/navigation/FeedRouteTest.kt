/*
 * Checks that the transmission feed lists the seeded entries with their status and error, and that
 * retrying a failed entry changes what the screen shows.
 */
package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** O feed de transmissão abre com o que o servidor guarda, e a retentativa volta a ele retentando. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class FeedRouteTest : RouteTestBase() {
    @Test
    fun feedShowsTheServersTransmissionsAndRetriesAFailedOne() {
        val text = open("/ecommerce/feed", """{"/api/transmission-feed": {"entries": [{"id": 51, "product_name": "Sofá Retrátil", "marketplace": "Mercado Livre", "status": "failed", "attempts": 2, "error_code": "E42", "error_message": "timeout"}, {"id": 52, "sku": "MES-02", "status": "ok"}]}}""")
        // The error code and message are joined with an em dash, giving "E42 — timeout".
        assertTrue(text, "Feed de transmissão" in text && "Sofá Retrátil" in text && "falhou" in text && "E42 — timeout" in text && "MES-02" in text)
        screen.click("↻ Retentar")
        // After the retry, exactly two lines read "retentando" and no retry button is left.
        assertTrue(screen.text(), "Sofá Retrátil" in screen.text() && screen.text().lines().count { it == "retentando" } == 2 && "Retentar" !in screen.text())
    }
}

package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** O controle de ponto abre com o espelho que o servidor guarda, e a marcação chega a ele. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class PontoRoutesTest : RouteTestBase() {
    @Test
    fun pontoShowsMyPunchesAndPunchesIn() {
        val text = open("/rh/ponto", """{"/api/time-clock/settings": {"id": 1, "mode": "kiosk"},
            "/api/time-clock/records/me": {"employee": {"id": 7, "fullName": "Rui Martins"}, "records": [{"id": 11, "nsr": 41, "punchedAt": "2026-12-15T11:02:00Z", "direction": "in", "authMethod": "pin"}, {"id": 12, "nsr": 42, "punchedAt": "2026-12-15T15:00:00Z", "direction": "out", "authMethod": "face"}]}}""")
        assertTrue(text, "Meu espelho de ponto" in text && "Entrada" in text && "PIN" in text && "Saída" in text && "Facial" in text)
        screen.click("Alterar")
        screen.settle()
        val punches = stored("/api/time-clock/punch")
        assertTrue(punches, "\"employeeId\":7" in punches && "\"direction\":\"in\"" in punches)
        // The punch the server took is in the mirror read again: a third line, an entry after the exit.
        assertTrue(screen.text(), "Entrada · " in screen.text().substringAfter("Saída · "))
    }
}

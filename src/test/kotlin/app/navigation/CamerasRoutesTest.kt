/*
 * Route tests for /cameras, built on RouteTestBase's open, stored and screen. The first reads
 * cameras and recorders from the server, filters by one recorder and opens a camera's detail. The
 * second has a camera the screen cannot load, then changes the server's data and retries.
 */
package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** As Câmeras (/cameras): as câmeras e gravadores que o servidor guarda, o filtro por gravador, o detalhe e o "Tentar de novo". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class CamerasRoutesTest : RouteTestBase() {
    @Test
    fun camerasComeFromTheServerAndFilterByRecorder() {
        // Camera 42 has no recorderId and is offline, so filtering by recorder 5 must leave it,
        // and its Offline, off the screen.
        val text = open("/cameras", """{"/api/cameras": [{"id": 41, "recorderId": 5, "label": "Doca 1", "status": "online", "liveUnavailable": true, "liveUnavailableReason": "sem_infra_de_video"}, {"id": 42, "label": "Portaria", "status": "offline"}], "/api/cameras/recorders": [{"id": 5, "label": "NVR Galpão", "status": "online"}]}""")
        assertTrue(text, "Câmeras" in text && "NVR Galpão" in text && "Vídeo ao vivo indisponível neste ambiente" in text && "Offline" in text)
        screen.click("NVR Galpão")
        assertTrue(screen.text(), "Vídeo ao vivo indisponível neste ambiente" in screen.text() && "Offline" !in screen.text())
        // Tapping the camera's unavailable note opens its detail, which shows its label and an
        // Atualizar action.
        screen.click("Vídeo ao vivo indisponível neste ambiente")
        assertTrue(screen.text(), "Doca 1" in screen.text() && "Atualizar" in screen.text())
    }

    @Test
    fun aCameraWithoutLabelFailsAndRetryReadsTheServerAgain() {
        // Camera 143 has no label, and the list is expected to fail to load.
        val text = open("/cameras", """{"/api/cameras": [{"id": 143, "status": "online"}]}""")
        assertTrue(text, "Não foi possível carregar as câmeras" in text)
        // Gives camera 143 a label under its own path, so the retry can succeed only if it reads
        // the server again.
        stored("/api/cameras/143", """{"label": "Pátio", "liveUnavailable": true, "liveUnavailableReason": "video_desligado"}""")
        screen.click("Tentar novamente")
        assertTrue(screen.text(), "Ao vivo desligado nesta câmera" in screen.text() && "Não foi possível" !in screen.text())
    }
}

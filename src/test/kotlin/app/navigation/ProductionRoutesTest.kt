package app.navigation

import app.albetro.stubserver.StubServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** As rotas de IA, Telefonia e Produção que entraram no build, com o que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ProductionRoutesTest : RouteTestBase() {
    /** O que o servidor guarda em [path], lido com a conta do Rui. */
    private fun stored(path: String): String {
        val base = StubServer.startShared().url()
        val login = URL(base + "api/auth/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.write("""{"email": "rui@exemplo.com", "password": "segredo"}""".toByteArray())
        val cookie = login.getHeaderField("Set-Cookie").substringBefore(';')
        val get = URL(base + path.removePrefix("/")).openConnection() as HttpURLConnection
        get.setRequestProperty("Cookie", cookie)
        return get.inputStream.bufferedReader().readText()
    }

    @Test
    fun aiAgentsListTheServersAndSaveAPersona() {
        val text = open("/ai/agents", """{"/api/ai/agents": {"agents": [{"id": 1, "name": "Atendimento", "agentName": "Bia", "type": "interno", "isEnabled": true}, {"id": 2, "name": "Cobrança", "description": "Lembra os boletos vencidos"}]}, "/api/ai/settings": {"operatingHours": {"enabled": true, "startTime": "09:00", "endTime": "17:00"}}}""")
        assertTrue(text, "Agentes IA" in text && "Bia" in text && "Cobrança" in text && "09:00 – 17:00" in text)
        screen.click("Bia")
        screen.type(0, "Bia Atende")
        screen.click("Salvar")
        assertTrue(stored("/api/ai/agents/1"), "Bia Atende" in stored("/api/ai/agents/1"))
        assertTrue(screen.text(), "Bia Atende" in screen.text())
    }

    @Test
    fun recordingRulesListTheServersAndPauseOne() {
        val text = open("/production/cameras/recording-rules", """{"/api/production/camera-recording-rules": [{"id": 7, "name": "Solda — célula 2", "description": "Grava enquanto há apontamento", "enabled": true, "preRollSeconds": 10, "postRollSeconds": 30}]}""")
        assertTrue(text, "Regras CFTV" in text && "Solda — célula 2" in text && "Pré: 10s · Pós: 30s" in text)
        screen.click("Pausar")
        assertTrue(stored("/api/production/camera-recording-rules/7"), "\"enabled\":false" in stored("/api/production/camera-recording-rules/7"))
        assertTrue(screen.text(), "Ativar" in screen.text() && "Pausada" in screen.text())
    }
}

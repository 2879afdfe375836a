package app.navigation

import app.albetro.stubserver.StubServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** As rotas de e-commerce abrem as suas telas com o que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class EcommerceRoutesTest : RouteTestBase() {
    @Test
    fun myStoreListsTheServersStores() {
        val text = open("/ecommerce/minha-loja", """{"/api/ecommerce/stores": [{"id": 3, "platform": "nuvemshop", "storeName": "Loja Rui", "storeIdentifier": "loja-rui", "status": "connected", "authState": "reauth_required"}]}""")
        assertTrue(text, "Conectores e-commerce" in text && "Loja Rui" in text && "loja-rui" in text && "reconectar" in text)
    }

    @Test
    fun questionsListTheServersQuestionsAndSendAnAnswer() {
        val text = open("/ecommerce/perguntas", """{"/api/ecommerce/questions": {"data": [{"id": 5, "questionText": "Tem na cor azul?", "customerName": "Carla", "productTitle": "Camiseta Básica", "questionNum": "MLB77", "platform": "mercadolivre"}], "total": 1}}""")
        assertTrue(text, "Perguntas" in text && "Camiseta Básica" in text && "Tem na cor azul?" in text && "Carla" in text)
        screen.type(1, "Temos sim!")
        screen.click("Enviar resposta")
        assertTrue(served("/api/ecommerce/questions/MLB77/answer"), "Temos sim!" in served("/api/ecommerce/questions/MLB77/answer"))
    }

    @Test
    fun proposalsListTheServersProposalsAndRejectOne() {
        val text = open("/ecommerce/propostas", """{"/api/proposals": {"data": [{"id": 7, "proposalNumber": "P-0007", "title": "Reforma da loja", "status": "sent", "totalAmount": 1500.5, "customerName": "Mercado Sul"}], "total": 1}}""")
        assertTrue(text, "Propostas" in text && "Reforma da loja" in text && "#P-0007 · Mercado Sul" in text && "Enviada" in text)
        screen.click("Rejeitar")
        screen.type(0, "Preço alto")
        screen.click("Rejeitar")
        assertTrue(served("/api/proposals/7"), "\"status\":\"rejected\"" in served("/api/proposals/7") && "Preço alto" in served("/api/proposals/7"))
    }

    /** What the server stand-in holds at [path], read with a session of its own. */
    private fun served(path: String): String {
        val base = StubServer.startShared().url().trimEnd('/')
        val login = URL("$base/api/auth/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.write("""{"email": "rui@exemplo.com", "password": "segredo"}""".toByteArray())
        val cookie = login.getHeaderField("Set-Cookie").substringBefore(';')
        val get = URL(base + path).openConnection() as HttpURLConnection
        get.setRequestProperty("Cookie", cookie)
        return get.inputStream.bufferedReader().readText()
    }
}

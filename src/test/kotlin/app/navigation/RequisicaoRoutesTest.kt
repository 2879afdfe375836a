package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pegar material: os pedidos que o servidor guarda, e a retirada do que falta de um deles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class RequisicaoRoutesTest : RouteTestBase() {

    @Test
    fun listShowsTheServersRequestsAndAWithdrawalReachesIt() {
        val text = open("/estoque/requisitar", """{"/api/estoque/requisicoes": {"requisicoes": [{"id": 61, "numero": 61, "rotulo": "REQ-61 · Costura", "status": "aprovada", "criadaEm": "2026-12-14", "podeRetirar": true, "itens": [{"id": 611, "productId": 7, "nome": "Linha preta 120", "unidade": "un", "pedida": 6, "retirada": 2}]}]}}""")
        assertTrue(text, "Pegar material" in text && "REQ-61 · Costura" in text)
        screen.click("REQ-61 · Costura")
        assertTrue(screen.text(), "Linha preta 120" in screen.text())
        screen.click("Retirar")
        val guardado = stored("/api/estoque/requisicoes/61")
        assertTrue(guardado, "\"retirada\":6" in guardado.replace(" ", "") && "\"status\":\"atendida\"" in guardado.replace(" ", ""))
        assertTrue(screen.text(), "Retirada: atendida" in screen.text())
    }
}

/*
 * Both tests share one seed on the Pegar material route. The first builds a request from the
 * catalog and finds it on the server by the number the screen shows. The second withdraws the rest
 * of request 61 and checks that the server marks it fulfilled.
 */
package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pegar material: o catálogo e os pedidos que o servidor guarda; pedir um item, e retirar o que falta de um pedido. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class RequisicaoRoutesTest : RouteTestBase() {

    /**
     * Request 61 asks for 6 units of product 7, has 2 already withdrawn, and is open for
     * withdrawal.
     */
    private val seed = """{
        "/api/estoque/posto/quem": {"identificacao": "login", "quem": []},
        "/api/estoque/requisicoes/secoes": {"secoes": [{"fonte": "lista", "itens": [{"productId": 7, "nome": "Linha preta 120", "unidade": "un"}]}]},
        "/api/estoque/requisicoes": {"requisicoes": [{"id": 61, "numero": 61, "rotulo": "REQ-61 · Costura", "status": "aprovada", "criadaEm": "2026-12-14", "podeRetirar": true, "itens": [{"id": 611, "productId": 7, "nome": "Linha preta 120", "unidade": "un", "pedida": 6, "retirada": 2}]}]}
    }"""

    @Test
    fun theCatalogAsksTheServerForAnItem() {
        val text = open("/estoque/requisitar", seed)
        assertTrue(text, "Pegar material" in text)
        screen.click("Adicionar Linha preta 120")
        assertTrue(screen.text(), "Linha preta 120" in screen.text())
        screen.click("Pedir (1)")
        // The request number is assigned by the server, so it is read from the confirmation text
        // rather than assumed.
        val feito = Regex("REQ-(\\d+)").find(screen.text())!!
        screen.click("OK")
        assertTrue(screen.text(), "Novo pedido" in screen.text() && feito.value in screen.text())
        // Spaces are stripped so the key checks hold whatever spacing the stored JSON uses.
        val guardado = stored("/api/estoque/requisicoes/" + feito.groupValues[1]).replace(" ", "")
        assertTrue(guardado, "\"productId\":7" in guardado && "\"pedida\":1" in guardado && "\"status\":\"pedida\"" in guardado)
    }

    @Test
    fun aWithdrawalOfAnOpenRequestReachesTheServer() {
        open("/estoque/requisitar", seed)
        screen.click("Atender pedidos")
        assertTrue(screen.text(), "REQ-61 · Costura" in screen.text())
        screen.click("Retirar")
        assertTrue(screen.text(), "2 de 6 un" in screen.text())
        // The missing 4 units are withdrawn: 2 + 4 = 6, which should close the request as
        // atendida.
        screen.click("Retirar o que falta")
        val guardado = stored("/api/estoque/requisicoes/61").replace(" ", "")
        assertTrue(guardado, "\"retirada\":6" in guardado && "\"status\":\"atendida\"" in guardado)
        assertTrue(screen.text(), "Retirada: atendida" in screen.text())
    }
}

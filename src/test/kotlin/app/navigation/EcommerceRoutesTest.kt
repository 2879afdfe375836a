/*
 * Route tests for the e-commerce screens, each opened with the server's data seeded as JSON keyed
 * by request path. Some only check the text shown; others answer, reject, switch tabs or
 * inactivate and then read back what the server stores. One test seeds a record the screen cannot
 * load and expects an error message.
 */
package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** As rotas de e-commerce abrem as suas telas com o que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class EcommerceRoutesTest : RouteTestBase() {
    @Test
    fun myStoreListsTheServersStores() {
        // authState reauth_required is expected to show up on screen as reconectar.
        val text = open("/ecommerce/minha-loja", """{"/api/ecommerce/stores": [{"id": 3, "platform": "nuvemshop", "storeName": "Loja Rui", "storeIdentifier": "loja-rui", "status": "connected", "authState": "reauth_required"}]}""")
        assertTrue(text, "Conectores e-commerce" in text && "Loja Rui" in text && "loja-rui" in text && "reconectar" in text)
    }

    @Test
    fun questionsListTheServersQuestionsAndSendAnAnswer() {
        val text = open("/ecommerce/perguntas", """{"/api/ecommerce/questions": {"data": [{"id": 5, "questionText": "Tem na cor azul?", "customerName": "Carla", "productTitle": "Camiseta Básica", "questionNum": "MLB77", "platform": "mercadolivre"}], "total": 1}}""")
        assertTrue(text, "Perguntas" in text && "Camiseta Básica" in text && "Tem na cor azul?" in text && "Carla" in text)
        // The answer goes into the second text field on screen, at index 1.
        screen.type(1, "Temos sim!")
        screen.click("Enviar resposta")
        // Once answered, the question must leave the pending list; the Respondidas tab then shows
        // it with the answer prefixed by Resposta.
        assertTrue(screen.text(), "Tem na cor azul?" !in screen.text())
        screen.click("Respondidas")
        assertTrue(screen.text(), "Resposta: Temos sim!" in screen.text())
    }

    @Test
    fun proposalsListTheServersProposalsAndRejectOne() {
        val text = open("/ecommerce/propostas", """{"/api/proposals": {"data": [{"id": 7, "proposalNumber": "P-0007", "title": "Reforma da loja", "status": "sent", "totalAmount": 1500.5, "customerName": "Mercado Sul"}], "total": 1}}""")
        assertTrue(text, "Propostas" in text && "Reforma da loja" in text && "#P-0007 · Mercado Sul" in text && "Enviada" in text)
        // The first Rejeitar opens the way to typing a reason, and the second confirms it; the
        // stored proposal must then hold status rejected and that reason.
        screen.click("Rejeitar")
        screen.type(0, "Preço alto")
        screen.click("Rejeitar")
        assertTrue(stored("/api/proposals/7"), "\"status\":\"rejected\"" in stored("/api/proposals/7") && "Preço alto" in stored("/api/proposals/7"))
    }

    @Test
    fun purchasesShowTheServersSummaryAndTabs() {
        // payablesOpenTotal 1200 is shown in Brazilian format as 1.200,00, and the order number is
        // shown after Pedido.
        val text = open("/ecommerce/compras", """{"/api/ecommerce/purchases/summary": {"purchaseOrders": 3, "payablesOpenTotal": 1200}, "/api/ecommerce/purchase-orders": {"data": [{"id": 4, "orderNumber": "PC-104", "supplierName": "Tecidos Sul", "orderTotal": 980}], "total": 1}, "/api/ecommerce/payables": {"data": [{"id": 9, "description": "Boleto tecidos", "supplierName": "Tecidos Sul", "amount": 450, "status": "open"}], "total": 1}}""")
        assertTrue(text, "Compras" in text && "1.200,00" in text && "Pedido PC-104" in text && "Tecidos Sul" in text)
        screen.click("Contas a pagar")
        // amount 450 shows as 450,00.
        assertTrue(screen.text(), "Boleto tecidos" in screen.text() && "450,00" in screen.text())
    }

    @Test
    fun aPurchasesTabThatFailsToLoadSaysSo() {
        // The payable has no id, so opening the Contas a pagar tab must end in its load-failure
        // message.
        open("/ecommerce/compras", """{"/api/ecommerce/purchase-orders": {"data": [{"id": 4, "orderNumber": "PC-104"}], "total": 1}, "/api/ecommerce/payables": {"data": [{"description": "Boleto sem id"}], "total": 1}}""")
        screen.click("Contas a pagar")
        assertTrue(screen.text(), "Não foi possível carregar contas a pagar" in screen.text())
    }

    @Test
    fun productsListTheServersProductsAndInactivateOne() {
        // price 4990 is expected as 49,90, so the price is read in cents.
        val text = open("/ecommerce/produtos", """{"/api/products": {"data": [{"id": 7, "name": "Camiseta Básica", "sku": "CAM-01", "price": 4990, "stockQuantity": 12, "isActive": true}], "totalCount": 1, "hasMore": false}, "/api/products/anuncios-no-ar": {"anuncios": []}}""")
        assertTrue(text, "Produtos" in text && "Camiseta Básica" in text && "SKU CAM-01" in text && "49,90" in text)
        screen.click("Camiseta Básica")
        // Tapping the product selects it, and Inativar inactivates the selection; the server must
        // then have received a bulk request with toggle_active.
        screen.click("Inativar")
        // The screen must report one item inactivated and mark the product inativo.
        assertTrue(screen.text(), "Inativados: 1 item" in screen.text() && "inativo" in screen.text())
        assertTrue(stored("/api/products/bulk"), "toggle_active" in stored("/api/products/bulk"))
    }

}

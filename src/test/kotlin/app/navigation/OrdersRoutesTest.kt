/*
 * Checks the orders list, the order sheet reached both from that list and from a notification's
 * entry point, and the fulfilment queue, each against seeded responses.
 */
package app.navigation

import orders.OrderSheet
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pedidos e Expedição abrem com o que o servidor guarda; a ficha do pedido abre pelo deep-link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OrdersRoutesTest : RouteTestBase() {
    /**
     * One seed serves both sheet tests. It holds the store, its Mercado Livre orders, and the
     * sheet stored under the order's externalOrderId; the sheet's observations prove it loaded.
     */
    private val ml = """{"/api/ecommerce/stores": [{"id": 2, "platform": "mercadolivre", "storeName": "Loja ML"}],
        "/api/ecommerce/mercadolivre/orders": {"orders": [{"id": 7, "externalOrderId": "ML-77", "orderNumber": "2077", "orderStatus": "paid", "customerName": "Carla Reis", "orderTotal": 49.9}], "total": 1},
        "/api/orders/ML-77/ficha": {"secoes": {"detalhe": {"estado": "ok", "dados": {"orderNumber": "2077", "orderStatus": "paid", "customerName": "Carla Reis", "observations": "Presente, sem nota"}}}}}"""

    @Test
    fun ordersListTheServersOrdersAndOpenOnesSheet() {
        val text = open("/ecommerce/pedidos", ml)
        // orderTotal 49.9 is written with a decimal comma and two places, as 49,90.
        assertTrue(text, "#2077" in text && "Carla Reis" in text && "49,90" in text)
        screen.click("#2077")
        assertTrue(screen.text(), "Presente, sem nota" in screen.text())
    }

    @Test
    fun aNotificationsOrderOpensItsSheet() {
        // The sheet is asked for over the dashboard, not from the orders list.
        open("/dashboard", ml)
        // As MainActivity does for an order's notification (OrderDeepLink).
        OrderSheet.open(externalOrderId = "ML-77", claimId = null, checklist = false)
        screen.settle()
        assertTrue(screen.text(), "Presente, sem nota" in screen.text())
    }

    @Test
    fun fulfilmentListsTheQueueAndOpensAnOrder() {
        val text = open("/ecommerce/expedicao", """{"/api/wms/fulfillment/queue": [{"id": 5, "orderNumber": "ML-2002", "platform": "mercadolivre", "customerName": "Rafael Dias", "slaStatus": "overdue", "slaRemainingMinutes": -90, "itemsCount": 1}], "/api/wms/fulfillment/queue/stats": {"pending": 1}}""")
        // slaRemainingMinutes -90 is 1.5 hours past due. The list says "1.5h atrás" and the
        // order's detail says "Atrasado em 1.5 h", both with a decimal point.
        assertTrue(text, "Expedição" in text && "ML-2002" in text && "Rafael Dias" in text && "1.5h atrás" in text)
        screen.click("ML-2002")
        assertTrue(screen.text(), "Atrasado em 1.5 h" in screen.text())
    }
}

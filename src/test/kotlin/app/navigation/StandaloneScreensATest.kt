/*
 * Opens the stock route with seeded permissions, products, stats, warehouses and inventory. It
 * then adjusts one product through its detail dialog and checks both the new figure on screen and
 * the movement the server stored.
 */
package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Telas que estavam fora do build e que o app abre: o Estoque do menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class StandaloneScreensATest : RouteTestBase() {
    @Test
    fun stockListsTheServersProductsAndAdjustsOne() {
        // The permissions grant wms:approve. Product 7 holds 4 against minStock 5 and is expected
        // to show Baixo, while product 8 holds 0 and shows Esgotado.
        val text = open("/ecommerce/estoque", """{"/api/me/permissions": {"role": "admin", "capabilityManaged": true, "capabilities": ["wms:approve"]},
            "/api/products": {"data": [{"id": 7, "name": "Sofá Retrátil", "sku": "SOF-07", "stockQuantity": 4, "minStock": 5}, {"id": 8, "name": "Mesa Lateral", "stockQuantity": 0}]},
            "/api/products/stats": {"total": 2, "outOfStock": 1}, "/api/wms/warehouses": [{"id": 3, "name": "Galpão Central", "isDefault": true}],
            "/api/wms/inventory": [{"id": 1, "productId": 7, "abaixoDoMinimo": true}]}""")
        assertTrue(text, "Estoque" in text && "Sofá Retrátil" in text && "SOF-07" in text && "Baixo" in text && "Mesa Lateral" in text && "Esgotado" in text)
        screen.click("Sofá Retrátil")
        screen.click("Ajustar estoque")
        screen.type(0, "6")
        screen.type(1, "Contagem")
        screen.click("Ajustar")
        // Typing 6 on a product that holds 4 ends at 10, so the adjustment is added to the current
        // quantity rather than replacing it.
        assertTrue(screen.text(), "10\nmín 5" in screen.text())
        // Spaces are stripped so the key checks match whatever spacing the stored JSON has;
        // warehouseId 3 is the only warehouse seeded above, and the default.
        val moves = stored("/api/wms/inventory/movements").replace(" ", "")
        assertTrue(moves, "\"productId\":7" in moves && "Contagem" in moves && "\"warehouseId\":3" in moves)
    }
}

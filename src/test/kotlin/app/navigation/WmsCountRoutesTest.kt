/*
 * Opens the cycle-count route and checks that only counts not yet completed are listed. It then
 * enters a counted quantity and confirms the difference both on screen and after reopening from
 * the server.
 */
package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Contagens e requisições de material abrem com o que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class WmsCountRoutesTest : RouteTestBase() {
    @Test
    fun cycleCountsListTheOpenCountsAndSaveACountedQuantity() {
        val text = open("/wms/cycle-counts", """{"/api/wms/warehouses": [{"id": 1, "name": "Galpão Central"}],
            "/api/wms/cycle-counts": [{"id": 5, "countNumber": "CC-0005", "warehouseId": 1, "status": "in_progress", "countType": "zone",
                "items": [{"productId": 70, "sku": "CAM-P", "productName": "Camiseta P", "locationId": 100, "locationLabel": "A-01-01", "expectedQuantity": 10}]},
              {"id": 6, "countNumber": "CC-0006", "warehouseId": 1, "status": "completed"}]}""")
        // countType zone shows as Por zona after the warehouse name on its own line; the completed
        // count CC-0006 is hidden.
        assertTrue(text, "Contagens" in text && "CC-0005" in text && "Galpão Central\n · Por zona" in text && "CC-0006" !in text)
        screen.click("CC-0005")
        assertTrue(screen.text(), "Camiseta P" in screen.text() && "CAM-P · bin A-01-01 · esperado 10" in screen.text())
        screen.type(0, "7")
        screen.settle()
        // Counting 7 against an expected 10 gives a difference of -3, shown once the typed value
        // has settled.
        assertTrue(screen.text(), "-3" in screen.text())
        // The reopen with an empty seed still shows -3 for the count, so typing the quantity alone
        // stored it on the server.
        val after = open("/wms/cycle-counts", "{}")
        screen.click("CC-0005")
        assertTrue(after + screen.text(), "Camiseta P" in screen.text() && "-3" in screen.text())
    }
}

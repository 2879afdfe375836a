package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Paletes e recebimento do armazém abrem as suas telas com o que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class WarehouseFlowRoutesTest : RouteTestBase() {
    @Test
    fun lpnsListTheActiveOnesAndCloseOne() {
        val text = open("/wms/lpn", """{"/api/wms/warehouses": [{"id": 1, "name": "Galpão Central"}],
            "/api/wms/lpn": [{"id": 3, "lpnCode": "LPN-0003", "lpnType": "pallet", "warehouseId": 1, "status": "active", "notes": "Doca 2"},
                {"id": 4, "lpnCode": "LPN-0004", "lpnType": "box", "status": "shipped"}]}""")
        assertTrue(text, "Paletes" in text && "LPN-0003" in text && "pallet · active · Galpão Central" in text && "Doca 2" in text && "LPN-0004" !in text)
        screen.click("Fechar")
        assertTrue(screen.text(), "LPN-0003" !in screen.text() && "Nenhuma LPN neste filtro." in screen.text())
    }
}

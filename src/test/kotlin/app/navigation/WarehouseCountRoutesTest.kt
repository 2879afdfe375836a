/*
 * Covers the wave-pick bench and the cross-dock route through RouteTestBase, plus a Moshi decode
 * of a cross-dock match whose optional ids are null. The UI tests call screen.settle after each
 * click that loads data and before reading the text. The cross-dock test also reads the body the
 * server stored for the accepted match.
 */
package app.navigation

import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** As rotas do armazém (bancada, recebimento ...) abrem as suas telas com o que o servidor guarda, e as suas ações chegam a ele. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class WarehouseCountRoutesTest : RouteTestBase() {
    @Test
    fun wavePickOpensTheBenchPicksAnOrderAndCompletesTheWave() {
        // The seeded session already lists order 1043 as picked for CAM-01, so the bench opens at
        // 1 of 2, with that order ticked and the other still open.
        val text = open("/ecommerce/wave-pick", """{"/api/ecommerce/stores": [{"id": 1, "platform": "nuvemshop", "storeName": "Loja Rui"}],
            "/api/ecommerce/nuvemshop/order-stages": [{"id": 3, "externalCode": "pago", "title": "Pago", "order": 1}],
            "/api/expedition/wave-suggest": {"stageTitle": "Pago", "waves": [{"sku": "CAM-01", "name": "Camiseta azul", "totalQty": 2, "aisle": "A3", "rack": "R2", "perOrder": [{"orderNumber": "1042", "customerName": "Ana Souza", "qty": 1}, {"orderNumber": "1043", "customerName": "Bruno Lima", "qty": 1}]}]},
            "/api/expedition/wave-pick/session": {"session": {"id": 5, "platform": "nuvemshop", "stageCode": "pago", "status": "open"}, "items": [{"sku": "CAM-01", "orderNumber": "1043"}]}}""")
        assertTrue(text, "Bancada" in text && "Loja Rui" in text && "Pago" in text)
        screen.click("Abrir bancada")
        screen.settle()
        val bench = screen.text()
        // The aisle A3 and rack R2 join into A3-R2, followed by the wave's totalQty of 2 units.
        assertTrue(bench, "CAM-01 · Camiseta azul" in bench && "A3-R2 · 2 un." in bench && "1 de 2 separados" in bench && "✓ #1043 · Bruno Lima · 1" in bench)
        // Clicking the open-circle row picks the remaining order, so the wave is expected to
        // complete at 2 of 2.
        screen.click("○ #1042 · Ana Souza · 1")
        screen.settle()
        screen.click("Concluir onda")
        screen.settle()
        assertTrue(screen.text(), "Onda concluída — 2 de 2 itens separados." in screen.text())
        // Reopening the bench shows that the pick of 1042 was kept in the session and not only on
        // screen.
        screen.click("Abrir bancada")
        screen.settle()
        assertTrue(screen.text(), "2 de 2 separados" in screen.text() && "✓ #1042 · Ana Souza · 1" in screen.text())
    }

    @Test
    fun crossDockListsTheMatchesAndAcceptsOneIntoAStagingBin() {
        // The match belongs to warehouse 1, which has two seeded locations: A-01 of type storage
        // and STG-01 of type staging.
        val text = open("/wms/cross-dock", """{"/api/wms/cross-dock/matches": [{"id": 7, "productId": 70, "sku": "CAM-01", "qty": 4, "targetOrderExternalId": "1042", "targetPlatform": "nuvemshop", "status": "pending", "urgency": "high", "warehouseId": 1}],
            "/api/wms/warehouses": [{"id": 1, "name": "Galpão Central"}],
            "/api/wms/warehouses/1/locations": [{"id": 11, "warehouseId": 1, "label": "A-01", "locationType": "storage"}, {"id": 12, "warehouseId": 1, "label": "STG-01", "locationType": "staging"}]}""")
        assertTrue(text, "Cross-dock" in text && "CAM-01 · 4 un." in text && "Pedido 1042 · nuvemshop · Galpão Central" in text && "pending · urgência high" in text)
        screen.click("Aceitar")
        screen.settle()
        // The chooser is expected to list the staging bin above the storage bin, one per line,
        // even though the seed lists it second.
        assertTrue(screen.text(), "STG-01 · staging\nA-01 · storage" in screen.text())
        screen.click("STG-01 · staging")
        screen.settle()
        // The stored accept request must carry stagingLocationId 12, which is the id of STG-01.
        assertTrue(screen.text(), "Falha" !in screen.text() && "\"stagingLocationId\":12" in stored("api/wms/cross-dock/matches/7"))
        // After the accept, the row shows the status accepted and its Aceitar button is gone.
        assertTrue(screen.text(), "accepted · urgência high" in screen.text() && "Aceitar" !in screen.text())
    }

    @Test
    fun crossDockReadsAMatchWithNoTargetShipmentOrWarehouse() {
        // The server may send the optional ids as JSON null (the stand-in leaves null keys out).
        val match = Moshi.Builder().build().adapter(WmsCalreRoMatch::class.java)
            .fromJson("""{"id": 8, "productId": 70, "qty": 2, "targetShipmentId": null, "status": "pending", "urgency": "low", "warehouseId": null}""")!!
        // The null ids are expected to decode to the same values as a match built without them,
        // and the JSON integer qty 2 compares equal to 2.0.
        assertEquals(WmsCalreRoMatch(id = 8, productId = 70, qty = 2.0, status = "pending", urgency = "low"), match)
    }
}

/*
 * Opens the WMS dashboard, locations, putaway rules, pick-and-pack, returns and putaway-task
 * routes, each from a JSON seed handed to open, and checks the rendered text. Some tests change
 * server data and then call open again with an empty seed. Those second renders come from what the
 * server stored rather than from the screen's own state.
 */
package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** As rotas do armazém (WMS) abrem as suas telas com o que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class WarehouseRoutesTest : RouteTestBase() {
    @Test
    fun wmsDashboardShowsTheServersFigures() {
        val text = open("/wms/dashboard", """{"/api/wms/dashboard/fulfillment-stats": {"pending": 12, "picking": 4, "packing": 3, "todayShipped": 27, "overdue": 2},
            "/api/wms/dashboard/summary": {"lowStockCount": 5},
            "/api/wms/dashboard/orders": [{"id": 81, "orderNumber": "PED-81", "customerName": "Ana Souza", "storeName": "Loja Rui"}],
            "/api/wms/dashboard/returns": [{"id": 9, "rmaNumber": "RMA-0009", "returnReason": "defeito"}]}""")
        // The order number is expected with a # prefix, and the customer and store names are
        // joined with a middle dot.
        assertTrue(text, "WMS" in text && "27" in text && "Enviados hoje" in text && "#PED-81" in text && "Ana Souza · Loja Rui" in text && "RMA-0009" in text)
    }

    @Test
    fun locationsShowTheWarehousesZonesAndLoadAnotherWarehouse() {
        // Only warehouse 1 has locations. Its single zone counts 1 endereços because location 100
        // carries zoneId 10.
        val text = open("/settings/wms-locations", """{"/api/wms/warehouses": [{"id": 1, "name": "Galpão Central", "isDefault": true}, {"id": 2, "name": "CD Norte"}],
            "/api/wms/warehouses/1/zones": [{"id": 10, "warehouseId": 1, "code": "A", "name": "Armazenagem", "zoneType": "storage"}],
            "/api/wms/warehouses/1/locations": [{"id": 100, "warehouseId": 1, "zoneId": 10, "label": "A-01-01"}],
            "/api/wms/warehouses/2/zones": [{"id": 20, "warehouseId": 2, "code": "N", "name": "Norte Picking", "zoneType": "picking"}]}""")
        assertTrue(text, "Endereços" in text && "Galpão Central" in text && "A · Armazenagem" in text && "storage · 1 endereços" in text)
        // Picking CD Norte loads warehouse 2's zones. settle lets that load finish before the
        // check that warehouse 1's zone is gone.
        screen.click("CD Norte")
        screen.settle()
        assertTrue(screen.text(), "N · Norte Picking" in screen.text() && "A · Armazenagem" !in screen.text())
    }

    @Test
    fun putawayRulesListTheServersRulesAndRemoveOne() {
        val text = open("/settings/wms-putaway", """{"/api/wms/warehouses": [{"id": 1, "name": "Galpão Central"}],
            "/api/wms/putaway-rules": [{"id": 5, "name": "Pesados no chão", "priority": 1, "policy": "fixed", "warehouseId": 1}, {"id": 6, "name": "Giro rápido", "priority": 2, "policy": "velocity"}],
            "/api/wms/putaway-rules/presets": [{"name": "abc", "label": "Curva ABC", "description": "Itens A perto da expedição"}]}""")
        // Rule 5 names warehouseId 1 and so shows the warehouse name; rule 6 has no warehouse. The
        // preset is shown by its label.
        assertTrue(text, "Regras de putaway" in text && "Pesados no chão" in text && "Prioridade 1 · fixed · Galpão Central" in text && "Curva ABC" in text)
        // Remover is expected to act on the first rule. The reopen with an empty seed then shows
        // which rules the server kept.
        screen.click("Remover")
        val after = open("/settings/wms-putaway", "{}")
        assertTrue(after, "Pesados no chão" !in after && "Giro rápido" in after)
    }

    @Test
    fun pickAndPackListsOpenBatchesAndConcludesOne() {
        // The pick list has one line, with barcode 789001 and quantity 3.
        val text = open("/ecommerce/brivotra", """{"/api/wms/fulfillment/batches": [{"id": 31, "batchNumber": "L-031", "status": "open", "totalOrders": 4}],
            "/api/wms/fulfillment/batches/31/picklist": {"batchId": 31, "pickList": [{"sku": "CAM-P", "name": "Camiseta P", "barcode": "789001", "totalQuantity": 3, "locationLabel": "A-01-01"}]}}""")
        assertTrue(text, "Pick & Pack" in text && "Lote L-031" in text && "open · 4 pedidos" in text)
        screen.click("Lote L-031")
        screen.type(0, "789001")
        screen.click("Confirmar")
        // One scan of the barcode is expected to mark all 3 units of the line as picked.
        assertTrue(screen.text(), "Camiseta P ✓" in screen.text() && "Separado 3 de 3" in screen.text() && "CAM-P · 3 un · A-01-01" in screen.text())
        screen.click("Concluir batch (enviado)")
        // Concluding the only batch as shipped leaves no open batch.
        assertTrue(screen.text(), "Nenhum lote em aberto." in screen.text())
    }

    @Test
    fun returnsListTheServersReturnsAndMarkOneReceived() {
        val text = open("/ecommerce/devolucoes", """{"/api/wms/returns": [{"id": 41, "rmaNumber": "RMA-0041", "status": "requested", "returnReason": "Tamanho errado"}, {"id": 42, "rmaNumber": "RMA-0042", "status": "approved", "returnReason": "Defeito"}]}""")
        // The status codes requested and approved map to Solicitada and Aprovada. Matching against
        // lines() makes these whole-line checks, so a label inside a longer line does not count.
        assertTrue(text, "Devoluções" in text && "RMA-0041" in text && "Tamanho errado" in text && "Solicitada" in text.lines() && "Aprovada" in text.lines())
        screen.click("RMA-0041")
        screen.click("Marcar como recebida")
        val after = screen.text()
        // After the action, the return shows Recebida, and no line reads Solicitada, since the
        // other return is approved.
        assertTrue(after, "RMA-0041" in after && "Recebida" in after.lines() && "Solicitada" !in after.lines())
    }

    @Test
    fun putawayListsTheServersTasksAndConcludesOneInTheConfirmedBin() {
        // The resolve entry returns location 100, the same id as the task's suggestedLocationId.
        val text = open("/wms/putaway", """{"/api/wms/putaway-tasks": {"tasks": [{"id": 7, "warehouseId": 1, "goodsReceiptId": 12, "sku": "CAM-P", "qty": 3, "suggestedLocationId": 100, "suggestedLocationCode": "A-01-01", "status": "pending"}]},
            "/api/wms/locations/resolve": {"found": true, "location": {"id": 100, "label": "A-01-01", "warehouseId": 1}}}""")
        assertTrue(text, "Armazenar" in text && "CAM-P" in text && "→ A-01-01 · Recebimento #12" in text)
        screen.click("CAM-P")
        screen.type(0, "A-01-01")
        screen.click("Ok")
        // The bin code is typed and sent twice, and Bin confirmado is expected only after the
        // second Ok.
        screen.type(0, "A-01-01")
        screen.click("Ok")
        assertTrue(screen.text(), "Bin confirmado" in screen.text())
        screen.click("Concluir")
        // The task's qty of 3 appears in the message. The reopen with an empty seed then shows the
        // task gone from the server's list.
        assertTrue(screen.text(), "3 guardado. O estoque é creditado pelo servidor logo em seguida." in screen.text())
        val after = open("/wms/putaway", "{}")
        assertTrue(after, "Armazenar" in after && "CAM-P" !in after)
    }
}

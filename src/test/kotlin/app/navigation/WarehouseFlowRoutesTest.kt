/*
 * Exercises the LPN, receiving and NF-e scan routes over RouteTestBase. The LPN tests check three
 * things: only active LPNs are listed, closing one empties the filter, and moving one offers the
 * bins of its warehouse. The receiving tests share one seed of two receipts. The list-and-confer
 * flow uses it, and so does the scan route, which finds a receipt by its access key.
 */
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
        // The shipped LPN is seeded but must not appear. The active one shows its type and status
        // and the warehouse name looked up from warehouseId 1.
        assertTrue(text, "Paletes" in text && "LPN-0003" in text && "pallet · active · Galpão Central" in text && "Doca 2" in text && "LPN-0004" !in text)
        screen.click("Fechar")
        // After Fechar the only active LPN leaves the list, which then shows the message for an
        // empty filter.
        assertTrue(screen.text(), "LPN-0003" !in screen.text() && "Nenhuma LPN neste filtro." in screen.text())
    }

    @Test
    fun anLpnMovesToABinOfItsWarehouse() {
        // The second location has only a barcode and no label, and the chooser is expected to show
        // it by that barcode.
        open("/wms/lpn", """{"/api/wms/warehouses": [{"id": 1, "name": "Galpão Central"}],
            "/api/wms/warehouses/1/locations": [{"id": 100, "warehouseId": 1, "label": "A-01-01"}, {"id": 101, "warehouseId": 1, "barcode": "B-7"}],
            "/api/wms/lpn": [{"id": 3, "lpnCode": "LPN-0003", "lpnType": "pallet", "warehouseId": 1, "status": "active"}]}""")
        screen.click("Mover")
        assertTrue(screen.text(), "A-01-01" in screen.text() && "B-7" in screen.text())
        screen.click("A-01-01")
        // The LPN has no declared contents, so the move is expected to report that no stock went
        // with it, and the bin chooser closes.
        assertTrue(screen.text(), "Nenhum estoque acompanhou: este volume não tem conteúdo declarado." in screen.text() && "A-01-01" !in screen.text())
    }

    /**
     * Receipt 12 is pending, with two lines, one of them 2 units short of the order; receipt 13 is
     * already received and has no items. Only receipt 12 carries an access key.
     */
    private val receipts = """{"/api/me/permissions": {"role": "admin", "capabilityManaged": true, "capabilities": ["wms:approve"]},
        "/api/wms/receiving": [{"id": 12, "receiptNumber": "REC-0012", "status": "pending", "supplierName": "Malharia Sul", "accessKey": "43261212345678000190550010000012341000012345",
            "items": [{"id": 121, "sku": "CAM-P", "description": "Camiseta P", "qtyOrdered": 30, "qtyReceived": 30}, {"id": 122, "sku": "CAM-M", "description": "Camiseta M", "qtyOrdered": 20, "qtyReceived": 18}]},
            {"id": 13, "receiptNumber": "REC-0013", "status": "received", "supplierName": "Tecidos Norte", "items": []}]}"""

    @Test
    fun receivingListsTheReceiptsAndConfersOne() {
        val text = open("/wms/receiving", receipts)
        assertTrue(text, "Recebimento" in text && "REC-0012" in text && "Malharia Sul" in text && "pendente" in text && "REC-0013" in text && "recebido" in text)
        screen.click("REC-0012")
        assertTrue(screen.text(), "Recebimento #12" in screen.text() && "Camiseta M" in screen.text() && "PO: 20" in screen.text())
        screen.click("Conferir")
        // After Conferir the receipt is expected to show recebido and a confer count of 0 out of
        // its 2 lines.
        assertTrue(screen.text(), "recebido" in screen.text() && "Conferidos: 0 de 2" in screen.text())
        // Clicking each SKU marks that line as checked, and Finalizar then closes the conference.
        screen.click("CAM-P")
        screen.click("CAM-M")
        screen.click("Finalizar")
        assertTrue(screen.text(), "Recebimento conferido" in screen.text() && "conferido" in screen.text())
    }

    @Test
    fun scanRefusesAShortKeyAndFindsTheReceiptOfAFullOne() {
        open("/wms/receiving/scan", receipts)
        screen.click("NF-e")
        screen.type(0, "4326 1212")
        screen.click("Buscar")
        // The typed key has a space, and the message counts 8 digits, so spaces are dropped before
        // the 44-digit length is checked.
        assertTrue(screen.text(), "A chave de acesso tem 44 dígitos; vieram 8." in screen.text())
        // Once its spaces are removed, this spaced key matches receipt 12's accessKey, and the
        // result shows that receipt's number with its status pendente.
        screen.type(0, "4326 1212 3456 7800 0190 5500 1000 0012 3410 0001 2345")
        screen.click("Buscar")
        assertTrue(screen.text(), "NF-e encontrada" in screen.text() && "REC-0012 (pendente)" in screen.text())
        screen.click("Abrir")
        assertTrue(screen.text(), "Recebimento #12" in screen.text() && "Camiseta P" in screen.text())
    }
}

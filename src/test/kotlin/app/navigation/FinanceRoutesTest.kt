package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** O Financeiro abre com o dia que o servidor guarda, e a aprovação de um pagamento chega a ele. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class FinanceRoutesTest : RouteTestBase() {
    @Test
    fun financeiroShowsTheDayAndApprovesAPayment() {
        val text = open("/financeiro", """{"/api/finance/today": {"payments": {"prontosCount": 1, "prontosCents": 98000,
            "prontos": [{"id": 71, "amountCents": 98000, "dueDate": "2026-12-14", "beneficiaryName": "Gráfica Sul Ltda"}]},
            "titulos": {"openCount": 1, "openCents": 320000, "dueSoon": [{"payableId": 501, "supplierName": "Malharia Sul", "amountCents": 320000, "dueDate": "2026-12-18"}]},
            "receber": {"openCount": 4, "openCents": 612000}},
            "/api/finance/payment-documents": [{"id": 71, "status": "ready"}]}""")
        assertTrue(text, "Financeiro" in text && "Gráfica Sul Ltda" in text && "Malharia Sul" in text && "Contas a receber" in text)
        screen.click("Aprovar pagamento para Gráfica Sul Ltda")
        assertTrue(screen.text(), "Pagamento aprovado" in screen.text())
        assertTrue(stored("/api/finance/payment-documents/71/approve").contains("\"id\""))
    }
}

package app.navigation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** O Financeiro abre com o dia que o servidor guarda, e a aprovação de um pagamento chega a ele. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class FinanceRoutesTest : RouteTestBase() {
    /** O valor de um Pix em milhões, com dois pontos de milhar, vira centavos. */
    @Test
    fun aPixAmountInTheMillionsParses() {
        assertEquals(123456700L, app.brivovex.EnviarPixUiState(valor = "1.234.567").valorEmCentavos)
    }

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

    /** "Ver contas a pagar" abre a fila de pagamentos; rejeitar um pagamento grava o motivo no servidor e o tira da fila. */
    @Test
    fun pagamentosRejectsAPayment() {
        open("/financeiro", """{"/api/finance/today": {"titulos": {"openCount": 2, "openCents": 228000}},
            "/api/finance/payment-documents": [
              {"id": 71, "beneficiaryName": "Gráfica Sul Ltda", "amountCents": 98000, "dueDate": "2026-12-14", "status": "validated", "matchStatus": "matched"},
              {"id": 72, "beneficiaryName": "Energia Litoral", "amountCents": 130000, "dueDate": "2026-12-20", "status": "decoded"}]}""")
        screen.click("Ver contas a pagar")
        assertTrue(screen.text(), "Pagamentos" in screen.text() && "2 a aprovar" in screen.text() && "Energia Litoral" in screen.text())
        screen.click("Energia Litoral")
        screen.click("Rejeitar")
        screen.type(0, "boleto em duplicidade")
        screen.click("Confirmar")
        assertTrue(screen.text(), "Tirado da fila" in screen.text())
        screen.click("Close sheet")
        assertTrue(screen.text(), "1 a aprovar" in screen.text() && "Energia Litoral" !in screen.text())
        assertTrue(stored("/api/finance/payment-documents/72/reject").contains("boleto em duplicidade"))
    }

    /** "Ver vencidas" abre as cobranças filtradas pela vencida; "Pagas" pede ao servidor as pagas. */
    @Test
    fun receberOpensTheChargesByStatus() {
        open("/financeiro", """{"/api/finance/today": {"receber": {"openCount": 2, "overdueCount": 1, "overdueCents": 45900}},
            "/api/finance/cobrancas": {"items": [{"key": "a", "pagador": "Ana Ribeiro", "valorCents": 45900, "status": "vencida"},
              {"key": "b", "pagador": "Mercado Vila Nova", "valorCents": 312000, "status": "paga"}], "hasMore": false}}""")
        screen.click("Ver vencidas")
        assertTrue(screen.text(), "Cobranças" in screen.text() && "Ana Ribeiro" in screen.text() && "Mercado Vila Nova" !in screen.text())
        screen.click("Pagas")
        assertTrue(screen.text(), "Mercado Vila Nova" in screen.text() && "Ana Ribeiro" !in screen.text())
    }

    /** Atalhos › Repasses mostra a conta e os baldes; tocar num balde lista as parcelas que o servidor guarda. */
    @Test
    fun repassesListsABucketsInstallments() {
        open("/financeiro", """{"/api/finance/today": {},
            "/api/finance/marketplace/summary": {"months": 3, "wallet": {"provider": "mercadopago", "balanceCents": 123400},
              "settlements": [{"provider": "mercadopago", "byStatus": [{"installmentStatus": "scheduled", "count": 1, "netCents": 41000}]},
                {"provider": "magalu", "byStatus": [{"installmentStatus": "paid", "count": 2, "netCents": 9000}]}]},
            "/api/finance/marketplace/settlements/list": {"items": [{"id": 9101, "orderExternalId": "MLB-55012", "valueNetCents": 41000}], "hasMore": false}}""")
        screen.click("Repasses")
        assertTrue(screen.text(), "Conta · Mercado Pago" in screen.text() && "MLB-55012" !in screen.text())
        screen.click("Ver parcelas: Previsto (a cair)")
        // A lista aberta aparece só sob o provedor dela, não sob cada cartão.
        assertTrue(screen.text(), screen.text().lines().count { "Pedido MLB-55012" in it } == 1)
    }

    /**
     * Atalhos › Conciliação: confirmar a sugestão tira o lançamento da fila do servidor; confirmar uma que
     * outro passe já resolveu diz o motivo; a baixa no ERP chega ao servidor.
     */
    @Test
    fun conciliacaoConfirmsAndSettles() {
        open("/financeiro", """{"/api/finance/today": {}, "/api/finance/recon-rules": {"effective": {"suggestionThreshold": 80}},
            "/api/finance/reconciliation/inbox": {"items": [
              {"transaction": {"id": 7001, "amountCents": 189000, "counterpartyName": "Clínica Bem Estar"}, "suggestions": [{"matchId": 301, "confidence": 92}]},
              {"transaction": {"id": 7002, "amountCents": 5000, "counterpartyName": "Padaria Sol"}, "suggestions": [{"matchId": 302, "confidence": 90}]}]},
            "/api/finance/matches/baixa-no-erp/pendentes": {"items": [{"matchId": 280, "payable": {"id": 490, "supplierName": "Malharia Sul"}, "lancamento": {"id": 6990}}]}}""")
        screen.click("Conciliação")
        assertTrue(screen.text(), "Clínica Bem Estar" in screen.text() && "Malharia Sul" in screen.text())
        stored("/api/finance/matches/bulk-confirm", """{"matchIds": [302]}""")
        screen.click("Confirmar")
        assertTrue(screen.text(), "Conciliado." in screen.text() && "Clínica Bem Estar" !in screen.text())
        assertTrue(!stored("/api/finance/reconciliation/inbox").contains("7001"))
        screen.click("Fechar")
        screen.click("Confirmar")
        assertTrue(screen.text(), "Não confirmou — a sugestão sumiu antes de confirmar (outro passe a resolveu)." in screen.text())
        screen.click("Fechar")
        screen.type(2, "pago pelo extrato de 10/12")
        screen.click("Dar baixa no ERP")
        assertTrue(screen.text(), "Baixa registrada no ERP — o título saiu de vencido." in screen.text())
        assertTrue(screen.text(), "Malharia Sul" !in screen.text())
    }
}

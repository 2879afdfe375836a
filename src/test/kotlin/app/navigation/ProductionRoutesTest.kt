/*
 * Checks AI agents, camera recording rules, work orders, scrap reasons and the kitchen queue
 * against seeded data. Each test asserts on the rendered text. It then either acts on the screen
 * and reads the server back, or posts a record through stored and presses Atualizar to show that
 * the screen reads the server again.
 */
package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** As rotas de IA, Telefonia e Produção que entraram no build, com o que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ProductionRoutesTest : RouteTestBase() {
    @Test
    fun aiAgentsListTheServersAndSaveAPersona() {
        // Agent 1 has an agentName and is expected to show as Bia. Agent 2 has none and is found
        // by its name, Cobrança.
        val text = open("/ai/agents", """{"/api/ai/agents": {"agents": [{"id": 1, "name": "Atendimento", "agentName": "Bia", "type": "interno", "isEnabled": true}, {"id": 2, "name": "Cobrança", "description": "Lembra os boletos vencidos"}]}, "/api/ai/settings": {"operatingHours": {"enabled": true, "startTime": "09:00", "endTime": "17:00"}}}""")
        // The operating hours are expected as start and end joined by an en dash.
        assertTrue(text, "Agentes IA" in text && "Bia" in text && "Cobrança" in text && "09:00 – 17:00" in text)
        screen.click("Bia")
        screen.type(0, "Bia Atende")
        screen.click("Salvar")
        assertTrue(stored("/api/ai/agents/1"), "Bia Atende" in stored("/api/ai/agents/1"))
        assertTrue(screen.text(), "Bia Atende" in screen.text())
    }

    @Test
    fun recordingRulesListTheServersAndPauseOne() {
        val text = open("/production/cameras/recording-rules", """{"/api/production/camera-recording-rules": [{"id": 7, "name": "Solda — célula 2", "description": "Grava enquanto há apontamento", "enabled": true, "preRollSeconds": 10, "postRollSeconds": 30}]}""")
        assertTrue(text, "Regras CFTV" in text && "Solda — célula 2" in text && "Pré: 10s · Pós: 30s" in text)
        screen.click("Pausar")
        assertTrue(stored("/api/production/camera-recording-rules/7"), "\"enabled\":false" in stored("/api/production/camera-recording-rules/7"))
        // After pausing, the rule's button flips to Ativar and its state reads Pausada.
        assertTrue(screen.text(), "Ativar" in screen.text() && "Pausada" in screen.text())
    }

    @Test
    fun workOrdersListTheReleasedAndRunningOnesAndReadAgain() {
        val text = open("/production/ops", """{"/api/production/work-orders": [{"id": 100, "number": "OP-100", "status": "closed"}, {"id": 101, "number": "OP-101", "productName": "Mesa Pinus", "status": "released", "qtyPlanned": "20", "qtyDone": "0", "uom": "un"}, {"id": 102, "number": "OP-102", "productName": "Cadeira Eames", "status": "in_progress", "qtyPlanned": "40", "qtyDone": "12", "uom": "un"}]}""")
        // Order 100 is closed and must be left out. The others are titled OP plus their number,
        // and 12 de 40 un comes from qtyDone and qtyPlanned.
        assertTrue(text, "OP OP-101" in text && "Mesa Pinus" in text && "OP OP-102" in text && "12 de 40 un" in text && "OP-100" !in text)
        // With a body, stored posts instead of reading, which adds OP-103 on the server behind the
        // open screen.
        stored("/api/production/work-orders", """{"id": 103, "number": "OP-103", "productName": "Banco", "status": "released"}""")
        screen.click("Atualizar")
        assertTrue(screen.text(), "OP OP-103" in screen.text())
    }

    @Test
    fun scrapReasonsListTheServersAndReadAgain() {
        val text = open("/production/scrap-reasons", """{"/api/production/scrap-reasons": [{"id": 1, "code": "RB", "label": "Rebarba", "category": "acabamento", "sortOrder": 2}, {"id": 2, "code": "DM", "label": "Dimensional fora", "sortOrder": 1}]}""")
        // The index check proves ordering by sortOrder: Dimensional fora (1) must come before
        // Rebarba (2), even though it is seeded second.
        assertTrue(text, "Motivos de refugo" in text && "Rebarba" in text && "acabamento" in text && text.indexOf("Dimensional fora") < text.indexOf("Rebarba"))
        stored("/api/production/scrap-reasons", """{"id": 3, "code": "TR", "label": "Trinca"}""")
        screen.click("Atualizar")
        assertTrue(screen.text(), "Trinca" in screen.text())
    }

    @Test
    fun kitchenListsTheQueueAndMovesAnOrder() {
        val text = open("/cozinha", """{"/api/cozinha/pedidos": {"comandas": [{"id": 1, "numeroDoDia": 41, "status": "na_fila", "modalidade": "mesa", "mesa": "7", "naFilaEm": "2026-12-15T11:02:00Z", "itens": [{"nome": "X-Burguer", "quantidade": 2}]}, {"id": 2, "numeroDoDia": 40, "status": "pronto", "modalidade": "retirada", "naFilaEm": "2026-12-15T10:55:00Z", "itens": []}]}}""")
        // #41 is numeroDoDia, 2× X-Burguer joins quantidade and nome, and mesa · mesa 7 joins
        // modalidade and mesa.
        assertTrue(text, "#41" in text && "2× X-Burguer" in text && "mesa · mesa 7" in text && "Iniciar preparo" in text && "Saiu" in text)
        screen.click("Iniciar preparo")
        assertTrue(stored("/api/cozinha/pedidos/1"), "\"status\":\"em_preparo\"" in stored("/api/cozinha/pedidos/1"))
        // Comanda 1 was the only one na_fila, so once it is em_preparo no Iniciar preparo remains.
        assertTrue(screen.text(), "Marcar pronto" in screen.text() && "Iniciar preparo" !in screen.text())
    }
}

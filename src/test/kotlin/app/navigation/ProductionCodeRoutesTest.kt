/*
 * Covers two routes against seeded stub-server data. The Apontar screen focuses a work order,
 * shows its operations and labor log, and then posts a typed note to that log. The Acme Code list
 * opens a conversation and sends a message. Each test checks the screen text and also reads back
 * what the server stored.
 */
package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Apontar (a OP em foco, o seu registro e a nota lançada) e Acme Code, com o que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ProductionCodeRoutesTest : RouteTestBase() {
    @Test
    fun apontarShowsTheOrdersLogAndPostsANote() {
        // Operations and labor are seeded only for order 101, so the screen is expected to focus
        // the first order listed.
        val text = open("/production/apontar", """{"/api/production/work-orders": [{"id": 101, "number": "OP-101", "productName": "Mesa Pinus", "status": "released", "qtyPlanned": "20", "qtyDone": "4", "uom": "un"}, {"id": 102, "number": "OP-102", "productName": "Cadeira Eames", "status": "in_progress"}], "/api/production/work-orders/101/operations": [{"id": 11, "sequence": 1, "name": "Corte", "status": "running"}], "/api/production/work-orders/101/labor": [{"id": 501, "startedAt": "2026-01-06T08:10:00Z", "qtyGood": "4", "qtyScrap": "0", "notes": "Primeiras peças cortadas"}]}""")
        // 4 de 20 un is built from qtyDone 4, qtyPlanned 20 and uom un; 1. Corte joins the
        // operation's sequence and name.
        assertTrue(text, "Apontamento" in text && "Mesa Pinus" in text && "1. Corte" in text && "4 de 20 un" in text && "Primeiras peças cortadas" in text)
        screen.type(0, "Peça 5 com rebarba")
        screen.click("Enviar")
        assertTrue(stored("/api/production/work-orders/101/labor"), "Peça 5 com rebarba" in stored("/api/production/work-orders/101/labor"))
        assertTrue(screen.text(), "Peça 5 com rebarba" in screen.text())
    }

    @Test
    fun codeListsTheConversationsAndSendsAMessage() {
        val text = open("/code", """{"/api/conversations/unified": {"items": [{"id": 7, "internalChannelName": "Ajustar tela de OPs", "bridgeLastHumanMsg": "Mostre o refugo", "bridgeState": "working"}]}, "/api/chats/7/messages": {"messages": [{"id": 1, "text": "Mostre o refugo", "isSent": true}, {"id": 2, "text": "Feito: a coluna de refugo entrou.", "isSent": false}]}}""")
        // The seeded bridgeState working is expected to read as Trabalhando… in the list.
        assertTrue(text, "Acme Code" in text && "Ajustar tela de OPs" in text && "Trabalhando…" in text)
        screen.click("Ajustar tela de OPs")
        assertTrue(screen.text(), "Feito: a coluna de refugo entrou." in screen.text())
        screen.type(0, "Agora ordene por data")
        screen.click("Enviar")
        assertTrue(stored("/api/chats/7/messages"), "Agora ordene por data" in stored("/api/chats/7/messages"))
        // Pensando… must appear after the send, even though no reply was seeded.
        assertTrue(screen.text(), "Agora ordene por data" in screen.text() && "Pensando…" in screen.text())
    }
}

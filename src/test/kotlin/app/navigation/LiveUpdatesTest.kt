/*
 * Checks that a change another client writes to the server reaches a screen that is already open,
 * without reopening it. Each test opens a screen on a seed and writes through stored with a body,
 * as that client would. It then settles the screen and reads it again.
 */
package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** O socket de avisos: o que outro cliente faz no servidor aparece na tela aberta, sem recarregar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class LiveUpdatesTest : RouteTestBase() {

    @Test
    fun aMessagePostedByAnotherClientShowsInTheInbox() {
        val text = open("/chats", """{
            "/api/conversations/unified": {"items": [{"id": 41, "customer": {"id": 7, "name": "Elisa Prado"}, "lastMessage": "Bom dia", "unreadCount": 0}]},
            "/api/chats/41/messages": {"messages": []}}""")
        assertTrue(text, "Bom dia" in text)
        // The new message replaces the conversation row's last message, so the seeded "Bom dia" is
        // expected to disappear.
        stored("/api/chats/41/messages", """{"text": "Chegou a encomenda?", "isSent": false, "senderName": "Elisa Prado"}""")
        screen.settle()
        assertTrue(screen.text(), "Chegou a encomenda?" in screen.text() && "Bom dia" !in screen.text())
    }

    @Test
    fun aKitchenOrderMovedByAnotherClientShowsItsNewStatus() {
        val text = open("/cozinha", """{"/api/cozinha/pedidos": {"comandas": [{"id": 1, "numeroDoDia": 41, "status": "na_fila", "modalidade": "mesa", "naFilaEm": "2026-12-15T11:02:00Z", "itens": []}]}}""")
        assertTrue(text, "na fila" in text && "Iniciar preparo" in text)
        // The gesture moves the order from na_fila to em_preparo, and the card's action changes
        // from starting the preparation to marking the order ready.
        stored("/api/cozinha/pedidos/1/gesto", """{"gesto": "em_preparo"}""")
        screen.settle()
        assertTrue(screen.text(), "em preparo" in screen.text() && "Marcar pronto" in screen.text())
    }
}

package app.navigation

import androidx.compose.ui.semantics.SemanticsActions
import navigation.AppNavigator
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** A caixa de entrada (/chats) e o chat, sobre as conversas e mensagens que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
// O chat pedido por deep-link vai à primeira caixa de entrada que o lê; as telas dos testes
// anteriores seguem vivas, e por isso o teste do deep-link corre primeiro (ordem pelo nome).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class InboxRoutesTest : RouteTestBase() {
    private val seed = """{
        "/api/conversations/unified": {"items": [
            {"id": 21, "customer": {"id": 5, "name": "Carla Dias"}, "lastMessage": "Chegou o pedido?", "unreadCount": 1},
            {"id": 22, "customer": {"id": 6, "name": "Davi Reis"}, "lastMessage": "Valeu!"}]},
        "/api/chats/21/messages": {"messages": [{"id": 1, "chatId": 21, "text": "Chegou o pedido?", "isSent": false}]}
    }"""

    @Test
    fun inboxListsTheServersConversationsAndOpensOne() {
        val text = open("/chats", seed)
        assertTrue(text, "Conversas" in text && "Carla Dias" in text && "Davi Reis" in text && "Chegou o pedido?" in text)
        // O menu da conversa, por um toque longo: "Marcar como lida" zera as não lidas no servidor.
        screen.click("Carla Dias", SemanticsActions.OnLongClick)
        screen.click("Marcar como lida")
        assertTrue(""""unreadCount":0""" in stored("/api/conversations/unified"))
        screen.click("Carla Dias")
        screen.settle()
        val chat = screen.text()
        assertTrue(chat, "Mensagem" in chat && "Davi Reis" !in chat && "Chegou o pedido?" in chat)
    }

    @Test
    fun aSentMessageReachesTheServer() {
        open("/chats", seed)
        screen.click("Carla Dias")
        screen.settle()
        screen.type(0, "Sai amanhã cedo")
        screen.click("Enviar")
        screen.settle()
        // Uma nova abertura lê as mensagens do servidor.
        open("/chats", "{}")
        screen.click("Carla Dias")
        screen.settle()
        val chat = screen.text()
        assertTrue(chat, "Sai amanhã cedo" in chat)
    }

    @Test
    fun anOpenedChatIsReadWhenTheInboxShowsItAgain() {
        assertTrue("1" in open("/chats", seed).lines())
        screen.click("Carla Dias")
        screen.back()
        val inbox = screen.text()
        assertTrue(inbox, "Carla Dias" in inbox && "1" !in inbox.lines())
        assertTrue(""""unreadCount":0""" in stored("/api/conversations/unified"))
    }

    /** Uma conversa do mesmo dia da semana há sete dias, mais tarde no dia do que agora, mostra a data. */
    @Test
    fun aConversationFromLastWeeksSameWeekdayShowsItsDate() {
        val sent = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -7); set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59) }
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val text = open("/chats", """{"/api/conversations/unified": {"items": [
            {"id": 23, "customer": {"id": 7, "name": "Eva Ramos"}, "lastMessage": "Até mais", "lastMessageTime": "${utc.format(sent.time)}"}]}}""")
        assertTrue(text, SimpleDateFormat("dd/MM", Locale.US).format(sent.time) in text)
    }

    @Test
    fun aChatAskedByADeepLinkOpensOverTheInbox() {
        open("/dashboard", seed)
        AppNavigator.openChat(21L, "Carla", null, null, null)
        screen.settle()
        val chat = screen.text()
        assertTrue(chat, "Carla" in chat && "Chegou o pedido?" in chat && "Davi Reis" !in chat)
    }
}

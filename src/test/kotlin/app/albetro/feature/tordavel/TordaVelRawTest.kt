/*
 * Checks the raw TordaVel mapping. toMessage truncates the Double session id 7.9 to 7L and keeps
 * only options that have both label and payload. toConversation names a channel with an empty name
 * "Conversa <id>" and prefers bridgeLastHumanMsg over lastMessage for the preview.
 */
package app.albetro.feature.tordavel

import chat.BridgeOption
import org.junit.Assert.assertEquals
import org.junit.Test

class TordaVelRawTest {
    @Test
    fun toMessageTruncatesTheSessionIdAndDropsIncompleteOptions() {
        val meta = mapOf(
            "bridgeSessionId" to 7.9,
            "opcoes" to listOf(mapOf("label" to "Sim", "payload" to "s"), mapOf("label" to "Não")),
        )
        val m = TordaVelRawMessage(id = 3, aiMetadata = meta).toMessage()
        assertEquals(7L, m.bridgeSessionId)
        // "Não" has no payload, so it is dropped and only "Sim" remains.
        assertEquals(listOf(BridgeOption("Sim", "s")), m.bridgeOptions)
    }

    @Test
    fun toConversationNamesAnUnnamedChannelByIdAndPrefersTheLastHumanMessage() {
        val c = TordaVelRawConv(id = 42, internalChannelName = "", lastMessage = "x", bridgeLastHumanMsg = "oi").toConversation()
        assertEquals("Conversa 42", c.name)
        // With both set, "oi" wins over "x".
        assertEquals("oi", c.preview)
    }
}

/*
 * Holds the TordaVel screen state as one immutable value; the suspend functions replace it whole
 * through copy, so the defaults describe an empty screen with no chat open.
 */
package app.tordavel.ui

import chat.Message
import app.albetro.feature.tordavel.BridgeContextWindow

/**
 * Loaders compare selectedChatId with their own chatId before applying messages, errors or the
 * context window, so results for a chat closed in the meantime are dropped.
 */
data class TordaVelUiState(
    val conversations: List<TordaVelConversation> = emptyList(),
    val loadingList: Boolean = false,
    val creating: Boolean = false,
    val selectedChatId: Long? = null,
    val messages: List<Message> = emptyList(),
    val loadingThread: Boolean = false,
    val sending: Boolean = false,
    val working: Boolean = false,
    val workingActivity: String = "Pensando…",
    val workingSeconds: Int = 0,
    val input: String = "",
    val error: String? = null,
    /** Uso de contexto da conversa aberta. */
    val contextWindow: BridgeContextWindow? = null,
    val mcpBusy: Boolean = false,
)

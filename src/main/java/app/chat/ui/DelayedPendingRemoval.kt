package app.chat.ui

import app.albetro.realtime.WsTyping
import kotlinx.coroutines.delay

/**
 * Remoção tardia do indicador de digitação. O tempo de espera depende do tipo de chave:
 * "contato" → 7s; "claude-bridge" ou "nome:*" → 14s; demais chaves → 5s.
 */
private suspend fun delayedPendingRemoval(
    event: WsTyping,
    viewModel: InboxViewModel,
    pendingKey: String,
    chatId: Int,
    contactKey: String,
) {
    // Key falls back from trimmed userId to "nome:" plus trimmed name, then to "contato"; blank
    // values count as absent.
    val keyIndicator =
        event.userId?.trim()?.takeIf { it.isNotEmpty() }
            ?: event.name?.trim()?.takeIf { it.isNotEmpty() }?.let { "nome:$it" }
            ?: "contato"
    val timeout =
        when {
            keyIndicator == "contato" -> 7_000L

            keyIndicator == "claude-bridge" || keyIndicator.startsWith("nome:") -> 14_000L

            else -> 5_000L
        }
    delay(timeout)

    // pendingKey is removed whether or not a typing entry still exists.
    viewModel.pendingUpdates.remove(pendingKey)
    var current = viewModel.typingStatus
    val entry = current[chatId]
    if (entry != null && entry.containsKey(contactKey)) {
        // A chat whose last typist is removed is dropped from the map rather than kept empty.
        val next = entry - contactKey
        current =
            if (next.isEmpty()) {
                current - chatId
            } else {
                current + (chatId to next)
            }
    }
    viewModel.updateTypingStatus(current)
}

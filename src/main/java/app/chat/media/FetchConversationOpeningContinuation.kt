/*
 * Loads a conversation's opening with approvals and draft included, returning null instead of
 * throwing.
 */
package app.chat.media

import app.albetro.core.net.ApiClient
import app.albetro.feature.chat.AberturaDaConversa

internal suspend fun fetchConversationOpening(
    conversationId: Int,
): AberturaDaConversa? = runCatching {
    ApiClient.chat.getConversationOpening(conversationId, "aprovacoes,rascunho")
}.getOrNull()

/*
 * Waits 1200 ms, then posts pollIntervalMillis as a read receipt. Success raises lastSyncMillis to
 * that value, and failure resets pollIntervalMillis to lastSyncMillis.
 */
package app.chat.media

import app.albetro.core.net.ApiClient
import app.albetro.feature.chat.ReadReceiptBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun ReadReceiptJob(scope: CoroutineScope, owner: ChatViewModel) {
    delay(1200L)
    val alvo = owner.pollIntervalMillis
    try {
        ApiClient.chat.markReadReceipt(owner.conversationId, ReadReceiptBody(alvo))
        owner.lastSyncMillis = maxOf(owner.lastSyncMillis, alvo)
    } catch (_: Throwable) {
        owner.pollIntervalMillis = owner.lastSyncMillis
    }
}

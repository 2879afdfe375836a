/*
 * Awaiting run calls shareImageFromUrl with the stored context and URL.
 */
package ai.chat

import android.content.Context

internal class ClearCacheTask(
    private val context: Context,
    private val url: String,
) {
    suspend fun run() {
        shareImageFromUrl(context, url)
    }
}

/*
 * Awaiting run calls fetchAndStoreImage with the stored context and URL.
 */
package ai.chat

import android.content.Context

internal class LoadAssetTask(
    private val context: Context,
    private val url: String,
) {
    suspend fun run() {
        fetchAndStoreImage(context, url)
    }
}

/*
 * Sends a "down" vote for one asset through the provider's API, attaching the context's prompt and
 * run id, both null when no context is given; nothing here catches failures.
 */
package app.albetro.ui2

import app.albetro.feature.marketing.ContextoDaPeca
import app.albetro.feature.marketing.CorpoDoVoto

class SendDownvoteCoroutine(
    private val viewModel: AiImagesProvider,
    private val config: AssetRef,
    private val context: ContextoDaPeca?,
) {
    suspend fun run() {
        val p = viewModel.api()
        val voto = CorpoDoVoto(config.assetId, "down", context?.prompt, context?.runId)
        p.sendImageFeedback(voto)
    }
}

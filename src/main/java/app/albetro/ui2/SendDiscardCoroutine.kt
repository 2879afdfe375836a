/*
 * Sends one discard request for the referenced asset through the provider's API with the flag set
 * to true; nothing here catches failures.
 */
package app.albetro.ui2

import app.albetro.feature.marketing.CorpoDoDescarte

class SendDiscardCoroutine(private val body: AssetRef, private val viewModel: AiImagesProvider) {
    suspend fun run() {
        val p = viewModel.api()
        val descarte = CorpoDoDescarte(body.assetId, true)
        p.discardImage(descarte)
    }
}

/*
 * Deletes a media asset through the API and writes the outcome into the paged view model's state.
 * On success it only clears the pending action and gesture error. On failure it restores the
 * assets list it was given, clears the pending action and sets a gesture error built from the
 * failure reason.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.MediaAsset

class MediaAssetDeleteCoroutine(
    private val viewModel: PagedViewModel,
    private val asset: MediaAsset,
    private val assets: List<MediaAsset>
) {
    suspend fun run() {
        val state = viewModel.state
        val error = runCatching { ApiClient.mediaLibrary.deleteAsset(asset.id) }.exceptionOrNull()
        if (error == null) {
            state.value = state.value.copy(pendingAction = null, gestureError = null)
            return
        }
        // Restore the previous list and report why the deletion failed.
        val reason = PorQueFalhou.descrever(error, "excluir \"${asset.name}\"")
        state.value = state.value.copy(
            items = assets,
            gestureError = "$reason Ela continua na biblioteca.",
            pendingAction = null,
        )
    }
}

/*
 * Suspend callable that sets the holder's asset to status "archived" through the view model's
 * repository.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.CorpoDoStatusDoAsset

/** Marks the asset as archived. */
class ArchiveAssetLambda(
    val holder: MediaActionTarget,
    val repository: PecaCurationViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // A null asset id throws here, before any repository call.
        val intValue = holder.assetId!!
        repository.repository.updateAssetStatus(intValue, CorpoDoStatusDoAsset("archived"))
    }
}

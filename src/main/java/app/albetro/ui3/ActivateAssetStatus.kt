/*
 * Marks a curation target's asset as active by sending an "active" status body through the view
 * model's repository.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.CorpoDoStatusDoAsset

suspend fun activateAssetStatus(request: MediaActionTarget, service: PecaCurationViewModel) {
    val assetId = request.assetId
    val body = CorpoDoStatusDoAsset("active")
    service.repository.updateAssetStatus(assetId, body)
}

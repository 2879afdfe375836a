/*
 * Marks one asset as archived by sending the archived status through the repository.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.CorpoDoStatusDoAsset

internal suspend fun AssetsViewModel.arquivarAsset(assetId: Int) {
    repository.updateAssetStatus(assetId, CorpoDoStatusDoAsset("archived"))
}

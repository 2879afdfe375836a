/*
 * Describes a media item: a required image URL and type, plus an optional asset id, name and
 * semente creative.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.MediaAssetCreative

data class MediaActionTarget(
    val imageUrl: String,
    val assetId: Int?,
    val type: String,
    val name: String?,
    val semente: MediaAssetCreative?,
)

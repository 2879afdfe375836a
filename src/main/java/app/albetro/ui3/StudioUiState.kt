package app.albetro.ui3

import app.albetro.feature.marketing.StudioCampaign
import app.albetro.feature.marketing.StudioImagem
import app.albetro.feature.marketing.StudioPrompt
import app.albetro.feature.marketing.StudioPromptStats

/** Estado do Studio. */
internal data class StudioUiState(
    val theme: String,
    val prompt: String,
    val aspectRatio: String,
    val suggesting: Boolean,
    val generating: Boolean,
    val generated: List<String>,
    val library: List<StudioPrompt>?,
    val stats: StudioPromptStats?,
    val campaigns: List<StudioCampaign>?,
    val images: List<StudioImagem>?,
    val generationError: String?,
    val libraryError: String?,
    val campaignsError: String?,
)

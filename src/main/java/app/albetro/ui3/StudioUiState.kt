package app.albetro.ui3

import app.albetro.feature.marketing.StudioPromptStats

/** Estado do Studio. */
internal data class StudioUiState(
    val tema: String,
    val prompt: String,
    val proporcao: String,
    val sugerindo: Boolean,
    val gerando: Boolean,
    val geradas: List<StudioCreative>,
    val biblioteca: List<StudioCreative>?,
    val estatisticas: StudioPromptStats?,
    val campanhas: List<StudioCampaign>?,
    val galeria: List<StudioCreative>?,
    val erroDeGeracao: String?,
    val erroBiblioteca: String?,
    val erroCampanhas: String?,
)

package app.albetro.ui3

import app.albetro.feature.marketing.AudienceSegment

/**
 * Null segments are kept distinct from an empty list. ocupado and erro may be null.
 */
internal data class AudiencesUiState(
    val segments: List<AudienceSegment>?,
    val carregando: Boolean,
    val ocupado: String?,
    val erro: String?
)

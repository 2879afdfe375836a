package app.albetro.ui3

import app.albetro.feature.marketing.AudienceSegment

/**
 * Null segments are kept distinct from an empty list. busyKey and error may be null.
 */
internal data class AudiencesUiState(
    val segments: List<AudienceSegment>?,
    val loading: Boolean,
    val busyKey: String?,
    val error: String?
)

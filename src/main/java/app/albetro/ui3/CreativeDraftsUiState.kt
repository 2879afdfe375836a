package app.albetro.ui3

import app.albetro.feature.marketing.CreativeDraft
import app.albetro.feature.marketing.PromoteCandidate

/** Estado da lista de rascunhos de criativos. */
data class CreativeDraftsUiState(
    val drafts: List<CreativeDraft>?,
    val candidates: List<PromoteCandidate>?,
    val winners: List<PromoteCandidate>?,
    val loading: Boolean,
    val generatingId: String?,
    val draftInAction: Int?,
    val error: String?,
)

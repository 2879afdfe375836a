/*
 * Sends a new status for one creative draft and updates the screen state around the call. The
 * draft id is marked as busy and any old error is cleared first. On failure the mark is removed
 * and a message worded for approve or reject is set. On success a rejected draft is dropped
 * locally, and any other status reloads the creatives.
 */
package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.CreativeDraft
import app.albetro.feature.marketing.DraftStatusBody
import kotlinx.coroutines.CoroutineScope

/** Rascunho de criativo: aprova ou reprova conforme o status informado. */
class ReviewDraftAction(
    val viewModel: CreativeViewModel,
    val draft: CreativeDraft,
    val status: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val s = viewModel.uiState
        // actionDraftId stays set only for the duration of the request and is cleared on both
        // outcomes.
        s.value = s.value.copy(actionDraftId = draft.id, error = null)
        val result = runCatching { ApiClient.creative.setDraftStatus(draft.id, DraftStatusBody(status)) }
        val failure = result.exceptionOrNull()
        if (failure != null) {
            s.value = s.value.copy(
                actionDraftId = null,
                error = if (this.status == "approved") PorQueFalhou.descrever(
                    failure,
                    "aprovar a peça"
                ) else PorQueFalhou.descrever(failure, "reprovar a peça")
            )
        } else {
            s.value = s.value.copy(actionDraftId = null)
            // Filtering the local list avoids a reload; a null drafts list stays null.
            if (this.status == "rejected") {
                val drafts = s.value.drafts
                s.value = s.value.copy(drafts = drafts?.filter { it.id != draft.id })
            } else {
                viewModel.loadCreatives()
            }
        }
        return
    }
}

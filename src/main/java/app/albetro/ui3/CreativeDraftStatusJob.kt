package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.CreativeDraft
import app.albetro.feature.marketing.DraftStatusBody

/**
 * Marks the draft as busy and clears the old error before the request. draftInAction goes back to
 * null on both success and failure.
 */
suspend fun CreativeViewModel.runDraftStatusJob(draft: CreativeDraft, status: String) {
    val atual = state.value.copy(
        draftInAction = draft.id,
        error = null,
    )
    state.value = atual
    val backingField =
        runCatching {
            ApiClient.creative.updateDraftStatus(draft.id.toLong(), DraftStatusBody(status))
        }.exceptionOrNull()
    // A null here means the request succeeded. Failures are not rethrown; they become the error
    // message.
    if (backingField == null) {
        state.value = state.value.copy(draftInAction = null)
        if (status == "rejected") {
            // A rejected draft is dropped locally instead of reloading everything
            val carregado = state.value
            // If drafts is null, it stays null.
            val rascunhosAtualizados = carregado.drafts?.filter({ draft.id != it.id })
            state.value = carregado.copy(drafts = rascunhosAtualizados)
        } else {
            loadCreative()
        }
        return
    }
    // Only "approved" is described as approving; any other status is worded as a rejection.
    state.value =
        state.value.copy(
            draftInAction = null,
            error =
                PorQueFalhou.descrever(
                    backingField,
                    if (status == "approved") "aprovar a peça" else "reprovar a peça",
                ),
        )
}

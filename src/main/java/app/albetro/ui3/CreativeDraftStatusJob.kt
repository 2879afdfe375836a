package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.CreativeDraft
import app.albetro.feature.marketing.DraftStatusBody

/**
 * Marks the draft as busy and clears the old error before the request. draftEmAcao goes back to
 * null on both success and failure.
 */
suspend fun CreativeViewModel.runDraftStatusJob(draft: CreativeDraft, status: String) {
    val atual = estado.value.copy(
        draftEmAcao = draft.id,
        erro = null,
    )
    estado.value = atual
    val backingField =
        runCatching {
            ApiClient.creative.updateDraftStatus(draft.id, DraftStatusBody(status))
        }.exceptionOrNull()
    // A null here means the request succeeded. Failures are not rethrown; they become the erro
    // message.
    if (backingField == null) {
        estado.value = estado.value.copy(draftEmAcao = null)
        if (status == "rejected") {
            // A rejected draft is dropped locally instead of reloading everything
            val carregado = estado.value
            // If rascunhos is null, it stays null.
            val rascunhosAtualizados = carregado.rascunhos?.filter({ draft.id != it.id })
            estado.value = carregado.copy(rascunhos = rascunhosAtualizados)
        } else {
            carregarCriativo()
        }
        return
    }
    // Only "approved" is described as approving; any other status is worded as a rejection.
    estado.value =
        estado.value.copy(
            draftEmAcao = null,
            erro =
                PorQueFalhou.descrever(
                    backingField,
                    if (status == "approved") "aprovar a peça" else "reprovar a peça",
                ),
        )
}

package app.chat.media

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.AiApprovalSummary
import app.albetro.feature.chat.RejectBody
import kotlinx.coroutines.CoroutineScope

internal suspend fun RejectSuggestionJob(
    scope: CoroutineScope,
    owner: PageViewModel,
    sugestao: AiApprovalSummary,
    // Lista restaurada se a rejeição falhar.
    missionVisitIds: List<Int>,
    motivo: String,
) {
    // Any exception is kept, not rethrown; null means the rejection succeeded.
    val memo = runCatching {
        ApiClient.chat.rejectMissionApproval(sugestao.id, RejectBody(reason = motivo))
    }.exceptionOrNull()
    val erro = memo?.let { causa -> PorQueFalhou.descrever(causa, "descartar a sugestão") }
    val s = owner.stateFlow
    val atual = s.value
    // The id leaves submitting either way; on failure approvals revert to missionVisitIds and the
    // error is keyed by id.
    s.value = atual.copy(
        submitting = atual.submitting - sugestao.id,
        approvals = if (erro == null) atual.approvals else missionVisitIds,
        erros = if (erro == null) atual.erros else atual.erros + (sugestao.id to erro),
    )
}

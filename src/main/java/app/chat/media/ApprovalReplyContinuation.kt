package app.chat.media

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.AiApprovalSummary
import app.albetro.feature.chat.ApproveBody

internal suspend fun PageViewModel.approvalReplyContinuation(
  approval: AiApprovalSummary,
  previousApprovals: List<AiApprovalSummary>,
  resposta: String,
  anexoIds: List<String>,
) {
  // msg is null only when approveMission returned without throwing.
  val msg = runCatching {
    ApiClient.chat.approveMission(
      missionId = approval.id,
      body = ApproveBody.buildApproveBody(resposta, anexoIds),
    )
  }.exceptionOrNull()?.let { e -> PorQueFalhou.descrever(e, "enviar a resposta aprovada") }
  // State is read after the call returns; approval.id leaves submitting whether or not the call
  // failed.
  val s = _state.value
  // Em caso de erro, restaura a lista anterior e guarda a mensagem por aprovação.
  _state.value = s.copy(
    approvals = if (msg == null) s.approvals else previousApprovals,
    submitting = s.submitting - approval.id,
    erros = if (msg == null) s.erros else s.erros + (approval.id to msg),
  )
  // Re-sincroniza o banner com o servidor, com ou sem erro.
  requestPage()
}

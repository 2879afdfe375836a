package app.chat.media

import app.albetro.core.net.ApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * maker must equal requestCount when the reply arrives; a newer request makes this reply be
 * dropped.
 */
internal suspend fun AiApprovalsFetchJob(scope: CoroutineScope, owner: PageViewModel, maker: Int, applicantId: Int) {
    val memo = try {
        ApiClient.chat.getAiApprovalsByChat(applicantId)
    } catch (_: Throwable) {
        null
    }
    // Falha em silêncio.
    memo ?: return
    val s = owner.stateFlow
    // Só aplica se a requisição ainda corresponde ao estado atual.
    if (maker == owner.requestCount && owner.pageIndex == applicantId) {
        s.value = s.value.withApprovals(memo.approvals)
    }
}

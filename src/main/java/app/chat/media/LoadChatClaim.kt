package app.chat.media

import app.albetro.core.net.ApiClient
import kotlinx.coroutines.CoroutineScope

/** Detecta o claim pela conversa e carrega as ações disponíveis (falhas são ignoradas). */
internal suspend fun CoroutineScope.loadChatClaim(viewModel: ImageChatViewModel, claimId: Int) {
    // Any failure of the lookup returns here, before any state is changed.
    val response = runCatching { viewModel.claimsApi().getClaimByChat(claimId) }.getOrNull() ?: return
    val claim = response.active ?: response.recentlyResolved   // ativo tem precedência; só encerrado → resolvido
    val externalClaimId = claim?.externalClaimId
    // Set even when null, in which case sendAttachment returns without sending.
    viewModel.conversationId = externalClaimId
    val resolved = response.active == null && response.recentlyResolved != null
    viewModel.uiState.value = viewModel.uiState.value.copy(
        claim = claim,
        resolved = resolved,
        viewerCanRefund = response.viewerCanRefund ?: true,
        refundPending = response.refundRequest?.status == "pending",
    )
    // Actions load only for an active claim with an external id. A resolved claim leaves
    // loadedActions unchanged.
    if (externalClaimId == null || response.active == null) return
    // ações disponíveis, SÓ em claim ativa (best-effort, nunca bloqueia)
    val enriched = runCatching { ApiClient.mlClaim.getClaimDetail(externalClaimId) }.getOrNull() ?: return
    viewModel.uiState.value = viewModel.uiState.value.copy(
        availableActions = enriched.availableActions ?: emptyList(),
        loadedActions = true,
    )
}

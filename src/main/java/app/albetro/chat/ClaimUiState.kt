package app.albetro.chat

import app.albetro.feature.chat.MlClaimRow

/**
 * Changed only through copy, as the refusal handler does.
 */
data class ClaimUiState(
    val claim: MlClaimRow? = null,
    val resolved: Boolean = false,
    val viewerCanRefund: Boolean = true,
    val refundPending: Boolean = false,
    /** Ações que o ML permite para este claim. */
    val availableActions: List<String> = emptyList(),
    /** `true` assim que as ações do claim foram carregadas. */
    val loadedActions: Boolean = false,
    val inFlight: Boolean = false,
    val partialOffers: List<Any?> = emptyList(),
    val receiver: String? = null,
    val toast: String? = null,
    /** Diálogo de rejeição de devolução. */
    val recusa: RecusaDaDevolucaoUi? = null,
) {
    /**
     * Com as ações já carregadas, decide pela lista do ML; antes disso,
     * vale o fallback informado pelo chamador.
     */
    fun allows(action: String, optimistic: Boolean): Boolean =
        if (loadedActions) action in availableActions else optimistic
}

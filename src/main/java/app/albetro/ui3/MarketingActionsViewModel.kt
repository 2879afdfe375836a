/*
 * Holds the marketing-today screen state in one flow and runs queue actions against the API.
 * onQueueLoaded fills or keeps the queue. runAction maps each action type to a single API call,
 * while budget escalation and autopilot runs write their own feedback into aviso and erro. Every
 * update copies the current state value and replaces it, so each step builds on the latest state.
 * clearFeedback resets only the notice.
 */
package app.albetro.ui3

import androidx.lifecycle.ViewModel
import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.AutopilotApplyBody
import app.albetro.feature.marketing.GoogleStatusBody
import app.albetro.feature.marketing.GoogleUtmFixBody
import app.albetro.feature.marketing.MarketingActionQueueResponse
import app.albetro.feature.marketing.MarketingFilaResposta
import app.albetro.feature.marketing.MarketingQueueItem
import app.albetro.feature.marketing.MetaCampaignPatchBody
import app.albetro.feature.marketing.ProtecaoGoogleBody
import app.albetro.feature.marketing.UtmFixBody
import format.formatarDinheiro
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MarketingActionsViewModel() : ViewModel() {
    val per_page = 7
    /**
     * The mutable flow is internal so code in the module can write it, while screens read uiState,
     * a read-only view of the same flow.
     */
    internal val state = MutableStateFlow(MarketingTodayUiState())
    val uiState = state.asStateFlow()
    private var running = false

    /**
     * Aplica o resultado da carga da fila. Se a carga falhou mas já há itens na tela,
     * a fila continua pronta; sem itens, a fase vira falha.
     */
    internal fun onQueueLoaded(result: Result<MarketingActionQueueResponse>) {
        // On success, queue, cachedAt and late sources are replaced, and a null item list becomes
        // an empty one. On failure, only the phase changes, so the previous queue and timestamp
        // stay on screen.
        state.value = result.fold(
            onSuccess = { response ->
                state.value.copy(
                    queue = response.items.orEmpty(),
                    queueCachedAt = response.cachedAt,
                    fontesAtrasadas = response.fontesAtrasadas.orEmpty(),
                    faseFila = FasePainel.PRONTO,
                )
            },
            onFailure = {
                val haQueAcionar = !state.value.queue.isNullOrEmpty()
                state.value.copy(faseFila = if (haQueAcionar) FasePainel.PRONTO else FasePainel.FALHOU)
            },
        )
    }

    /** Executa a ação e devolve os dados novos quando a resposta os traz (link dá [null]). */
    private suspend fun runAction(action: MarketingAction, item: MarketingQueueItem): MarketingFilaResposta? = when (action) {
        is EscalateBudget -> escalateBudget(action)
        is PauseCampaign -> ApiClient.marketingToday.patchMetaCampaign(
            action.campaignId,
            MetaCampaignPatchBody(status = "PAUSED", suggestionRef = action.suggestionRef),
        )
        is CorrigirUtmParams -> ApiClient.marketingToday.fixMetaUtm(UtmFixBody(action.adIds))
        is CorrigirUtmGoogle -> ApiClient.marketingToday.fixGoogleUtmCoverage(GoogleUtmFixBody(action.campaignIds))
        is GoogleStatus -> ApiClient.marketingToday.updateGoogleCampaignStatus(action.campaignId, GoogleStatusBody(if (action.activate) "ENABLED" else "PAUSED"))
        is ActivateCadence -> ApiClient.marketingToday.activateMetaCampaignChain(action.campaignId)
        is GoogleProtection -> ApiClient.marketingToday.applyGoogleProtection(ProtecaoGoogleBody(action.target))
        // Ações de navegação não chamam a API.
        is OpenUrlAction, is InternalRoute -> null
        // Rodar o piloto com as propostas aprovadas.
        is AutopilotApply -> {
            // This branch reports through state itself and returns null, so the caller gets no
            // fresh queue data from an autopilot run.
            val resposta = ApiClient.marketingToday.applyAutopilot(AutopilotApplyBody(action.approve))
            // "skipped": o piloto não rodou; o motivo vira o erro mostrado.
            val skipped = resposta.skipped?.takeIf { value -> value.isNotBlank() }
            // A blank skipped code counts as absent, so the counts below decide the outcome.
            val outcome = when {
                skipped != null -> {
                    // Unknown codes fall through to a generic reason that shows the raw code in
                    // parentheses.
                    val motivo = when (skipped) {
                        "graph-cega" -> "a Meta não respondeu à leitura das campanhas — tente em instantes."
                        "no-campaigns" -> "não há campanhas para o piloto avaliar."
                        "spend-stale" -> "o gasto de hoje não pôde ser lido da Meta — tente em instantes."
                        "disabled" -> "o piloto de anúncios está desligado."
                        "no-account" -> "não há conta de anúncios da Meta conectada."
                        else -> "o piloto pulou a rodada ($skipped)."
                    }
                    PilotOutcome(
                        error = "Nada foi aplicado: $motivo",
                        notice = null,
                    )
                }
                else -> {
                    // Conta o que a Meta aceitou; `errors` soma as ações recusadas.
                    val applied = (resposta.activated ?: 0) + (resposta.paused ?: 0) + (resposta.graduated ?: 0)
                    // Missing counts count as zero. For example, activated 2, paused 1, graduated
                    // null and errors 1 give applied 3 and rejected 1, which is the
                    // partial-success notice.
                    val rejected = resposta.errors ?: 0
                    when {
                        applied > 0 && rejected == 0 -> PilotOutcome(error = null, notice = "Aplicado: ${item.title}")
                        applied > 0 -> PilotOutcome(
                            error = null,
                            notice = "Aplicado em parte: $applied ação(ões) feita(s), $rejected a Meta não aceitou.",
                        )
                        // Reached only when nothing was applied. If errors is also zero, the else
                        // case blames a changed plan or the spend ceiling.
                        rejected > 0 -> PilotOutcome(
                            error = "A Meta não aceitou a ação — nada foi alterado na campanha.",
                            notice = null,
                        )
                        else -> PilotOutcome(
                            error = "Nada foi aplicado: a proposta saiu do plano do piloto (o cenário mudou desde a fila) ou o teto de gasto não deixou.",
                            notice = null,
                        )
                    }
                }
            }
            // Both fields are written together, so a stale error from an earlier action is cleared
            // on success and a stale notice is cleared on failure.
            state.value = state.value.copy(erro = outcome.error, aviso = outcome.notice)
            null
        }
    }

    /** +20% sobre o orçamento diário atual da campanha; sem orçamento próprio, só avisa. */
    private suspend fun escalateBudget(action: EscalateBudget): MarketingFilaResposta? {
        // The whole campaign list is fetched on each escalation. A null list or an unknown id
        // leaves daily null.
        val campaignResponse = ApiClient.marketing.listMetaCampaigns()
        val list = campaignResponse.campaigns
            ?: emptyList()
        val campaign = list.find { current -> current.id == action.campaignId }
        val daily = campaign?.dailyBudget?.toDoubleOrNull()
        // A non-numeric, zero or negative budget also lands here, and no patch is sent.
        if (daily == null || daily <= 0) {
            state.value = state.value.copy(aviso = "Campanha sem orçamento diário próprio (CBO no conjunto) — ajuste em Desempenho.")
            return null
        }
        // Rounds after the 20% raise, then divides by 100. A budget string of 1234 gives 1480.8,
        // rounded to 1481 and sent as 14.81; 5000 gives 60.0.
        val next = (daily * 1.2).roundToLong() / 100.0
        val response = ApiClient.marketingToday.patchMetaCampaign(
            action.campaignId,
            MetaCampaignPatchBody(dailyBudgetReais = next, suggestionRef = action.suggestionRef),
        )
        // The notice is written only after the patch returns, so if the patch throws there is no
        // escalation notice.
        state.value = state.value.copy(
            aviso = "Orçamento escalado pra ${formatarDinheiro(next)}/dia (+20%).",
        )
        return response
    }

    /**
     * Only the notice is cleared; erro stays until another outcome overwrites it.
     */
    fun clearFeedback() {
        state.value = state.value.copy(aviso = null)
    }
}

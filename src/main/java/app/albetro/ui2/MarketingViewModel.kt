/*
 * Keeps one MarketingState flow holding the action queue, the decision book, their load statuses
 * and a user-facing message or error. A RouteSession bound to two API paths runs a block that
 * reloads both lists. Each loader checks refreshing before and after its suspending fetch, then
 * hands the Result to onActionQueueLoaded or onDecisionsLoaded, which keep the current list when a
 * fetch fails. applyDecision marks one decision as in flight through inConflict and merges the
 * server's returned state into the list without reloading. executeAction maps each action to at
 * most one API call, and some branches write their message straight into state and return null.
 */
package app.albetro.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.format.moneyReais
import app.albetro.core.net.ApiClient
import app.realtime.RouteSession
import app.albetro.feature.marketing.AutopilotApplyBody
import app.albetro.feature.marketing.DecisaoDoBoom
import app.albetro.feature.marketing.DecisionApprovalBody
import app.albetro.feature.marketing.GoogleStatusBody
import app.albetro.feature.marketing.GoogleUtmFixBody
import app.albetro.feature.marketing.MarketingActionQueueResponse
import app.albetro.feature.marketing.MarketingFilaResposta
import app.albetro.feature.marketing.MarketingQueueItem
import app.albetro.feature.marketing.MetaCampaignPatchBody
import app.albetro.feature.marketing.ProtecaoGoogleBody
import app.albetro.feature.marketing.RespostaDasDecisoes
import app.albetro.feature.marketing.UtmFixBody
import java.util.concurrent.CancellationException
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

// Fila de ações e livro de decisões de ads: as duas listas são recarregadas
// pelas rotas observadas e as ações vão direto para a API.

class MarketingViewModel : ViewModel() {
  /**
   * Every write in this class replaces the whole state with a copy of the current value, so fields
   * not named in a copy keep their previous values.
   */
  private val _uiState = MutableStateFlow(MarketingState())
  val uiState: StateFlow<MarketingState> = _uiState.asStateFlow()

  /**
   * When true, the poll block and both loaders return without fetching or writing state.
   */
  private var refreshing = false

  /**
   * The block reloads the queue first and then the decisions, one after the other, because both
   * loaders suspend; when it runs is decided by RouteSession.
   */
  private val actionPoller = RouteSession(
    scope = viewModelScope,
    paths = setOf("/api/meta-ads/action-queue", "/api/ads/decisoes"),
    block = QueuePollBlock@{
      if (refreshing) return@QueuePollBlock
      loadActionQueue()
      loadDecisions()
    },
  )

  /**
   * Passed as the first argument of getActionQueue on every queue fetch.
   */
  private val pollIntervalSeconds = 7

  /**
   * Only the message is cleared; actionError is left as it is.
   */
  fun clearMessage() {
    _uiState.value = _uiState.value.copy(actionMessage = null)
  }

  // Pausar → update de status; escalar → orçamento; UTM → fix; autopilot → apply.
  // O autopilot pode pular a rodada (skipped): a UI nunca finge sucesso —
  // a mensagem diz o motivo.
  private suspend fun executeAction(action: MarketingAction, item: MarketingQueueItem): MarketingFilaResposta? =
    when (action) {
      is MarketingAction.PauseCampaign ->
        ApiClient.marketingToday.updateMetaCampaign(
          action.campaignId,
          MetaCampaignPatchBody(status = "PAUSED", aceiteSugestao = action.suggestionRef),
        )

      is MarketingAction.ScaleBudget -> scaleCampaignBudget(action)

      is MarketingAction.UtmFix ->
        ApiClient.marketingToday.fixMetaUtm(UtmFixBody(campaignId = action.campaignId))

      is MarketingAction.GoogleUtmFix ->
        ApiClient.marketingToday.fixGoogleUtmCoverage(
          GoogleUtmFixBody(campaignId = action.campaignId),
        )

      is MarketingAction.GoogleStatus ->
        ApiClient.marketingToday.updateGoogleCampaignStatus(
          action.googleCampaignId,
          GoogleStatusBody(if (action.activate) "ENABLED" else "PAUSED"),
        )

      is MarketingAction.ActivateCampaign ->
        ApiClient.marketingToday.activateCampaignChain(action.decisionRef)

      is MarketingAction.AutopilotApply -> {
        val resposta = ApiClient.marketingToday.runAutopilotApply(
          AutopilotApplyBody(dryRun = action.dryRun),
        )
        // skipped preenchido → aviso (nenhuma mudança); senão conta as ações
        // feitas e os erros que a Meta devolveu.
        val skipped = resposta.skipped?.takeUnless { it.isBlank() }
        // The pair is (message, error), so a skipped round only ever produces an error. A blank
        // skipped string such as "  " is treated as absent and falls through to the counting
        // branch.
        val (message, error) = if (skipped != null) {
          val motivo = when (skipped) {
            "disabled" -> "o piloto de anúncios está desligado."
            "no-campaigns" -> "não há campanhas para o piloto avaliar."
            "no-account" -> "não há conta de anúncios da Meta conectada."
            "spend-stale" -> "o gasto de hoje não pôde ser lido da Meta — tente em instantes."
            "graph-cega" -> "a Meta não respondeu à leitura das campanhas — tente em instantes."
            else -> "o piloto pulou a rodada ($skipped)."
          }
          null to "Nada foi aplicado: $motivo"
        } else {
          // Null counts count as zero. Example: activated 1, paused null, graduated 2 and errors 1
          // gives applied 3, which selects the partial-success message with 3 and 1.
          val applied = (resposta.activated ?: 0) +
            (resposta.paused ?: 0) + (resposta.graduated ?: 0)
          val errors = resposta.errors ?: 0
          when {
            applied > 0 && errors == 0 -> "Aplicado: ${item.title}" to null
            applied > 0 -> "Aplicado em parte: $applied ação(ões) feita(s), $errors a " +
              "Meta não aceitou." to null
            errors > 0 -> null to "A Meta não aceitou a ação — nada foi " +
              "alterado na campanha."
            else -> null to "Nada foi aplicado: a proposta saiu do plano do piloto (o cenário " +
              "mudou desde a fila) ou o teto de gasto não deixou."
          }
        }
        // Both fields are written together, so a message clears an old error and an error clears
        // an old message.
        _uiState.value = _uiState.value.copy(
          actionError = error,
          actionMessage = message,
        )
        // The outcome is reported only through state, so the caller gets no response body for this
        // action.
        null
      }

      // não chama a API aqui.
      is MarketingAction.OpenUrlAction -> null

      // não chama a API aqui.
      is MarketingAction.InternalRoute -> null

      // proteção de conversão Google: o body leva o mapa da ação.
      is MarketingAction.GoogleProtection ->
        ApiClient.marketingToday.applyGoogleProtection(ProtecaoGoogleBody(action.delta))
    }

  private suspend fun loadActionQueue() {
    // The lambda reads refreshing again on each call, which lets the same check run both before
    // and after the suspension.
    val stillWanted = { !refreshing }
    if (!stillWanted()) return
    val result = runCatching {
      ApiClient.marketingToday.getActionQueue(pollIntervalSeconds, null)
    }
    val throwable = result.exceptionOrNull()
    // kotlinx.coroutines' CancellationException aliases this class on the JVM. Rethrowing it keeps
    // coroutine cancellation propagating instead of treating it as a failed fetch.
    if (throwable is CancellationException) throw throwable
    // A failed fetch is passed to the failure branch of onActionQueueLoaded, which keeps the
    // current list.
    // Checked again after the suspending call, because refreshing may have changed while the
    // request was in flight.
    if (!stillWanted()) return
    onActionQueueLoaded(result)
  }

  /**
   * This follows the same pattern as loadActionQueue: guard, fetch into a Result, rethrow
   * cancellation, guard again, then hand off.
   */
  private suspend fun loadDecisions() {
    val stillWanted = { !refreshing }
    if (!stillWanted()) return
    val result = runCatching { ApiClient.marketingToday.getDecisions() }
    val throwable = result.exceptionOrNull()
    if (throwable is CancellationException) throw throwable
    if (!stillWanted()) return
    onDecisionsLoaded(result)
  }

  /**
   * On success, null lists in the payload become empty lists. On failure, FALHOU is set only when
   * there are no items to show; otherwise the old list stays visible with PRONTO.
   */
  internal fun onActionQueueLoaded(result: Result<MarketingActionQueueResponse>) {
    val throwable = result.exceptionOrNull()
    when {
      throwable == null -> {
        val payload = result.getOrThrow()
        _uiState.value = _uiState.value.copy(
          actionItems = payload.items.orEmpty(),
          actionCachedAt = payload.cachedAt,
          actionStaleSources = payload.fontesAtrasadas.orEmpty(),
          actionState = LoadStatus.PRONTO,
        )
      }

      else -> _uiState.value = _uiState.value.copy(
        actionState = if (_uiState.value.actionItems.isNullOrEmpty()) {
          LoadStatus.FALHOU
        } else {
          LoadStatus.PRONTO
        },
      )
    }
  }

  internal fun onDecisionsLoaded(result: Result<RespostaDasDecisoes>) {
    val throwable = result.exceptionOrNull()
    when {
      // Cancellation is rethrown here as well, so a Result passed in directly still propagates it.
      throwable is CancellationException -> {
        throw throwable
      }

      throwable == null -> {
        val payload = result.getOrThrow()
        _uiState.value = _uiState.value.copy(
          decisions = payload.itens.orEmpty(),
          decisionsState = LoadStatus.PRONTO,
        )
      }

      else -> _uiState.value = _uiState.value.copy(
        decisionsState = if (_uiState.value.decisions == null) LoadStatus.FALHOU else LoadStatus.PRONTO,
      )
    }
  }

  // Aplicar/recusar uma decisão do livro; só uma decisão por vez.
  fun applyDecision(decision: DecisaoDoBoom, approve: Boolean) {
    // A pending decision blocks any other apply or reject until its coroutine clears the key.
    if (_uiState.value.inConflict != null) return
    // Rejecting is always allowed; approving needs the decision to be marked aprovavel.
    if (approve && !decision.aprovavel) return
    val key = "livro:${decision.id}"

    viewModelScope.launch {
      _uiState.value = _uiState.value.copy(inConflict = key)
      runCatching {
        ApiClient.marketing.approveDecisionPlan(
          id = decision.id,
          request = DecisionApprovalBody(approve = approve),
        )
      }.onSuccess { resultado ->
        // reconcilia a decisão com o estado pós-ação que o servidor já
        // devolve (sem recarregar o livro).
        val state = resultado.state
        // Only the entry with the matching id changes. A null status or ultimaAcao keeps the old
        // value, but aprovavel is always taken from the server. With no state, the list is reused
        // unchanged.
        val atualizadas = if (state != null) {
          _uiState.value.decisions.orEmpty().map { item ->
            if (item.id == decision.id) {
              item.copy(
                status = state.status ?: item.status,
                aprovavel = state.aprovavel,
                ultimaAcao = state.ultimaAcao ?: item.ultimaAcao,
              )
            } else {
              item
            }
          }
        } else {
          _uiState.value.decisions
        }
        _uiState.value = _uiState.value.copy(
          decisions = atualizadas,
          inConflict = null,
          actionMessage = buildString {
            // Example: a null message, nomeAmigavel "X" and two results with non-empty messages
            // give "X — a: m1; b: m2". Results with empty messages are dropped.
            append(resultado.message ?: decision.nomeAmigavel)
            val mudancas = resultado.results.orEmpty().filter { it.message.isNotEmpty() }
            if (mudancas.isNotEmpty()) {
              append(" — ")
              append(
                mudancas.joinToString("; ") { change ->
                  "${change.resource}: ${change.message}"
                },
              )
            }
          },
          actionError = null,
          decisionsState = LoadStatus.PRONTO,
        )
      }.onFailure {
        // The decisions and any earlier actionMessage are left untouched; only the lock and the
        // error change.
        _uiState.value = _uiState.value.copy(
          inConflict = null,
          actionError = "Não foi possível aplicar a decisão agora.",
        )
      }
    }
  }

  // +20% no orçamento diário da campanha, lido da lista de campanhas da Meta
  // (em centavos) e enviado em reais. Sem orçamento próprio (CBO no conjunto)
  // → aviso visível, sem chute.
  private suspend fun scaleCampaignBudget(scale: MarketingAction.ScaleBudget): MarketingFilaResposta? {
    // The whole campaign list is fetched and the campaign is found by id. An id that is not in the
    // list ends in the warning below.
    val snapshot = ApiClient.marketing.getMetaCampaigns()
    val campanha = snapshot.campaigns?.firstOrNull { it.id == scale.campaignId }
    // dailyBudget arrives as a string. Non-numeric, zero or negative values become null.
    val orcamento = campanha?.dailyBudget?.toDoubleOrNull()?.takeIf { it > 0 }
    // The value is in cents, so 20% is added, the result is rounded to whole cents, and it is then
    // converted to reais. Example: 1234 becomes 1480.8, which rounds to 1481 and gives 14.81
    // reais.
    val escalado = orcamento?.let { (it * 1.2).roundToLong() / 100.0 }
    if (escalado == null) {
      _uiState.value = _uiState.value.copy(
        actionMessage = "Campanha sem orçamento diário próprio (CBO no conjunto) — " +
          "ajuste em Desempenho.",
      )
      // No API call is made when there is no usable budget.
      return null
    }
    // The budget is patched in reais along with the suggestion reference, and the success message
    // is set only after this call returns.
    val r = ApiClient.marketingToday.updateMetaCampaign(
      scale.campaignId,
      MetaCampaignPatchBody(
        dailyBudgetReais = escalado,
        aceiteSugestao = scale.suggestionRef,
      ),
    )
    _uiState.value = _uiState.value.copy(
      actionMessage = "Orçamento escalado pra ${escalado.moneyReais()}/dia (+20%).",
    )
    return r
  }
}

/*
 * Runs one of thirty zero-argument actions chosen by `kind`, casting the two captured values `c0`
 * and `c1` to the types that branch expects. A `kind` paired with the wrong value types fails with
 * a ClassCastException when invoked, not when constructed. Most branches update a view model's
 * state, call a captured callback, or launch a coroutine on a view model's scope, then return at
 * once. Branch 13 is different: it runs a blocking server-sent-events read loop with reconnect
 * backoff on the calling thread until the stream's `started` flag turns false.
 */
package app.fenvalin.ui

import actions.DispatchLambda
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.feature.despacho.DispatchUpcomingPickup
import app.albetro.feature.orders.EcommerceStore
import app.albetro.feature.orders.OrderListItem
import app.albetro.feature.pipeline.Pipeline
import app.albetro.feature.team.OrgMember
import app.albetro.feature.fenvalin.FenvaLinPreset
import app.albetro.hashing.ActivitiesViewModel
import app.albetro.hashing.ActivityStatusFilter
import app.albetro.posvenda.PosVendaInboxViewModel
import app.albetro.posvenda.SummaryTab
import app.albetro.scheduling.CriarRomaneiosContinuation
import app.albetro.scheduling.DispatchUtils
import app.albetro.scheduling.BrivavioViewModel
import app.albetro.ui4.openUrl
import app.checklist.ui.ChecklistViewModel
import app.checklist.ui.CopyValueAction
import app.checklist.ui.DateRangeFilter
import app.checklist.ui.ItemField
import app.checklist.ui.OrderStatusFilter
import app.checklist.ui.OrdersUiState
import app.checklist.ui.OrdersViewModel
import app.checklist.ui.ProgressAnimationContinuation
import app.dashboard.ui.MenuItem2
import app.dashboard.ui.MenuState
import app.dashboard.ui.MenuViewModel
import app.origin.ApiConfig
import app.brivotra.ui.OptionItem
import app.brivotra.ui.BrivoTraViewModel
import app.ponto.Aba
import app.ponto.Direcao
import app.ponto.KioskHelpers
import app.ponto.LivenessCapture
import app.ponto.PontoFormatter
import app.ponto.PontoRefreshCoroutine
import app.ponto.PontoViewModel
import app.ponto.RegistrarMarcacao
import app.ponto.RegistroDoAparelhoViewModel
import app.ponto.SettingsActionFunction
import android.content.Context
import onboarding.OnboardingRepository
import generation.GenerationStream
import okhttp3.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Ação sem argumentos partilhada por vários ecrãs: `kind` escolhe o corpo e
 * `c0`/`c1` são os valores capturados.
 */
internal class StoreActionLambda(
    private val kind: Int,
    private val c0: Any,
    private val c1: Any,
) : () -> Unit {
    /**
     * Any `kind` outside 0–28 falls through to the type-chip branch at the end.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                // Stores the preset's enum-style name, not the preset, in the captured state.
                val valor = (c0 as FenvaLinPreset).name
                (c1 as MutableState<String?>).value = valor
                Unit
            }
            1 -> (c0 as (MenuItem2) -> Unit)(c1 as MenuItem2)
            2 -> {
                // Move a entrada selecionada para a posição do alvo e depois limpa
                // os dois estados.
                val menu   = c0 as MenuState
                val helper  = menu.getSelectedKey()
                val menuOpenState   = menu.menuOpenState.value
                // A move is attempted only when both keys are set and differ; otherwise the branch
                // just clears the two states below.
                if (helper != null && menuOpenState != null && menuOpenState != helper) {
                    val entriesState = c1 as MenuViewModel
                    if (helper != menuOpenState) {
                        val atual = entriesState.entriesState.value
                        val menu2 = atual.indexOfFirst { it.key == helper }
                        val menu3    = atual.indexOfFirst { it.key == menuOpenState }
                        if (menu2 >= 0 && menu3 >= 0 && menu2 != menu3) {
                            // removeAt runs before add, so the target index refers to the
                            // shortened list. For [A,B,C,D], moving B onto D gives [A,C,D,B],
                            // after the target; moving D onto B gives [A,D,B,C], before it.
                            val nova = atual.toMutableList().apply { add(menu3, removeAt(menu2)) }
                            entriesState.publishEntries(nova)
                        }
                    }
                }
                // Both states are cleared on every path, including when a key was missing from the
                // list.
                menu.selectedKeyState.value = null
                menu.menuOpenState.value = null
                Unit
            }
            3 -> {
                // Só arranca uma vez: marca o início e corre o resto numa coroutine.
                val cor = c0 as OnboardingRepository
                val onResolved = c1 as (Any) -> Unit
                // The isStarting flag blocks a second launch while one is in progress, and the
                // error from any earlier attempt is reset in the same state write.
                if (cor.state.value.isStarting) return
                cor.state.value = cor.state.value.copy(isStarting = true, error = null)
                cor.viewModelScope.launch { startOnboarding(cor, onResolved) }
                Unit
            }
            4 -> {
                val scheduler = c0 as ChecklistViewModel
                val keysJson       = c1 as String
                // Drops the `keysJson` entry from `texts`; if it is absent, the state is rewritten
                // unchanged.
                scheduler.screenState.update { it.copy(texts = it.texts.minus(keysJson)) }
                Unit
            }
            5 -> {
                // Usa o número do pedido; sem número, cai no id externo.
                val oi = c1 as OrderListItem
                // A null, empty or whitespace-only order number falls back to `externalOrderId`.
                val numPedido = oi.orderNumber.orEmpty()
                    .takeIf { it.isNotBlank() } ?: oi.externalOrderId
                (c0 as (CopyValueAction) -> Unit)(CopyValueAction("número", numPedido))
            }
            6 -> (c0 as OrdersViewModel).setPlatform((c1 as EcommerceStore).platform)
            7 -> {
                // Troca o filtro de status e recarrega a lista.
                val viewModel = (c0 as OrdersViewModel)
                val status = c1 as OrderStatusFilter
                // The filter is written to state before `reloadList` is called.
                viewModel.state.value = viewModel.state.value.copy(statusFilter = status)
                viewModel.reloadList()
            }
            8 -> {
                // Troca o filtro de período e recarrega a lista.
                val vmSync = (c0 as OrdersViewModel)
                val range = c1 as DateRangeFilter
                vmSync.state.value = vmSync.state.value.copy(rangeFilter = range)
                vmSync.reloadList()
            }
            9 -> {
                val launchFn = (c0 as CoroutineScope)
                val shownState = c1 as MutableFloatState
                // The animation coroutine always starts from 0f on the given scope.
                launchFn.launch { ProgressAnimationContinuation(0f, shownState) }
            }
            10 -> {
                // Abre o pedido selecionado no painel de vendas do Mercado Livre.
                val externalOrderId = (c0 as OrdersUiState).selectedOrder?.externalOrderId
                // With no selected order, or no external id, nothing is opened.
                if (externalOrderId != null) {
                    val url = "https://www.mercadolivre.com.br/vendas/$externalOrderId/detalhe"
                    openUrl(c1 as Context, url)
                }
            }
            11 -> (c0 as OrdersViewModel).loadOrderDetail(c1 as OrderListItem)
            12 -> {
                val inputViewModel = (c0 as OrdersViewModel)
                val tokenChip = (c1 as ItemField)
                // Toque no chip alterna o campo e guarda as chaves visíveis nas prefs.
                val atual = inputViewModel.state.value.visibleFields
                // Toggle: with {A} visible, tapping B gives {A,B}, and tapping A then gives {B}.
                val set = if (atual.contains(tokenChip)) atual - tokenChip else atual + tokenChip
                inputViewModel.state.value = inputViewModel.state.value.copy(visibleFields = set)
                // Only each field's `key` string is saved, as a string set replacing the previous
                // one.
                inputViewModel.prefs.edit().putStringSet("boom_orders_fields", set.map { it.key }.toSet()).apply()
            }
            13 -> {
                // Escuta o stream SSE enquanto estiver ligado, voltando a ligar após cada queda.
                val sync = c0 as GenerationStream
                val channelsCsv = c1 as String
                val base = ApiConfig.BASE_URL
                // Each pass builds a fresh request, so a `Last-Event-ID` recorded during the
                // previous connection is sent on reconnect.
                while (sync.started.get()) {
                    val url = "$base/api/realtime/stream?channels=$channelsCsv"
                    val gen = Request.Builder().also { b ->
                        b.url(url)
                        b.header("Accept", "text/event-stream")
                        b.header("Cache-Control", "no-cache")
                        sync.lastEvent?.let { b.header("Last-Event-ID", it) }
                    }
                    var connected = false
                    try {
                        // `execute` blocks this thread until headers arrive, and `use` closes the
                        // response however the block exits.
                        val response = sync.moshi.value.newCall(gen.build()).execute()
                        response.use { resp ->
                            if (resp.isSuccessful) {
                                // A successful response with no body leaves `connected` false, so
                                // it is retried like a failure.
                                val source = resp.body?.source() ?: return@use
                                // Parser SSE mínimo, linha a linha: "id:", "data:", linha vazia
                                // fecha o evento e ":" é comentário (heartbeat).
                                var pendingId: String? = null
                                val data = StringBuilder()
                                while (sync.started.get() && !source.exhausted()) {
                                    val line = source.readUtf8Line() ?: break
                                    if (line.isEmpty()) {
                                        // fim de bloco → guarda o id e entrega os dados
                                        if (pendingId != null) sync.lastEvent = pendingId
                                        // Example: the lines "id: 7", "data: a", "data: b" and
                                        // then an empty line set `lastEvent` to "7" and deliver
                                        // "a\nb". A block with no data lines only updates the id.
                                        if (data.isNotEmpty()) sync.handleEvent(data.toString())
                                        pendingId = null
                                        data.clear(); continue
                                    }
                                    if (line.startsWith(":")) continue   // comentário
                                    // Lines that match none of the prefixes, such as "event:", are
                                    // ignored.
                                    when {
                                        line.startsWith("id:") -> pendingId = line.removePrefix("id:").trim()
                                        line.startsWith("data:") -> {
                                            if (data.isNotEmpty()) data.append('\n')
                                            data.append(line.removePrefix("data:").trimStart())
                                        }
                                    }
                                }
                                // This is reached when the read loop ends, whether the stream was
                                // exhausted or `started` went false. A non-successful status never
                                // sets it.
                                connected = true
                            }
                        }
                    } catch (t: Throwable) { } // falha na ligação ou na leitura: tenta de novo após a espera
                    // Checked before sleeping so that a stop request does not wait out the
                    // backoff.
                    if (!sync.started.get()) break
                    // Stream lido até ao fim zera o backoff; as falhas são retentadas em
                    // backoff exponencial 1/2/4/8/16 s (cap 30 s) enquanto estiver ligado.
                    if (connected) sync.retries = 0
                    // The delay is 1000 ms shifted left by `retries`, with the shift capped at 4:
                    // 0 gives 1000 ms, 1 gives 2000, 2 gives 4000, 3 gives 8000, and 4 or more
                    // gives 16000. A completed stream still waits 1000 ms before reconnecting,
                    // because `retries` is reset only to 0.
                    val espera = minOf(30_000L, 1_000L shl minOf(sync.retries, 4))
                    sync.retries++
                    try { Thread.sleep(espera) } catch (e: InterruptedException) { break }
                }
            }
            14 -> {
                // Envia o código lido e limpa o campo.
                val codigo = (c1 as MutableState<String>)
                // Blank input is ignored; otherwise the trimmed code is sent and the field is
                // emptied.
                if (codigo.value.isNotBlank()) {
                    val code = codigo.value.trim(); (c0 as BrivoTraViewModel).onCodeScanned(code); codigo.value = ""
                }
            }
            15 -> (c0 as (OptionItem) -> Unit)(c1 as OptionItem)
            16 -> {
                val opt = (c1 as OrgMember)
                (c0 as (String?, String?) -> Unit)(opt.userId, opt.resolvedDisplayName)
            }
            17 -> (c0 as (Int?) -> Unit)((c1 as Pipeline).id)
            18 -> (c1 as MutableState<Int?>).value = (c0 as OrgMember).id
            19 -> (c0 as PontoViewModel).updatePedido(DispatchLambda(22, c1 as app.ponto.HtmlStripper))
            20 -> {
                val pontoViewModel = (c0 as PontoViewModel); val aba = (c1 as Aba)
                pontoViewModel.state.value = pontoViewModel.state.value.copy(aba = aba)
                // "Meu ponto" data is loaded only when that tab is entered and nothing has been
                // loaded yet.
                if (aba == Aba.MEU_PONTO && pontoViewModel.state.value.meu.data == null) pontoViewModel.ensureLoaded()  // lazy ao entrar em "Meu ponto"
            }
            21 -> {
                // Regista a marcação da pessoa escolhida: exige liveness ou um PIN válido.
                val capturaState = (c1 as MutableState<LivenessCapture?>)
                // A capture counts as evaluated whenever one exists; `loc` is built from the same
                // capture.
                val liveAvaliadas = capturaState.value != null
                val captura = capturaState.value
                val loc = if (captura != null) PontoRefreshCoroutine(captura, null) else null
                val aparelhoViewModel = (c0 as RegistroDoAparelhoViewModel)
                val stateFlow = aparelhoViewModel.uiState
                // Exits silently when no person is chosen or a send is already in flight.
                val s = stateFlow.value; val p = s.escolhida ?: return; if (s.enviando) return
                val exigeLiveness = KioskHelpers.livenessRequired(s.settings, p, liveAvaliadas && loc != null)
                // The PIN must match `pinPattern` only when liveness is not required; with
                // liveness required, the PIN is not checked.
                if (!exigeLiveness && !PontoFormatter.pinPattern.matches(s.pin)) return
                // `enviando` is set before the launch, so repeated taps return at the guard above
                // until it is cleared.
                stateFlow.value = s.copy(enviando = true, erro = null)
                aparelhoViewModel.viewModelScope.launch {
                    RegistrarMarcacao(s, exigeLiveness, liveAvaliadas, loc, aparelhoViewModel, p)
                }
            }
            22 -> {
                (c0 as app.ponto.RegistroDoAparelhoViewModel).uiState.value = (c0 as app.ponto.RegistroDoAparelhoViewModel).uiState.value.copy(direcao = (c1 as Direcao))
            }
            23 -> {
                (c0 as (String) -> Unit)("/wms/receiving/scan")
            }
            24 -> {
                val vmSync = (c0 as BrivavioViewModel)
                val groupState = (c1 as DispatchUpcomingPickup)
                // Cria o romaneio só quando o grupo pode ser montado com os elegíveis atuais.
                val code = DispatchUtils.buildGroup(
                    groupState, vmSync.mutableState.value.eligible
                )
                // When `buildGroup` returns null, no romaneio submission is made.
                if (code != null) vmSync.submitCode("Criar o romaneio", CriarRomaneiosContinuation(vmSync, code))
            }
            25 -> {
                val invasionViewModel = (c0 as PosVendaInboxViewModel)
                val detail = (c1 as SummaryTab)
                val uiStateFlow = invasionViewModel.uiState
                // Only `source` changes; the rest of the inbox state is copied as is.
                uiStateFlow.value = uiStateFlow.value.copy(source = detail)
            }
            26 -> {
                val t = SettingsActionFunction((c1 as String), 2)
                (c0 as PosVendaInboxViewModel).updateDetail(t)
            }
            27 -> {
                // Writes the captured date into the nullable date state.
                val c64 = (c0 as java.util.Date); (c1 as MutableState<java.util.Date?>).value = c64
                Unit
            }
            28 -> {
                // Clique muda o chip de status; a pesquisa fica como está.
                val meuViewModel = (c0 as ActivitiesViewModel)
                val statusValue = (c1 as ActivityStatusFilter)
                val uiStateFlow = meuViewModel.stateFlow
                // The type filter and search text keep their values.
                uiStateFlow.value = uiStateFlow.value.copy(statusFilter = statusValue)
            }
            else -> { // 29: chip de tipo
                val atividadeViewModel = (c0 as ActivitiesViewModel)
                val sourceLaunchValue = (c1 as String)
                val uiStateFlow = atividadeViewModel.stateFlow
                // Only the type filter changes; the status filter is kept.
                uiStateFlow.value = uiStateFlow.value.copy(typeFilter = sourceLaunchValue)
            }
        }
    }
}

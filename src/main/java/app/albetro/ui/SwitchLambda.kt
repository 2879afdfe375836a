/*
 * Turns one object into many different Compose callbacks: `invoke` switches on `kind` and casts
 * `first`, `second` and the argument `p1` to whatever that branch expects. If `kind` is paired
 * with the wrong captured types, the call fails with a `ClassCastException`, and only when it
 * runs. Some branches add items to a `LazyListScope`, and others build accessibility text on a
 * `SemanticsPropertyReceiver`. Others launch view-model coroutines or flip `MutableState` flags,
 * and a few return a copied state. Branches 2, 3, 16, 17 and 27 return a `WebView`, a `Boolean`,
 * copied settings, a disposable and a copied UI state; every other branch returns `Unit`.
 */
package app.albetro.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.albetro.atributos.ui.MemberSelection
import app.albetro.common.ContentTypeLambda
import actions.ListItemContent
import app.albetro.common.PairContent
import app.albetro.common.SingleContent
import app.albetro.entries.EntriesUiState
import app.albetro.entries.EntriesViewModel
import app.albetro.entries.ui.EntryItemContent
import app.albetro.feature.armazenar.Bin
import app.albetro.feature.atributos.Membro
import app.albetro.feature.tortatix.LancamentoMm
import app.albetro.feature.tortatix.RepassesMm
import app.albetro.feature.marketing.Ambassador
import app.albetro.feature.marketing.CouponCreateInput
import app.albetro.feature.payments.PaymentsSettings
import app.albetro.feature.ponto.Colaborador
import app.albetro.feature.ponto.Marcacao
import app.albetro.feature.posvenda.LinhaDoPosVenda
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import app.albetro.format.CurrencyFormat
import app.albetro.format.TimeLabel
import app.albetro.io.UriReader
import app.albetro.lifecycle.ScreenLifecycleObserver
import app.albetro.lists.ContentTypeSelectors
import app.albetro.tortatix.ui.RepasseAmounts
import app.albetro.tortatix.ui.RepassesActions
import app.albetro.tortatix.ui.RepassesComposables
import app.albetro.tortatix.ui.RepassesNoticeItem
import app.albetro.tortatix.ui.RepassesRecordsItem
import app.albetro.tortatix.ui.RepassesStateItem
import app.albetro.tortatix.ui.RepassesSummary
import app.albetro.tortatix.ui.RepassesSummaryItem
import app.albetro.tortatix.ui.RepassesUiState
import app.albetro.marketing.studio.PromptHistoryContent
import app.albetro.marketing.ui.AmbassadorsViewModel
import app.albetro.ui3.CreateCouponAction
import app.albetro.marketing.ui.IndexedKeyLambda
import app.albetro.marketing.ui.MarketingKeySelectors
import app.albetro.marketing.ui.StudioItemContent
import app.albetro.ui3.StudioUiState
import app.albetro.marketing.ui.StudioUiState2
import app.albetro.ui3.StudioViewModel
import app.albetro.marketing.ui.SubmitAmbassadorReason
import app.albetro.ui3.TaskFilterViewModel
import app.albetro.notice.NoticeItem
import app.albetro.posvenda.PosVendaLabels
import app.albetro.posvenda.ui.PosVendaUiState
import app.albetro.posvenda.ui.PosVendaViewModel
import app.albetro.records.RecordsUiState
import app.albetro.records.RecordsViewModel
import app.albetro.scheduling.IndexedItemFunction
import app.albetro.scheduling.SchedulingKeySelectors
import app.bridge.EventBridge
import app.bridge.ExternalLinkWebViewClient
import app.bridge.ReaceiteViewModel
import app.checklist.photo.PhotoTargetKeys
import app.checklist.ui.ChecklistPhotoTarget
import app.checklist.ui.ChecklistViewModel
import app.checklist.ui.SharedKeySelectors
import app.dashboard.ui.KeyedItem
import app.dashboard.ui.LifecycleObserverDisposable
import app.dashboard.ui.MenuItem2
import app.dashboard.ui.MenuState
import app.layout.AttributionScreenRenderer
import app.payments.GatewayRow
import app.payments.GatewayToggle
import app.payments.PaymentsViewModel
import app.brivotra.ui.SelectionViewModel
import app.ponto.MarcacaoItemContent
import app.ponto.PontoComposables
import app.ponto.PontoFormat
import app.ponto.PontoHeaderItem
import app.ponto.PontoListItemContent
import app.ponto.PontoMessageItem
import app.ponto.PontoSection
import app.ponto.PontoStateItem
import app.ponto.PontoUiState2
import app.ponto.PontoViewModel
import app.fenvalin.ui.PutawayStep
import app.fenvalin.ui.PutawayViewModel
import app.fenvalin.ui.FenvaLinUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Lambda shared by several screens; [kind] selects which body [invoke] runs. */
class SwitchLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : (Any?) -> Any? {
    /**
     * Any `kind` outside 0 to 28, negative values included, reaches the `else` branch, which
     * treats `p1` as a semantics receiver.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
              // `p1` may be null, and the null quantity is handed to `AcceptCalreRoMatch`
              // unchanged.
              val quantity = p1 as Int?
              val matchId = (second as WmsCalreRoMatch).id
              val viewModel = first as CalreRoViewModel
              // The accept runs in `viewModelScope`, so it is cancelled along with the view model;
              // the branch returns right away without waiting for it.
              viewModel.viewModelScope.launch(block = AcceptCalreRoMatch(viewModel, matchId, quantity, null))
              return Unit
            }
            1 -> {
              // `p1` is a raw JSON message from the page. Malformed JSON becomes null through
              // `runCatching`, and the whole event is then ignored.
              val json = p1 as String
              val tracker = first as ReaceiteViewModel
              val event = runCatching { JSONObject(json) }.getOrNull()

              if (event != null) {
                // A `tipo` value other than these three matches no branch and changes nothing.
                when (event.optString("tipo")) {
                  "rolagem" -> {
                    // The stored percentage is clamped to 0..100 and only ever rises: events of 80
                    // and then 40 leave 80, and 150 is stored as 100.
                    tracker.maxScrollPercent = maxOf(tracker.maxScrollPercent, event.optInt("pct", 0).coerceIn(0, 100))
                  }
                  "abrir" -> {
                    val url = event.optString("url")
                    // Only https links leave the page
                    if (url.startsWith("https://", false)) {
                      // The view intent is started from the `Context` captured in `second`, not
                      // from anything the page supplies.
                      val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                      (second as Context).startActivity(intent)
                    }
                  }
                  "lido" -> {
                    val doc = event.optString("doc")
                    // A missing or empty `doc` value adds nothing to `readDocs`.
                    if (doc.length > 0) tracker.readDocs.add(doc)
                  }
                }
              }
              return Unit
            }
            2 -> {
              val context = p1 as Context
              // `p1` supplies the `Context`, `first` is the string callback for the bridge, and
              // `second` is the HTML to show.
              val webView = WebView(context)

              // JavaScript is enabled so page scripts can reach the bridge object; DOM storage and
              // file and content URL access are switched off.
              webView.settings.javaScriptEnabled = true
              webView.settings.domStorageEnabled = false
              webView.settings.allowFileAccess = false
              webView.settings.allowContentAccess = false
              webView.isVerticalScrollBarEnabled = true
              // Page scripts see the `EventBridge` around the callback in `first` under the name
              // "BoomBridge".
              webView.addJavascriptInterface(EventBridge(first as (String) -> Unit), "BoomBridge")
              webView.webViewClient = ExternalLinkWebViewClient(context, 0)
              // -1 is `MATCH_PARENT`, so the view fills its parent in both directions.
              webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
              // The HTML in `second` is loaded with no base URL and no history URL, as UTF-8
              // `text/html`.
              webView.loadDataWithBaseURL(null, second as String, "text/html", "UTF-8", null)
              return webView
            }
            3 -> {
              val value = p1 as Int
              // The result is true only when the `Int` is in neither set. With `first` {1, 2} and
              // `second` {5}, 3 gives true and 2 or 5 give false.
              return !(first as Set<*>).contains(value) && !(second as Set<*>).contains(value)
            }
            4 -> {
              val receiver = p1 as SemanticsPropertyReceiver
              val entry = first as LancamentoMm
              // A null description falls back to "Lançamento". The label then reads description,
              // colon, the formatted amount of the parsed cents, a comma and the time label text.
              val title = entry.description ?: "Lançamento"
              t1.v_2.d(receiver, title + ": " + CurrencyFormat.format(
                                          RepasseAmounts.parseCents(entry.amount)
                                        ) + ", " + (second as TimeLabel).text)
              return Unit
            }
            5 -> {
              val scope = p1 as LazyListScope
              // Items are added in a fixed order: an optional account notice, a state item, the
              // header, then error, loading, empty or the full content.
              val state = first as MutableState<RepassesUiState>
              val notice = state.value.account.notice
              val actions = second as RepassesActions
              if (notice != null) {
                scope.item(content = K0.e_2(RepassesNoticeItem(
                  notice, actions, 0
                ), true, -1405496477))
              }
              scope.item(content = K0.e_2(RepassesStateItem(
                actions, state, 0
              ), true, 180916803))
              scope.item(content = RepassesComposables.listHeader)
              // A null `repasses` means the data has not arrived yet, which shows the loading
              // item.
              val repasses = state.value.repasses as RepassesMm?
              if (state.value.error != null) {
                scope.item(content = K0.e_2(RepassesStateItem(
                  actions, state, 1
                ), true, 1446751796))
              } else if (repasses == null) {
                scope.item(content = RepassesComposables.loading)
              } else if (repasses.records.isEmpty()) {
                scope.item(content = RepassesComposables.empty)
              } else {
                // Amounts are summed as `Long` cents. Counts and sums are kept separately for paid
                // and open entries, plus a count of entries whose amount could not be parsed.
                var paidCents = 0L
                var openCents = 0L
                var missingCount = 0
                var paidCount = 0
                var openCount = 0
                for (entry in repasses.records) {
                  val cents = RepasseAmounts.parseCents(entry.amount)
                  // Cancelled entries are left out of every counter, even when their amount does
                  // not parse.
                  if (entry.status == "cancelled") continue
                  // An unparseable amount counts as missing whatever its status, and adds no
                  // cents.
                  if (cents == null) {
                    missingCount += 1
                    continue
                  }
                  // Statuses other than "paid", "open" and "cancelled" are skipped without being
                  // counted. For paid 1000, open 250, cancelled 500 and a paid entry that fails to
                  // parse, the totals are paid 1000 in 1 entry, open 250 in 1 entry and 1 missing.
                  if (entry.status == "paid") {
                    paidCents += cents
                    paidCount += 1
                    continue
                  }
                  if (entry.status == "open") {
                    openCents += cents
                    openCount += 1
                  }
                }
                // The arguments run paid cents, paid count, open count, missing count and finally
                // open cents; keep that order when changing the constructor.
                val summary = RepassesSummary(paidCents, paidCount, openCount, missingCount, openCents)
                val pull = repasses.pull
                var pullMessage: String? = null
                if (pull != null) {
                  // A blank or whitespace-only failure text is treated as no failure.
                  val failed = pull.failed?.trim()?.takeIf { it.length > 0 }
                  // Only one pull message is shown. The failure text wins, then an explicit
                  // `pulled == false`; a null `pulled` does not count as disabled, and the aborted
                  // count is checked last.
                  if (failed != null) {
                    pullMessage = "A TortaTix não respondeu agora; estes são os lançamentos já guardados. ($failed)"
                  } else if (pull.pulled == false) {
                    pullMessage = "A atualização com a TortaTix está desligada nesta conta; estes são os lançamentos já guardados."
                  } else {
                    val aborted = pull.aborted ?: 0
                    if (aborted > 0) {
                      // One aborted batch reads "1 lote"; any larger count reads "N lotes". A null
                      // or zero count gives no message.
                      pullMessage = "A atualização com a TortaTix não gravou $aborted ${if (aborted == 1) "lote" else "lotes"}; parte dos lançamentos pode estar desatualizada."
                    }
                  }
                }
                if (pullMessage != null) {
                  scope.item(content = K0.e_2(RepassesNoticeItem(
                    pullMessage, actions, 1
                  ), true, -1506211221))
                }
                scope.item(content = K0.e_2(RepassesSummaryItem(
                  summary, 1
                ), true, -1858045621))
                // The second summary item appears only when at least one amount could not be
                // parsed.
                if (missingCount > 0) {
                  scope.item(content = K0.e_2(RepassesSummaryItem(
                    summary, 2
                  ), true, 1093587984))
                }
                scope.item(content = K0.e_2(RepassesRecordsItem(repasses, 1), true, -1218312012))
              }
              return Unit
            }
            6 -> {
              val reason = p1 as String
              val viewModel = first as AmbassadorsViewModel
              val ambassador = second as Ambassador
              val state = viewModel.state
              // Ignored while another ambassador is being processed
              if (state.value.busyAmbassadorId == null) {
                // The ambassador is marked busy, and message and error are cleared, before the
                // coroutine starts. Calls that arrive before `busyAmbassadorId` is cleared again
                // do nothing.
                state.value = state.value.copy(
                  busyAmbassadorId = ambassador.id,
                  message = null,
                  error = null
                )
                viewModel.viewModelScope.launch(block = SubmitAmbassadorReason(viewModel, ambassador, reason, null))
              }
              return Unit
            }
            7 -> {
              val input = p1 as CouponCreateInput
              val viewModel = first as TaskFilterViewModel

              // While a save is running, the new input is dropped, but the `Boolean` state in
              // `second` is still set to false afterwards.
              if (!viewModel.state.value.isSaving) {
                viewModel.viewModelScope.launch(block = CreateCouponAction(viewModel, input, null))
              }

              (second as MutableState<Boolean>).value = false
              return Unit
            }
            8 -> {
              val scope = p1 as LazyListScope
              val uiState = first as StudioUiState
              val notice = uiState.notice
              val viewModel = second as StudioViewModel

              if (notice != null) {
                // The notice, when present, comes before the main studio item.
                scope.item(content = K0.e_2(PairContent(viewModel, 21, notice), true, 46889519))
              }

              scope.item(content = K0.e_2(PairContent(uiState, 22, viewModel), true, 1327147279))
              val prompts = uiState.prompts

              // The header and prompt rows appear only when there is at least one prompt, one row
              // per prompt, with a key and content type taken from the same list.
              if (!prompts.isEmpty()) {
                scope.item(content = StudioUiState2.itemsHeader)
                scope.items(prompts.size, IndexedKeyLambda(MarketingKeySelectors(5), 3, prompts), ContentTypeLambda(prompts, 25), K0.e_2(StudioItemContent(prompts, 4), true, -632812321))
              }

              val history = uiState.history

              // A null history and an empty history both add nothing.
              if (history != null && !history.isEmpty()) {
                scope.item(content = StudioUiState2.historyHeader)
                scope.item(content = K0.e_2(PromptHistoryContent(history, 2), true, 1440919014))
              }
              return Unit
            }
            9 -> {
              val scope = p1 as LazyListScope
              val stats = (first as StudioUiState).stats

              if (stats != null) {
                // The stats item is optional; the list in `second` then shows either the
                // placeholder or one row per element.
                scope.item(content = K0.e_2(SingleContent(14, stats), true, -2001572232))
              }

              val list = second as List<*>
              if (list.isEmpty()) {
                scope.item(content = StudioUiState2.emptyPlaceholder)
              } else {
                scope.items(list.size, IndexedKeyLambda(MarketingKeySelectors(3), 4, list), ContentTypeLambda(list, 26), K0.e_2(StudioItemContent(list, 5), true, -632812321))
              }
              return Unit
            }
            10 -> {
              val scope = p1 as LazyListScope
              // Entries are read from the state each time this builder runs, so the rows follow
              // the current state value.
              val entries = (first as MutableState<EntriesUiState>).value.entries

              scope.items(entries.size, IndexedKeyLambda(MarketingKeySelectors(6), 5, entries), ContentTypeLambda(entries, 27), K0.e_2(EntryItemContent(entries, second as EntriesViewModel, 1), true, -632812321))
              return Unit
            }
            11 -> {
              val coordinates = p1 as LayoutCoordinates
              val menuState = first as MenuState
              val menuItem = second as MenuItem2
              // Bounds are taken relative to the root layout and clipped to ancestor bounds. Each
              // layout pass overwrites the entry stored under the menu item's id.
              val bounds = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
              menuState.itemBounds[menuItem.id] = bounds
              return Unit
            }
            12 -> {
              val coordinates = p1 as LayoutCoordinates
              val menuState = first as MenuState
              val key = (second as KeyedItem).key
              // Same as branch 11, except the map key comes from `KeyedItem.key` instead of a menu
              // item id.
              val bounds = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
              menuState.itemBounds[key] = bounds
              return Unit
            }
            13 -> {
              val granted = p1 as Boolean
              val pendingTarget = second as MutableState<String?>
              // The pending target is decoded and cleared before the grant is checked, so a denied
              // permission also forgets the target.
              val target = PhotoTargetKeys.decode(pendingTarget.value)
              pendingTarget.value = null
              if (granted && target != null) {
                // `first` holds a reference to the camera opener that is assigned later. If it is
                // still null, this throws `UninitializedPropertyAccessException`.
                val openCamera = (first as Ref.ObjectRef<*>).element
                  ?: throw UninitializedPropertyAccessException("lateinit property abrirCamera has not been initialized")
                (openCamera as (ChecklistPhotoTarget) -> Unit).invoke(target)
              }
              return Unit
            }
            14 -> {
              val uris = p1 as List<Uri>
              val pendingTarget = second as MutableState<String?>
              // As in branch 13, the pending target is cleared first. An unknown item id or an
              // empty URI list attaches nothing.
              val target = PhotoTargetKeys.decode(pendingTarget.value)
              pendingTarget.value = null
              if (target != null) {
                val viewModel = first as ChecklistViewModel
                val item = viewModel.findItem(target.itemId)
                if (item != null) {
                  for (uri in uris) {
                    // Every picked URI is attached, in list order, to the same item and slot.
                    viewModel.attachPhoto(uri, item, target.slot, null)
                  }
                }
              }
              return Unit
            }
            15 -> {
              val enabled = p1 as Boolean
              // The switch's new value in `p1` and the row's gateway id are sent to the view model
              // as a single `GatewayToggle`.
              val gatewayId = (second as GatewayRow).id
              (first as PaymentsViewModel).dispatch(GatewayToggle(enabled, gatewayId, 0))
              return Unit
            }
            16 -> {
              val settings = p1 as PaymentsSettings
              val gateways = (first as PaymentsViewModel).state.value.gateways
              // A null gateway list counts as empty. Only gateways with `disponivel` true and a
              // non-blank id can be matched.
              val available = (gateways ?: emptyList()).filter {
                it.disponivel == true && !it.id.isBlank()
              }
              val gatewayId = second as String
              val gateway = available.firstOrNull { it.id == gatewayId }
              // With accepted methods [pix, boleto] and a gateway that emits [pix, card], the
              // result is [pix]. With accepted [boleto], nothing matches and the result is [pix,
              // card]. An unmatched gateway or a null `metodosQueEmite` leaves the methods as they
              // are.
              var methods: List<String> = settings.acceptedMethods ?: emptyList()
              if (gateway != null) {
                val emitted = gateway.metodosQueEmite
                if (emitted != null) {
                  // Keep only the methods this gateway can issue; fall back to all of them
                  val supported = methods.filter { emitted.contains(it) }
                  methods = if (!supported.isEmpty()) supported else emitted
                }
              }
              // The gateway id from `second` is stored even when it matched no available gateway.
              return settings.copy(gateway = gatewayId, acceptedMethods = methods)
            }
            17 -> {
              p1 as DisposableEffectScope
              // `p1` is only type-checked; the returned disposable is built from the observer in
              // `first` and the `Lifecycle` in `second`.
              return LifecycleObserverDisposable(first as ScreenLifecycleObserver, 1, second as Lifecycle)
            }
            18 -> {
              val scope = p1 as LazyListScope
              val state: State<RecordsUiState> = first as MutableState<RecordsUiState>
              val rows = state.value.rows
              // One row per record, keyed by index with a selector, and each row gets the view
              // model and the state.
              scope.items(rows.size, IndexedKeyLambda(SharedKeySelectors(9), 17, rows), ContentTypeSelectors(rows, 7), K0.e_2(ListItemContent(rows, second as RecordsViewModel, state, 11), true, -632812321))
              return Unit
            }
            19 -> {
              val scope = p1 as LazyListScope
              val uiState = first as PontoUiState2
              val falhas = uiState.falhas
              val failureText = if (falhas.isEmpty()) {
                null
              } else {
                // Failed sections are listed in `PontoSection` declaration order, not map order,
                // for example "Não carregou: A, B".
                val failed = PontoSection.entries.filter { falhas.containsKey(it) }
                "Não carregou: " + failed.joinToString(", ", transform = SharedKeySelectors(18))
              }
              val viewModel = second as PontoViewModel
              if (failureText != null) {
                // The fixed order is: load failures, notice, error, state item, header, and then
                // the content of the selected tab.
                scope.item(content = K0.e_2(PontoMessageItem(failureText, viewModel, 0), true, 495259880))
              }
              val aviso = uiState.aviso
              if (aviso != null) {
                scope.item(content = K0.e_2(NoticeItem(aviso, 2), true, 1437437727))
              }
              val erro = uiState.erro
              if (erro != null) {
                scope.item(content = K0.e_2(PontoMessageItem(erro, viewModel, 1), true, 734841888))
              }
              scope.item(content = K0.e_2(PontoStateItem(uiState, 3), true, 786329096))
              scope.item(content = K0.e_2(PontoHeaderItem(uiState, viewModel, 1), true, 1982080063))
              // Tabs map by ordinal: 0 colaboradores, 1 marcações, 2 ajustes, 3 delegated; any
              // other ordinal throws.
              when (uiState.aba.ordinal) {
                0 -> {
                  val colaboradores = uiState.colaboradores
                  // The failure state item replaces the list only when that section failed and has
                  // no rows; rows that are already loaded are still shown after a failure.
                  if (uiState.falhas.containsKey(PontoSection.COLABORADORES) && colaboradores.isEmpty()) {
                    scope.item(content = K0.e_2(PontoStateItem(uiState, 4), true, 892149297))
                  } else if (colaboradores.isEmpty()) {
                    scope.item(content = PontoComposables.noColaboradores)
                  } else {
                    scope.items(colaboradores.size, IndexedKeyLambda(SharedKeySelectors(22), 26, colaboradores), ContentTypeSelectors(colaboradores, 14), K0.e_2(PontoListItemContent(colaboradores, uiState, viewModel, 1), true, -632812321))
                  }
                }
                1 -> {
                  val marcacoes = uiState.marcacoes
                  if (uiState.falhas.containsKey(PontoSection.ESPELHO) && marcacoes.isEmpty()) {
                    scope.item(content = K0.e_2(PontoStateItem(uiState, 5), true, -2138980774))
                  } else if (marcacoes.isEmpty()) {
                    scope.item(content = PontoComposables.noMarcacoes)
                  } else {
                    // The marcações tab adds a state item above its rows, which the other tabs do
                    // not.
                    scope.item(content = K0.e_2(PontoStateItem(uiState, 0), true, 157631587))
                    scope.items(marcacoes.size, IndexedKeyLambda(SharedKeySelectors(23), 27, marcacoes), ContentTypeSelectors(marcacoes, 15), K0.e_2(MarcacaoItemContent(marcacoes, viewModel, 0), true, -632812321))
                  }
                }
                2 -> {
                  val ajustes = uiState.ajustes
                  if (uiState.falhas.containsKey(PontoSection.AJUSTES) && ajustes.isEmpty()) {
                    scope.item(content = K0.e_2(PontoStateItem(uiState, 1), true, 1762987577))
                  } else if (ajustes.isEmpty()) {
                    scope.item(content = PontoComposables.noAjustes)
                  } else {
                    scope.items(ajustes.size, IndexedKeyLambda(SharedKeySelectors(24), 25, ajustes), ContentTypeSelectors(ajustes, 13), K0.e_2(PontoListItemContent(ajustes, uiState, viewModel, 0), true, -632812321))
                  }
                }
                // The fourth tab is built entirely by `AttributionScreenRenderer`.
                3 -> AttributionScreenRenderer.renderPontoSection(scope, uiState, viewModel)
                else -> throw NoWhenBranchMatchedException()
              }
              return Unit
            }
            20 -> {
              val receiver = p1 as SemanticsPropertyReceiver
              val marcacao = second as Marcacao
              val nsr = marcacao.nsr
              val direction = PontoFormat.directionLabel(marcacao.direction)
              val punchTime = PontoFormat.punchTime(marcacao.punchedAt)
              // Reads as the prefix in `first`, ", NSR ", the number, ". ", the direction label, "
              // em " and the punch time.
              t1.v_2.d(receiver, "${first as String}, NSR $nsr. $direction" + " em " + punchTime)
              return Unit
            }
            21 -> {
              val receiver = p1 as SemanticsPropertyReceiver
              val colaborador = second as Colaborador
              val status = PontoFormat.statusLabel(colaborador)
              val detail = PontoFormat.detailLabel(colaborador)
              val sb = StringBuilder()
              // Reads as the prefix in `first`, ". ", the status label, ". " and then the detail
              // label.
              sb.append(first as String).append(". ").append(status).append(". ")
              sb.append(detail)
              t1.v_2.d(receiver, sb.toString())
              return Unit
            }
            22 -> {
              val scope = p1 as LazyListScope
              val state: State<PontoUiState2> = second as MutableState<PontoUiState2>
              val erro = state.value.erro
              val viewModel = first as PontoViewModel

              if (erro != null) {
                // The optional error message comes first; the section renderer runs after it in
                // every case.
                scope.item(content = K0.e_2(PontoMessageItem(erro, viewModel, 2), true, 1860942732))
              }

              AttributionScreenRenderer.renderPontoSection(scope, state.value, viewModel)
              return Unit
            }
            23 -> {
              val receiver = p1 as SemanticsPropertyReceiver
              val linha = first as LinhaDoPosVenda
              // Reads as the source label, ": ", the kind label, ", " and the time label text.
              t1.v_2.d(receiver, PosVendaLabels.sourceLabel(linha.source) + ": " + PosVendaLabels.kindLabel(linha.kind) + ", " + (second as TimeLabel).text)
              return Unit
            }
            24 -> {
              val scope = p1 as LazyListScope
              val state: State<PosVendaUiState> = first as MutableState<PosVendaUiState>
              val rows = state.value.rows
              // The row keys here come from `IndexedItemFunction` with the scheduling selectors,
              // not from `IndexedKeyLambda`.
              scope.items(rows.size, IndexedItemFunction(SchedulingKeySelectors(8), 2, rows), ContentTypeSelectors(rows, 20), K0.e_2(ListItemContent(rows, second as PosVendaViewModel, state, 15), true, -632812321))
              return Unit
            }
            25 -> {
              val selectedId = p1 as Int
              val viewModel = first as SelectionViewModel
              val state = viewModel.state
              // The selected id from `p1` replaces the one in the state, and the `Boolean` state
              // in `second` is then set to false.
              state.value = state.value.copy(selectedId = selectedId)
              (second as MutableState<Boolean>).value = false
              return Unit
            }
            26 -> {
              p1 as KeyboardActionScope
              // The code is read at the moment of the keyboard action, so it is whatever text is
              // current.
              val code = (second as MutableState<String>).value
              (first as PutawayViewModel).submitCode(code)
              return Unit
            }
            27 -> {
              val current = p1 as FenvaLinUiState
              val bin = first as Bin?
              val code = second as String

              // This reducer returns a copy of `p1`. In both outcomes `escaneando` is set to
              // false.
              return if (bin == null) {
                // When no bin matched, the step stays where it was and only the result message
                // names the scanned code.
                current.copy(escaneando = false, resultadoBipagem = "Bin \"$code\" não encontrado neste galpão")
              } else {
                val step = PutawayStep.QUANTIDADE
                val binId = bin.id
                // Label, then barcode, then the scanned text
                val binLabel = bin.label?.takeIf { !it.isBlank() }
                  ?: bin.barcode?.takeIf { !it.isBlank() }
                  ?: code.trim()
                // If the label is blank and the barcode is "B-12", `binRotulo` becomes "B-12". If
                // both are blank and the code is " A1 ", it becomes "A1".
                current.copy(etapa = step, binId = binId, binRotulo = binLabel, escaneando = false)
              }
            }
            28 -> {
              val uri = p1 as Uri?

              if (uri != null) {
                // A null URI, or null bytes from the reader, means the callback in `second` is not
                // called.
                val bytes = UriReader.readBytes(first as Context, uri)
                if (bytes != null) (second as (ByteArray) -> Unit).invoke(bytes)
              }
              return Unit
            }
            else -> {
              val receiver = p1 as SemanticsPropertyReceiver
              // The prefix comes from the `included` flag in `first`, so every member labelled
              // through this selection gets the same prefix, for example "Fora: " followed by the
              // name.
              val included = (first as MemberSelection).included
              val membro = second as Membro
              val prefix = if (included) "Incluído: " else "Fora: "
              t1.v_2.d(receiver, prefix + membro.name)
              return Unit
            }
          }
    }
}

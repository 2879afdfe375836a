/*
 * Turns one function object into the action or list content of many different screens, chosen by
 * an integer kind fixed at construction. The three constructors store the same four untyped
 * fields, owner, handler and state, and take them in different parameter orders. On each call,
 * invoke casts p1 and those fields to the types the chosen branch expects, so the kind given at
 * construction must match the objects passed with it, or the call throws ClassCastException. The
 * list-building branches take p1 as an h0.f_2 scope and hand it content blocks through h0.f_2.n
 * and scope.o in a fixed order, each block guarded by a state condition. The other branches change
 * Compose state, launch coroutines, read a URI, start camera binding or set accessibility text,
 * and every branch returns Unit except kind 4, which returns a new PreviewView.
 */
package app.pipeline

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.automationui.AutomationKeys
import app.automationui.AutomationListState
import app.automationui.AutomationListViewModel
import app.automationui.AutomationRunsState
import app.automationui.AutomationRunsViewModel
import app.automationui.LoadMoreItems
import app.automationui.RunItems
import app.automationui.SectionHeaderItems
import app.banners.BannerItems
import app.albetro.feature.automations.Automation
import app.albetro.feature.tordavel.BridgeContextWindow
import app.albetro.feature.camerarecordingrules.CameraRecordingRule
import app.albetro.feature.camerarecordingrules.RecordingRuleCreatePayload
import app.albetro.feature.chat.TemplateAprovado
import app.albetro.feature.financeiro.FornecedorPix
import app.albetro.feature.financeiro.PreviewPix
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.pipeline.PipelineForecast
import app.albetro.feature.recruitment.RequiredField
import app.bridge.BridgeViewModel
import app.bridge.McpProfileAction
import app.camera.bind.CameraTask as CameraBindTask
import app.pelverix.ElroDexViewModel
import app.pelverix.SaveRecordingRuleTask
import app.cards.AlertCards
import app.cards.AutomationCards
import app.category.CategoryBanner
import app.category.CategoryComposables
import app.category.CategoryUiState
import app.category.CategoryViewModel
import app.common.KeyedItems
import app.common.StateCallbacks
import app.contenttypes.ListContentTypes
import app.detail.DetailComposables
import app.detail.DetailItems
import app.detail.DetailUiState
import app.detail.DetailViewModel
import app.filters.FilterUiState
import app.filters.FilterViewModel
import app.footers.FooterItems
import app.grid.GridRows
import app.headers.CountHeaderItem
import app.indexing.IndexedKeys
import app.items.ItemContents
import app.items.ItemKeys
import app.lazyitems.IndexKeyLambdas
import app.lazyitems.SendResultItem
import app.listing.ListingActions
import app.listing.ListingComposables
import app.listing.ListingKeys
import app.listing.ListingPageState
import app.listing.ListingSections
import app.listing.ListingUiState
import app.listing.ListingViewModel
import app.lists.IndexKeys
import app.lists.ListActions
import app.lists.ListModel
import app.lists.Selectors
import app.lists.ThreadToggleItem
import app.media.UriReader
import app.paging.StateKeys
import app.paymentkeys.PaymentKeys
import app.pix.PixFormat
import app.pix.PixListComposables
import app.pix.PixListSections
import app.pix.PixListUiState
import app.pix.PixListViewModel
import app.pix.PixRules
import app.pix.PixSendComposables
import app.pix.PixSendSections
import app.pix.PixSendUiState
import app.pix.PixSendViewModel
import app.questions.ListItemKeys
import app.questions.state.QuestionsUiState
import app.questions.QuestionsViewModel
import app.receivings.ReceivingsComposables
import app.receivings.ReceivingsUiState
import app.receivings.ReceivingsViewModel
import app.records.RecordsUiState
import app.records.RecordsViewModel
import app.rows.RowItems
import app.rules.RuleRows
import app.search.SearchController
import app.sections.SectionConfig
import app.sections.SectionItems
import app.sections.SectionState
import app.sections.SectionViewModel
import app.selectors.ListingSelectors
import app.shared.CameraCapture
import app.shared.ContentTypesByList
import app.suppliers.SupplierRows
import app.suppliers.SupplierUiState
import app.suppliers.SupplierViewModel
import app.summary.SummaryItems
import app.templates.AttachmentImportTask
import app.templates.ItemIdKeys
import app.templates.TemplateActions
import app.templates.TemplateDraft
import app.templates.TemplatePlaceholder
import app.templates.TemplateViewModel
import app.ui.ContentTypes
import app.ui.IndexContentTypes
import app.ui.ListStateItems
import app.ui.StateItems
import app.yard.ArrivalEntry
import app.yard.ManifestEntry
import app.yard.PickupEntry
import app.yard.ReceivingEntry
import app.yard.TripleItems
import app.yard.YardBanner
import app.yard.YardComposables
import app.yard.YardSource
import app.yard.YardTimeline
import app.yard.YardUiState
import app.yard.YardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Callbacks and lazy-list contents of several screens; [kind] selects which one runs.
@Suppress("UNCHECKED_CAST")
class AjusteErro : (Any?) -> Any? {
    /**
     * Branch selector for invoke: 0 through 28 each have their own branch, and any other value
     * falls through to the Pix send list content in the else branch.
     */
    val kind: Int
    /**
     * Holds a different object per kind, such as a MutableState, a plain State, a ListModel, a
     * callback, a TemplatePlaceholder or a FornecedorPix, and is cast only inside the branch that
     * uses it.
     */
    val state: Any?
    val owner: Any?
    val handler: Any?

    constructor(
        state: MutableState<*>,
        owner: Any?,
        handler: Any?,
        kind: Int,
    ) {
        // The first constructor requires a MutableState and takes it as the first argument, ahead
        // of owner and handler.
        this.kind = kind
        this.state = state
        this.owner = owner
        this.handler = handler
    }

    /**
     * Takes the same arguments as the first constructor, but with owner first and the MutableState
     * second, so each call site chooses the order that suits its arguments.
     */
    constructor(
    owner: Any?,
    state: MutableState<*>,
    handler: Any?,
    kind: Int,
    ) {
        this.kind = kind
        this.owner = owner
        this.state = state
        this.handler = handler
    }

    /**
     * Accepts any state object, so it serves the kinds whose state is not a MutableState, for
     * example ListModel in kind 3, a function in kind 4 or FornecedorPix in kind 28.
     */
    constructor(owner: Any?, handler: Any?, state: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.handler = handler
        this.state = state
    }

    /**
     * Each branch reads p1 as the argument of its kind: a Long stage id for kind 0, a String for
     * kinds 1, 13, 20 and 24, a Boolean for kinds 6 and 8, a Context for kind 4, a Uri for kind
     * 19, and an h0.f_2 scope for most of the rest.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 moves the deal held in handler to the stage id given as p1, then resets state
            // to null, so the state stops holding a value once the move has been requested.
            val deal = handler as Deal
            val stage = p1 as Long
            (owner as PipelineViewModel).moveDeal(deal, stage)
            (state as MutableState<Any?>).value = null
            Unit
        }
        // Kind 1 treats p1 as the column title the user typed; onStageCommit decides whether a
        // rename is needed.
        1 -> onStageCommit(owner as PipelineViewModel, handler as PipelineColumn, p1, state as MutableState<Any?>)
        // The forecast may be null here, and buildSector adds an extra StateItems block only in
        // that case.
        2 -> buildSector(p1, owner as List<*>, handler as PipelineForecast?, state as MutableState<*>)
        // Kind 3 uses the third constructor, because its state is a ListModel rather than a
        // MutableState.
        3 -> buildStageAnalytics(
            p1,
            owner as List<*>,
            handler as ListActions,
            state as ListModel,
        )
        // Kind 4 is the only branch that returns a value other than Unit: the PreviewView built
        // from the Context given as p1.
        4 -> createPreviewView(
            p1,
            owner as LifecycleOwner,
            handler as (Any?) -> Any?,
            state as (Any?) -> Any?,
        )
        // Kind 5 builds the yard screen, with handler passed on as the callback each timeline row
        // uses to open an entry.
        5 -> buildRegisters(p1, owner as YardViewModel, state as MutableState<YardUiState>, handler as (Any?) -> Any?)
        // Kind 6 starts the capture only when p1 is true; a false value does nothing and still
        // returns Unit.
        6 -> {
            if (p1 as Boolean) {
                onReceivePerm(
                    owner as Context,
                    handler as ActivityResultLauncher<*>,
                    state as MutableState<*>,
                )
            }
            Unit
        }
        7 -> buildCategory(p1, owner as List<*>, handler as CategoryViewModel, state as State<CategoryUiState>)
        // Kind 8 reads bytes only when p1 is true and state holds a URI string; if UriReader
        // returns null, the handler callback is not called at all.
        8 -> {
            val saved = p1 as Boolean
            // The URI is kept in state as a String and parsed here, so a null value skips the
            // read.
            val uriText = (state as MutableState<String?>).value
            val current = if (uriText != null) Uri.parse(uriText) else null
            if (saved && current != null) {
                val bytes = UriReader.readBytes(owner as Context, current)
                if (bytes != null) {
                    (handler as (Any?) -> Any?).invoke(bytes)
                }
            }
            Unit
        }
        // Kind 9 passes the runs content in this order: a reload-failure block only when
        // reloadError is set, then one entry per run, then at most one load-more entry.
        9 -> {
            val scope = p1 as h0.f_2
            val runsState = state as MutableState<AutomationRunsState>
            val reloadError = runsState.value.reloadError
            val viewModel = owner as AutomationRunsViewModel
            val automation = handler as Automation
            if (reloadError != null) {
                h0.f_2.n(
                    scope,
                    "runs-releitura-falha",
                    K0.e_2(TripleItems(reloadError, viewModel, automation, 6), true, -1920479862),
                    2,
                )
            }
            h0.f_2.p(
                scope,
                runsState.value.runs.size,
                StateKeys(runsState, 11),
                K0.e_2(RunItems(0, runsState), true, -1331109119),
                4,
            )
            // A load-more entry needs a next cursor. With a cursor and a loadMoreError, the
            // "more-erro" variant is used, and with a cursor alone the plain "more" one. With no
            // cursor, neither appears, even if loadMoreError is set.
            if (runsState.value.nextCursor != null && runsState.value.loadMoreError != null) {
                h0.f_2.n(scope, "more-erro", K0.e_2(LoadMoreItems(viewModel, automation, runsState, 0), true, -74758225), 2)
            } else if (runsState.value.nextCursor != null) {
                h0.f_2.n(scope, "more", K0.e_2(LoadMoreItems(viewModel, automation, runsState, 1), true, 2145509606), 2)
            }
            Unit
        }
        // Kind 10 builds the automation list. The service block comes first, then the stats block,
        // then either the empty block or a section header with one card per visible automation.
        10 -> {
            val scope = p1 as h0.f_2
            val listState = state as MutableState<AutomationListState>
            val error = listState.value.error
            val viewModel = owner as AutomationListViewModel
            // The service block shows on an error or when the central offers recipes.
            if (error != null || listState.value.centralRecipes?.receitas?.isNotEmpty() == true) {
                h0.f_2.n(scope, "atendimento", K0.e_2(BannerItems(viewModel, 15, listState), true, -471231472), 2)
            }
            h0.f_2.n(scope, "stats", K0.e_2(StateItems(listState, 14), true, 611210741), 2)
            val current = listState.value
            // The query is trimmed and lowercased once, so for example "  Pix " matches any name
            // or description containing "pix" in any case.
            val query = current.query.trim().lowercase()
            // An automation is kept only if both tests pass. Trigger "all" accepts every trigger,
            // otherwise the trigger must be equal. An empty query accepts all, and a null
            // description can only match through the name.
            val visible = current.automations.filter { automation ->
                val triggerMatches = current.trigger == "all" || automation.trigger == current.trigger
                val textMatches = query.isEmpty() ||
                    automation.name.lowercase().contains(query) ||
                    automation.description?.lowercase()?.contains(query) == true
                triggerMatches && textMatches
            }
            // The empty block depends on the filtered list, not the raw one, so a query that
            // matches nothing shows it even when automations are loaded.
            if (visible.isEmpty()) {
                h0.f_2.n(scope, "empty", K0.e_2(StateItems(listState, 15), true, -2075317177), 2)
            } else {
                h0.f_2.n(scope, "sec", K0.e_2(SectionHeaderItems(0, visible), true, 449755024), 2)
                h0.f_2.p(
                    scope,
                    visible.size,
                    AutomationKeys(0, visible),
                    K0.e_2(AutomationCards(visible, viewModel, handler as MutableState<*>, 2), true, -381293351),
                    4,
                )
            }
            Unit
        }
        // Kind 11 builds the listing: an error banner if there is one, sections 0 and 2 always,
        // and section 1 only between them when filters are present.
        11 -> {
            val scope = p1 as h0.f_2
            val listingState = state as MutableState<ListingUiState>
            val error = listingState.value.error
            val viewModel = owner as ListingViewModel
            if (error != null) {
                h0.f_2.n(scope, null, K0.e_2(BannerItems(viewModel, 16, error), true, 73779001), 3)
            }
            h0.f_2.n(scope, null, K0.e_2(ListingSections(viewModel, listingState, 0), true, 2067244569), 3)
            if (listingState.value.filters.isNotEmpty()) {
                h0.f_2.n(scope, null, K0.e_2(ListingSections(viewModel, listingState, 1), true, -1423692962), 3)
            }
            h0.f_2.n(scope, null, K0.e_2(ListingSections(viewModel, listingState, 2), true, 810766850), 3)
            // The loading placeholder appears only while loading with no items, so a reload over
            // existing items keeps showing the rows.
            if (listingState.value.loading && listingState.value.items.isEmpty()) {
                h0.f_2.n(scope, null, ListingComposables.loading, 3)
            }
            // The rows come after the sections and before the footer. Their keys and content types
            // are built from the same items list read here.
            val items = listingState.value.items
            scope.o(
                items.size,
                IndexKeys(ListingSelectors(6), 17, items),
                ContentTypesByList(items, 9),
                K0.e_2(RowItems(items, viewModel, listingState, handler as MutableState<*>, 8), true, -632812321),
            )
            h0.f_2.n(scope, null, ListingComposables.footer, 3)
            Unit
        }
        // Kind 12 passes only rows from a read-only page State, with owner as the ListingActions
        // handed to each row.
        12 -> {
            val scope = p1 as h0.f_2
            val pageState = state as State<ListingPageState>
            val items = pageState.value.items
            scope.o(
                items.size,
                IndexKeys(ListingKeys(1), 18, items),
                ContentTypesByList(items, 10),
                K0.e_2(
                    RowItems(items, owner as ListingActions, pageState, handler as MutableState<*>, 9),
                    true,
                    -1091073711,
                ),
            )
            Unit
        }
        // If the window has enabledMcpServers, the choice is only stored in state. Otherwise it is
        // compared with the window's mcpProfile, or "none" when the window or profile is null. An
        // equal value does nothing, and a different one asks the BridgeViewModel to switch.
        13 -> {
            val chosen = p1 as String
            val window = owner as BridgeContextWindow?
            val action = if (window?.enabledMcpServers != null) {
                McpProfileAction.CONFIRMAR
            } else {
                val currentProfile = if (window?.enabledMcpServers != null) {
                    "custom"
                } else {
                    window?.mcpProfile ?: "none"
                }
                if (chosen == currentProfile) McpProfileAction.NADA else McpProfileAction.TROCAR
            }
            // The when is exhaustive over the three actions, so a new McpProfileAction value would
            // have to be handled here.
            when (action) {
                McpProfileAction.NADA -> Unit
                McpProfileAction.TROCAR -> (handler as BridgeViewModel).selectMcpProfile(chosen)
                McpProfileAction.CONFIRMAR -> (state as MutableState<String?>).value = chosen
            }
            Unit
        }
        // Kind 14 passes the reload-failure block if there is one, then stats, then each thread's
        // rows and toggle, then a load-more block.
        14 -> {
            val scope = p1 as h0.f_2
            val questionsState = state as MutableState<QuestionsUiState>
            val reloadError = questionsState.value.reloadError
            val viewModel = owner as QuestionsViewModel
            if (reloadError != null) {
                h0.f_2.n(
                    scope,
                    "falha-da-releitura",
                    K0.e_2(BannerItems(reloadError, 21, viewModel), true, -270145492),
                    2,
                )
            }
            h0.f_2.n(scope, "stats", K0.e_2(StateItems(questionsState, 27), true, 1240104268), 2)
            // Questions are grouped by conversation; those without one stand alone.
            val threads = questionsState.value.questions
                .groupBy { question ->
                    question.remoteJid?.takeIf { it.isNotEmpty() } ?: "solo-${question.id}"
                }
                .map { (threadKey, group) -> threadKey to g7.m.h0(group) }
            // Example of the grouping above: questions with remoteJid "a", "a" and "" (id 7) give
            // thread "a" with two questions and thread "solo-7" with one. An empty remoteJid
            // counts the same as null.
            for ((threadKey, group) in threads) {
                // A thread with one question is always expanded. A collapsed thread shows only the
                // first element of the group produced by g7.m.h0.
                val expanded = questionsState.value.expandedThreads.contains(threadKey) || group.size == 1
                val shown = if (expanded) group else group.take(1)
                scope.o(
                    shown.size,
                    KeyedItems(ListItemKeys(0), 18, shown),
                    ContentTypesByList(shown, 26),
                    K0.e_2(RowItems(shown, handler as SnapshotStateMap<Any?, Any?>, viewModel, questionsState, 11), true, -632812321),
                )
                // The toggle entry exists only for threads of two or more, and its key includes
                // the thread key, so each thread has its own toggle.
                if (group.size > 1) {
                    h0.f_2.n(
                        scope,
                        "toggle-$threadKey",
                        K0.e_2(ThreadToggleItem(expanded, group, viewModel, threadKey), true, -1472176120),
                        2,
                    )
                }
            }
            val loaded = questionsState.value
            // The more block appears while fewer questions are loaded than the total, for example
            // 20 of 35, or whenever loadMoreError is set, even when everything has been loaded.
            if (loaded.loadedCount < loaded.totalCount || questionsState.value.loadMoreError != null) {
                h0.f_2.n(scope, "more", K0.e_2(BannerItems(viewModel, 22, questionsState), true, 491755239), 2)
            }
            Unit
        }
        // Kind 15 takes the rule id from the rule held in state, which is null when state holds no
        // rule, and launches SaveRecordingRuleTask on the view model's scope.
        15 -> {
            val payload = p1 as RecordingRuleCreatePayload
            // A null rule in state gives a null ruleId, which is passed to the task unchanged.
            val ruleId = (state as MutableState<CameraRecordingRule?>).value?.id
            val onSaved = StateCallbacks(handler as MutableState<*>, 13)
            val viewModel = owner as ElroDexViewModel
            viewModel.viewModelScope.launch(
                block = SaveRecordingRuleTask(ruleId, viewModel, payload, onSaved, null),
            )
            Unit
        }
        // Kind 16 swaps the usual roles: owner is the MutableState passed to each row, and handler
        // is the ReceivingsViewModel used by the failure banner.
        16 -> {
            val scope = p1 as h0.f_2
            val receivingsState = state as State<ReceivingsUiState>
            val items = receivingsState.value.items
            scope.o(
                items.size,
                KeyedItems(ListItemKeys(2), 25, items),
                ContentTypesByList(items, 28),
                K0.e_2(ListStateItems(items, owner as MutableState<*>, 9), true, -632812321),
            )
            // A loading-more indicator and a failure banner can both appear after the rows, since
            // they are tested independently.
            if (receivingsState.value.loadingMore) {
                h0.f_2.n(scope, "carregando-mais", ReceivingsComposables.loadingMore, 2)
            }
            val loadMoreError = receivingsState.value.loadMoreError
            if (loadMoreError != null) {
                h0.f_2.n(
                    scope,
                    "falha-mais",
                    K0.e_2(BannerItems(loadMoreError, 25, handler as ReceivingsViewModel), true, -563524310),
                    2,
                )
            }
            // Example of the cap test below: 200 items with no next cursor shows the notice, 199
            // does not, and 250 with a cursor does not.
            val shownCount = receivingsState.value.items.size
            val page = receivingsState.value.page
            // Without a next page the list only holds the most recent receivings.
            val capNotice = if (page.nextCursor == null && shownCount >= 200) {
                "Mostrando os $shownCount recebimentos mais recentes. Os mais antigos não aparecem aqui: busque pela chave da NF-e ou filtre por status."
            } else {
                null
            }
            if (capNotice != null) {
                h0.f_2.n(scope, "teto", K0.e_2(NoticeItem(capNotice, 18), true, 1879533537), 2)
            }
            Unit
        }
        // Kind 17 passes the options held in owner with a null key argument, and each grid row
        // gets the state and the RequiredField from handler.
        17 -> {
            val scope = p1 as h0.f_2
            val options = owner as ArrayList<*>
            scope.o(
                options.size,
                null,
                IndexContentTypes(10, options),
                K0.e_2(GridRows(options, state as MutableState<*>, handler as RequiredField, 19), true, -632812321),
            )
            Unit
        }
        // Kind 18 builds record rows from a read-only State, with owner as the RecordsViewModel
        // and handler as a MutableState passed to each row.
        18 -> {
            val scope = p1 as h0.f_2
            val recordsState = state as State<RecordsUiState>
            val items = recordsState.value.items
            scope.o(
                items.size,
                IndexedKeys(ItemKeys(16), 14, items),
                ListContentTypes(items, 10),
                K0.e_2(
                    RowItems(items, recordsState, owner as RecordsViewModel, handler as MutableState<*>, 14),
                    true,
                    -632812321,
                ),
            )
            Unit
        }
        // Kind 19 ignores a null Uri. Otherwise it launches AttachmentImportTask on the owner
        // scope with Dispatchers.IO, so the import runs off the main thread.
        19 -> {
            val uri = p1 as Uri?
            if (uri != null) {
                (owner as CoroutineScope).launch(
                    Dispatchers.IO,
                    block = AttachmentImportTask(handler as Context, uri, state as t7.f_2, null),
                )
            }
            Unit
        }
        // Kind 20 does not change the draft it holds. It builds a copy with the new text and
        // passes that copy to the owner callback.
        20 -> {
            val text = p1 as String
            val current = handler as TemplateDraft
            // Adding a pair to a map replaces any value already stored for that placeholder index,
            // so typing again for the same index overwrites the earlier text.
            val updated = current.copy(
                variables = current.variables + ((state as TemplatePlaceholder).index to text),
            )
            (owner as (Any?) -> Any?).invoke(updated)
            Unit
        }
        // Kind 21 forwards the approved template in p1, together with the view model and both
        // states, to TemplateActions.applyTemplate.
        21 -> {
            val result = p1 as TemplateAprovado
            TemplateActions.applyTemplate(
                owner as TemplateViewModel,
                state as MutableState<*>,
                handler as MutableState<*>,
                result,
            )
            Unit
        }
        // Kind 22 reads a SectionState value held in owner, not a State, so the content reflects
        // the values it had when this object was built.
        22 -> {
            val scope = p1 as h0.f_2
            val config = handler as SectionConfig
            val viewModel = state as SectionViewModel
            val sectionState = owner as SectionState
            h0.f_2.n(scope, null, K0.e_2(TripleItems(config, viewModel, sectionState, 24), true, 1336116451), 3)
            h0.f_2.n(scope, null, K0.e_2(SectionItems(config, viewModel, 0), true, -2134721702), 3)
            h0.f_2.n(scope, null, K0.e_2(SectionItems(config, viewModel, 1), true, 337058331), 3)
            h0.f_2.n(scope, null, K0.e_2(ItemContents(sectionState, 11, viewModel), true, -1486128932), 3)
            // The footnote notice is added last and only when the footnote is non-null.
            val footnote = sectionState.footnote
            if (footnote != null) {
                h0.f_2.n(scope, null, K0.e_2(NoticeItem(footnote, 26), true, -407162941), 3)
            }
            Unit
        }
        // Kinds 23 and 25 through 28 delegate to helpers that read owner, handler and state
        // themselves, so only p1 is passed.
        23 -> buildStatusItems(p1)
        // The two checks below compare p1 with different states. The first uses the screen state
        // held here and clears the search controller; the second uses the view model's uiState.
        24 -> {
            val filter = p1 as String
            if (filter != (state as MutableState<FilterUiState>).value.filter) {
                (owner as SearchController).clear()
            }
            val viewModel = handler as FilterViewModel
            val uiState = viewModel.uiState
            // On a new filter, the items and cursor are cleared together with the filter before
            // reload is called, so the reload starts from an empty first page. The same filter
            // does nothing.
            if (filter != uiState.value.filter) {
                uiState.value = uiState.value.copy(items = emptyList(), cursor = null, filter = filter)
                viewModel.reload()
            }
            Unit
        }
        // Kinds 25 and 26 both use SupplierRows. Kind 25 takes its suppliers from state with
        // variant 1, and kind 26 takes its rows from owner with variant 0.
        25 -> buildSupplierItems(p1)
        26 -> buildListItems(p1)
        27 -> buildSummaryItems(p1)
        28 -> describeSemantics(p1)
        else -> {
            // The Pix send header is always first. Exactly one of the following blocks is then
            // added, chosen by result first and preview second.
            val scope = p1 as h0.f_2
            h0.f_2.n(scope, null, PixSendComposables.header, 3)
            val sendState = state as MutableState<PixSendUiState>
            val result = sendState.value.result
            val viewModel = owner as PixSendViewModel
            // A present result takes priority over the form and preview sections, and its item
            // receives handler as a no-argument callback.
            if (result != null) {
                h0.f_2.n(
                    scope,
                    null,
                    K0.e_2(SendResultItem(result, viewModel, handler as () -> Any?), true, 493250377),
                    3,
                )
            } else if (sendState.value.preview == null) {
                h0.f_2.n(scope, null, K0.e_2(PixSendSections(viewModel, sendState, 0), true, 608274048), 3)
            } else {
                h0.f_2.n(scope, null, K0.e_2(PixSendSections(viewModel, sendState, 1), true, -1260779808), 3)
            }
            Unit
        }
    }

    /**
     * Renames a pipeline column from typed text and always closes the editor afterwards.
     */
    private fun onStageCommit(
        viewModel: PipelineViewModel,
        column: PipelineColumn,
        value: Any?,
        editingColumn: MutableState<Any?>,
    ): Any? {
        // Trimming comes first, so "  Won " is compared as "Won". An empty or unchanged title
        // sends no update.
        val newTitle = (value as String).trim()
        if (newTitle.isNotEmpty() && newTitle != column.title) {
            val uiState = viewModel.uiState
            val current = uiState.value
            // Only the column with the same id gets the new title, and every other column is kept
            // as is.
            val columns = uiState.value.columns.map {
                if (it.id == column.id) it.copy(title = newTitle) else it
            }
            uiState.value = current.copy(columns = columns)
            // uiState is updated before the rename task is launched, so the new title shows at
            // once, without waiting for the task.
            viewModel.viewModelScope.launch(block = RenameColumnTask(viewModel, column, newTitle, null))
        }
        // This runs whether or not a rename happened, so committing an empty or unchanged title
        // still clears the editing state.
        editingColumn.value = null
        return Unit
    }

    /**
     * Lays out the forecast rows and adds a StateItems block when no forecast is available.
     */
    private fun buildSector(
        value: Any?,
        rows: List<*>,
        forecast: PipelineForecast?,
        uiState: MutableState<*>,
    ): Any? {
        val scope = value as h0.f_2
        // Forecast rows are shown two per line.
        val pairs = rows.chunked(2)
        // Example: five rows give three pairs, and the last pair holds a single row. No key
        // argument is passed.
        scope.o(pairs.size, null, IndexContentTypes(5, pairs), K0.e_2(ForecastRowItem(0, pairs), true, -632812321))
        // The StateItems block for the missing forecast is added after the rows.
        if (forecast == null) {
            h0.f_2.n(scope, null, K0.e_2(StateItems(uiState, 7), true, 1569661936), 3)
        }
        return Unit
    }

    /**
     * Adds the stage analytics rows in one scope.o call. The key and content type of each row are
     * taken from the same rows list.
     */
    private fun buildStageAnalytics(
        value: Any?,
        rows: List<*>,
        actions: ListActions,
        model: ListModel,
    ): Any? {
        val scope = value as h0.f_2
        scope.o(
            rows.size,
            IndexKeys(Selectors(3), 3, rows),
            ContentTypes(rows, 21),
            K0.e_2(GridRows(rows, actions, model, 13), true, -632812321),
        )
        return Unit
    }

    /**
     * Returns the PreviewView at once, while the camera is bound later by CameraBindTask, which
     * receives both the onReady and onFailure callbacks.
     */
    private fun createPreviewView(
        value: Any?,
        lifecycleOwner: LifecycleOwner,
        onReady: (Any?) -> Any?,
        onFailure: (Any?) -> Any?,
    ): Any? {
        val context = value as Context
        // A new PreviewView is built on every call, so this should run only when the preview view
        // itself is created.
        val previewView = PreviewView(context)
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // Binds the camera once the provider is available, on the main thread.
        cameraProviderFuture.addListener(
            CameraBindTask(cameraProviderFuture, lifecycleOwner, context, previewView, onReady, onFailure, 1),
            ContextCompat.getMainExecutor(context),
        )
        // The view is returned before the provider future completes, so it may not show any frames
        // yet.
        return previewView
    }

    /**
     * Builds the yard screen in this order: a failure banner, a notice banner, stats, alert cards,
     * then a header and timeline, or an empty-timeline block.
     */
    private fun buildRegisters(
        value: Any?,
        viewModel: YardViewModel,
        uiState: MutableState<YardUiState>,
        onOpen: (Any?) -> Any?,
    ): Any? {
        val scope = value as h0.f_2
        val failures = uiState.value.failures
        // The text lists the failed sources in YardSource declaration order, not the map's order,
        // for example "Não carregou: " followed by two names joined by ", ".
        val failureText = if (failures.isEmpty()) {
            null
        } else {
            "Não carregou: " + YardSource.entries
                .filter { failures.containsKey(it) }
                .joinToString(", ", transform = Selectors(8))
        }
        if (failureText != null) {
            h0.f_2.n(scope, null, K0.e_2(YardBanner(failureText, viewModel, 0), true, 1739173755), 3)
        }
        val notice = uiState.value.notice
        if (notice != null) {
            h0.f_2.n(scope, null, K0.e_2(YardBanner(notice, viewModel, 1), true, 133676466), 3)
        }
        h0.f_2.n(scope, null, K0.e_2(StateItems(uiState, 10), true, -1106178917), 3)
        val alerts = uiState.value.alerts()
        if (alerts.isNotEmpty()) {
            h0.f_2.n(scope, null, K0.e_2(AlertCards(alerts, viewModel, uiState, 29), true, -543829770), 3)
        }
        val yard = uiState.value
        // One timeline of yard arrivals, pickups, open manifests and the latest receivings.
        val timeline = ArrayList<Any>()
        // An arrival with a null status is treated as "scheduled" for the visibility check.
        for (arrival in yard.arrivals.filter { YardTimeline.visibleStatuses.contains(it.status ?: "scheduled") }) {
            timeline.add(ArrivalEntry(arrival, YardTimeline.parseInstant(arrival.scheduledStart)))
        }
        for (pickup in yard.pickups) {
            timeline.add(PickupEntry(pickup, YardTimeline.parseInstant(pickup.nextAt)))
        }
        for (manifest in yard.manifests.filter { YardTimeline.isOpen(it) }) {
            timeline.add(ManifestEntry(manifest, YardTimeline.parseInstant(manifest.createdAt)))
        }
        // Only pending, partial and received receivings are kept, and at most the first 30 of
        // them, in the order yard.receivings already has.
        val receivings = yard.receivings
            .filter { setOf("pending", "partial", "received").contains(it.status) }
            .take(30)
        for (item in receivings) {
            timeline.add(ReceivingEntry(item, YardTimeline.parseInstant(item.receivedAt)))
        }
        // All four kinds of entry share one list and are sorted by three successive Selectors
        // comparisons.
        val sorted = timeline.sortedWith(compareBy(Selectors(9), Selectors(10), Selectors(11)))
        // The empty and non-empty cases are exclusive, so the timeline header is added only when
        // the timeline has at least one entry.
        if (sorted.isEmpty()) {
            h0.f_2.n(scope, null, YardComposables.emptyTimeline, 3)
        } else {
            h0.f_2.n(scope, null, YardComposables.timelineHeader, 3)
            scope.o(
                sorted.size,
                IndexKeys(Selectors(12), 4, sorted),
                ContentTypes(sorted, 22),
                K0.e_2(RowItems(sorted, viewModel, onOpen, uiState), true, -632812321),
            )
        }
        return Unit
    }

    /**
     * Hands the context, launcher and pending-URI state to CameraCapture.launch; kind 6 calls this
     * only when p1 is true.
     */
    private fun onReceivePerm(
        activity: Context,
        launcher: ActivityResultLauncher<*>,
        pendingUri: MutableState<*>,
    ): Any? {
        CameraCapture.launch(activity, launcher, pendingUri)
        return Unit
    }

    /**
     * Adds the category error and notice banners independently. It then adds either the empty
     * block, or a count header followed by one rule row per entry.
     */
    private fun buildCategory(
        value: Any?,
        rows: List<*>,
        viewModel: CategoryViewModel,
        uiState: State<CategoryUiState>,
    ): Any? {
        val scope = value as h0.f_2
        val error = uiState.value.error
        if (error != null) {
            h0.f_2.n(scope, null, K0.e_2(CategoryBanner(error, viewModel, 0), true, 1645610288), 3)
        }
        val notice = uiState.value.notice
        if (notice != null) {
            h0.f_2.n(scope, null, K0.e_2(CategoryBanner(notice, viewModel, 1), true, 655974823), 3)
        }
        // With no rows, neither the count header nor the scope.o call is made.
        if (rows.isEmpty()) {
            h0.f_2.n(scope, null, CategoryComposables.empty, 3)
        } else {
            h0.f_2.n(scope, null, K0.e_2(CountHeaderItem(rows, 10), true, -1122968588), 3)
            scope.o(
                rows.size,
                IndexKeys(Selectors(24), 13, rows),
                ContentTypesByList(rows, 5),
                K0.e_2(RuleRows(3, viewModel, rows), true, -632812321),
            )
        }
        return Unit
    }

    /**
     * Adds the detail summary, then exactly one body: the result if present, otherwise loading,
     * otherwise an error or default DetailItems variant.
     */
    private fun buildStatusItems(value: Any?): Any? {
        val scope = value as h0.f_2
        val detailState = state as MutableState<DetailUiState>
        h0.f_2.n(scope, null, K0.e_2(SummaryItems(detailState, 3), true, 2127305064), 3)
        val result = detailState.value.result
        // The result wins even while loading is true, so a refresh keeps the last result on
        // screen.
        if (result != null) {
            h0.f_2.n(scope, null, K0.e_2(ItemContents(result, 12, owner as () -> Any?), true, -581866896), 3)
        } else if (detailState.value.loading) {
            h0.f_2.n(scope, null, DetailComposables.loading, 3)
        } else {
            val error = detailState.value.error
            val viewModel = handler as DetailViewModel
            if (error != null) {
                h0.f_2.n(scope, null, K0.e_2(DetailItems(viewModel, detailState, 0), true, 1580642664), 3)
            } else {
                h0.f_2.n(scope, null, K0.e_2(DetailItems(viewModel, detailState, 1), true, 1717272647), 3)
            }
        }
        return Unit
    }

    /**
     * Adds one row per supplier from state, followed by a footer that gets both the supplier state
     * and the MutableState held in handler.
     */
    private fun buildSupplierItems(value: Any?): Any? {
        val scope = value as h0.f_2
        val supplierState = state as MutableState<SupplierUiState>
        val suppliers = supplierState.value.suppliers
        scope.o(
            suppliers.size,
            IndexKeyLambdas(ItemIdKeys(27), 8, suppliers),
            ListContentTypes(suppliers, 19),
            K0.e_2(SupplierRows(suppliers, owner as SupplierViewModel, supplierState, 1), true, -632812321),
        )
        // The footer is added even when the supplier list is empty.
        h0.f_2.n(
            scope,
            null,
            K0.e_2(FooterItems(supplierState, handler as MutableState<*>, 15), true, 550041323),
            3,
        )
        return Unit
    }

    /**
     * Takes the rows from owner rather than from state, and passes the MutableState held in state
     * to each SupplierRows item.
     */
    private fun buildListItems(value: Any?): Any? {
        val scope = value as h0.f_2
        val rows = owner as List<*>
        scope.o(
            rows.size,
            IndexKeyLambdas(ItemIdKeys(28), 7, rows),
            ListContentTypes(rows, 18),
            K0.e_2(
                SupplierRows(rows, handler as SupplierViewModel, state as MutableState<*>, 0),
                true,
                -632812321,
            ),
        )
        return Unit
    }

    /**
     * Builds the Pix list. The error item and the summary section are optional, sections 1 to 3
     * and the header are always added, followed by the rows and an optional load-more section.
     */
    private fun buildSummaryItems(value: Any?): Any? {
        val scope = value as h0.f_2
        val pixState = state as MutableState<PixListUiState>
        val error = pixState.value.error
        val viewModel = handler as PixListViewModel
        if (error != null) {
            h0.f_2.n(scope, null, K0.e_2(ItemContents(error, 27, viewModel), true, 385660885), 3)
        }
        // The summary section is shown when either the summary or its error is present, so a
        // failed summary still has a place in the list.
        if (pixState.value.summary != null || pixState.value.summaryError != null) {
            h0.f_2.n(scope, null, K0.e_2(PixListSections(viewModel, pixState, 0), true, -1620111174), 3)
        }
        h0.f_2.n(scope, null, K0.e_2(PixListSections(viewModel, pixState, 1), true, 1002184373), 3)
        h0.f_2.n(scope, null, K0.e_2(PixListSections(viewModel, pixState, 2), true, 1625744990), 3)
        h0.f_2.n(scope, null, K0.e_2(PixListSections(viewModel, pixState, 3), true, 1153747581), 3)
        h0.f_2.n(scope, null, PixListComposables.header, 3)
        val rows = owner as List<*>
        // The empty block is added in addition to scope.o, which is still called with a count of
        // zero.
        if (rows.isEmpty()) {
            h0.f_2.n(scope, null, PixListComposables.empty, 3)
        }
        scope.o(
            rows.size,
            IndexKeyLambdas(PaymentKeys(6), 19, rows),
            ListContentTypes(rows, 25),
            K0.e_2(GridRows(rows, viewModel, pixState, 22), true, -632812321),
        )
        // Load more appears when there is a next cursor or a loadMoreError, matching the questions
        // list rather than the automation runs list, which requires a cursor.
        if (pixState.value.nextCursor != null || pixState.value.loadMoreError != null) {
            h0.f_2.n(scope, null, K0.e_2(PixListSections(viewModel, pixState, 4), true, -2021437630), 3)
        }
        return Unit
    }

    /**
     * Sets the accessibility description of a Pix preview from its action, amount and supplier
     * name.
     */
    private fun describeSemantics(value: Any?): Any? {
        val receiver = value as SemanticsPropertyReceiver
        val pix = owner as PreviewPix
        // Approval is checked first, so a Pix that needs approval is described as "Incluir para
        // aprovação" even when it is eligible for instant sending.
        val action = if (PixRules.requiresApproval(pix)) {
            "Incluir para aprovação"
        } else if (pix.instantEligible) {
            "Enviar Pix agora"
        } else {
            "Criar pedido de pagamento"
        }
        val amount = PixFormat.formatAmount(handler as Long?)
        val name = (state as FornecedorPix).name
        // Example: an instant-eligible Pix with no supplier name reads "Enviar Pix agora:
        // <formatted amount> para o fornecedor".
        receiver.contentDescription = "$action: $amount para ${name ?: "o fornecedor"}"
        return Unit
    }
}

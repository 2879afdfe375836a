/*
 * Turns three captured untyped values into one of many screen behaviours, and caseIndex picks
 * which one invoke() runs. Most cases fill a LazyListScope (one fills a LazyGridScope) with
 * header, error, empty-state and keyed row items, usually built from a UI state read out of a
 * MutableState. Other cases act on a single argument, such as sending a template, moving a deal,
 * renaming a column or routing an item action event. One case runs in a DisposableEffectScope and
 * one builds a view from a Context. Each case casts primary, secondary and tertiary to its own
 * fixed types, so the caseIndex and argument order chosen at construction must agree.
 */
package actions

import actions.IgnoredAction
import actions.ItemActionEvent
import actions.PrimaryAction
import actions.SecondaryAction
import actions.TertiaryAction
import android.content.Context
import android.os.SystemClock
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.feature.despacho.DispatchManifest
import app.albetro.feature.despacho.DispatchUpcomingPickup
import app.albetro.feature.lucro.MargemPorCanal
import app.albetro.feature.tortatix.ModeracaoMm
import app.albetro.feature.marketing.Coupon
import app.albetro.feature.marketing.CreativeDraft
import app.albetro.feature.marketing.MarketingCampaign
import app.albetro.feature.newentity.CreatedEmpresa
import app.albetro.feature.onboarding.OnboardingProfileResponse
import app.albetro.feature.onboarding.OnboardingProgressResponse
import app.albetro.feature.brivotra.FulfillmentBatch
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.pipeline.PipelineForecast
import app.albetro.feature.brivavio.ChegadaNoPatio
import app.albetro.feature.receiving.ReceivingListItem
import app.albetro.feature.wmsdashboard.FulfillmentStats
import briefing.BriefingSingletons
import briefing.BriefingUiState
import briefing.BriefingViewModel
import briefing.StateItemBlocks
import app.camera.TaskRunnable
import app.phone.viewmodel.CallEntryItem
import app.phone.viewmodel.PhoneContactSearchViewModel
import app.phone.viewmodel.PhoneUiState
import app.approval.ScanViewModel
import app.approval.WmsCycleCountsUiState
import kotlinx.coroutines.launch
import lazylist.IndexedKey
import lucro.ListSectionBlocks
import lucro.LucroDetailBlock
import lucro.LucroSingletons
import valdedex.LucroUiState
import lucro.LucroViewModel
import lucro.MarginBlocks
import tortatix.MmBlocks
import tortatix.MmSingletons
import app.tortatix.feature.MmUiState
import tortatix.ModerationBlocks
import app.tortatix.feature.ModerationViewModel
import app.albetro.ui3.ActionSheetItems
import marketing.AudiencesSingletons
import app.albetro.ui3.AudiencesUiState
import marketing.CampaignAction
import marketing.CampaignController
import app.albetro.ui3.CampaignStatusAction
import app.albetro.ui3.CampaignViewModel
import marketing.CouponFilter
import app.albetro.ui3.CouponsUiState
import marketing.CouponsViewModel
import app.albetro.ui3.CreativeDraftItemLambda
import app.albetro.ui3.CreativeDraftsUiState
import marketing.CreativeRows
import marketing.CreativeSingletons
import app.albetro.ui3.CreativeViewModel
import app.albetro.ui3.EntityKeyExtractor
import app.albetro.ui3.FeatureItemRenderer
import app.albetro.ui3.IndexedListCallback
import app.albetro.ui3.IndexedListMapper
import app.albetro.ui3.ListItemRenderer
import app.albetro.ui3.ProductIntelUiState
import app.dashboard.ui.CollectMenuFlowJob
import menu.DeviceRegistrationHandle
import app.dashboard.ui.MenuUiState
import app.dashboard.ui.MenuVivoLido
import menu.SessionHolder
import menu.SessionJob
import menu.isExpired
import notifications.IndexedContentTypes
import app.notifications.NotificationUiState
import app.notifications.NotificationViewModel
import onboarding.OnboardingSingletons
import onboarding.OnboardingUiState
import onboarding.OnboardingViewModel
import onboarding.ProfileBlocks
import onboarding.ProgressBlocks
import orders.ColumnItemFactory
import orders.OrdersSingletons
import app.checklist.ui.OrdersUiState
import orders.OrdersViewModel
import orders.StateHeaderBlocks
import app.brivotra.ui.BatchPickListUiState
import brivotra.BatchPickViewModel
import app.albetro.ui5.ComposeContentLambda
import app.albetro.ui5.ItemRowRenderer
import pipeline.PipelineViewModel
import app.albetro.ui5.RenamePipelineColumnAction
import app.albetro.scheduling.AvisoItem
import app.albetro.scheduling.ComposeBlocks
import app.albetro.scheduling.DispatchUtils
import app.albetro.scheduling.IndexedItemFunction
import app.albetro.scheduling.ItemMapper
import app.albetro.scheduling.ManifestSlot
import app.albetro.scheduling.PickupSlot
import brivavio.BrivavioSource
import app.albetro.scheduling.BrivavioUiState
import app.albetro.scheduling.BrivavioViewModel
import app.albetro.scheduling.ReceivingSlot
import brivavio.WarningsBlock
import app.albetro.scheduling.YardArrivalSlot
import app.ponto.QuiosqueUiState
import app.ponto.RegistroDoAparelhoViewModel
import generation.GenerationStream
import registry.Registrar
import app.viewmodel.SessionKey
import tasks.TasksUiState
import tasks.TasksViewModel
import templates.RowBlocks
import templates.TemplateCatalog
import templates.TemplateChoice
import templates.TemplateMessage
import templates.TemplateSelection
import templates.TemplateSingletons
import templates.TemplateViewModel
import wmsdashboard.WmsDashboardSingletons
import C4.WmsDashboardUiState
import wmsdashboard.WmsDashboardViewModel

// One class for many screen lambdas: caseIndex picks which one invoke() runs.
class LazyColumnBuilder(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Takes caseIndex first and forwards the same values to the primary constructor. The typed
     * parameters only narrow what a call site may pass. The stored fields stay Any? and are cast
     * again inside invoke().
     */
    constructor(caseIndex: Int, primary: MutableState<*>, tertiary: ViewModel, secondary: Any?) : this(primary, secondary, tertiary, caseIndex)

    /**
     * The argument order here is primary, tertiary, secondary, and both state parameters must be
     * MutableState. This fits branches such as 0, 2, 8 and 17, which cast primary and secondary to
     * MutableState and tertiary to a view model.
     */
    constructor(primary: MutableState<*>, tertiary: ViewModel, secondary: MutableState<*>, caseIndex: Int) : this(primary, secondary, tertiary, caseIndex)

    /**
     * The MutableState comes third in the argument list but is stored as primary, and secondary
     * and tertiary stay untyped. This fits branches like 5, 7 or 18, where only primary must be a
     * state holder.
     */
    constructor(secondary: Any?, tertiary: Any?, primary: MutableState<*>, caseIndex: Int) : this(primary, secondary, tertiary, caseIndex)

    /**
     * Fixes caseIndex at 13, the product list branch. There, tertiary is the list shown as rows,
     * primary holds the ProductIntelUiState whose error is shown first, and secondary is the
     * selection state handed to every row.
     */
    constructor(tertiary: List<*>, primary: MutableState<*>, secondary: MutableState<*>) : this(primary, secondary, tertiary, 13)

    /**
     * Case 21. Adds up to two error rows before the contact rows, with fixed keys
     * "contacts-releitura-falha" for contactsError and "contacts-busca-falha" for
     * contactSearchError. The keys are distinct, so both errors can be present at once; a lazy
     * list rejects duplicate keys. Each error row gets a CallEntryItem with the search view model
     * and its own variant number, 0 or 1.
     */
    private fun buildContactsList(scope: Any?): Any? {
        val f = scope as LazyListScope
        // Both error fields and the contact list are read from this one PhoneUiState instance, so
        // the error rows and the rows below come from the same state value.
        val a2 = primary as PhoneUiState
        val contactsError = a2.contactsError
        val b2 = secondary as PhoneContactSearchViewModel
        if (contactsError != null) {
            f.item(
                key = "contacts-releitura-falha",
                contentType = null,
                content = composable(365258856, CallEntryItem(contactsError, b2, 0)),
            )
        }
        val contactSearchError = a2.contactSearchError
        if (contactSearchError != null) {
            f.item(
                key = "contacts-busca-falha",
                contentType = null,
                content = composable(1831757841, CallEntryItem(contactSearchError, b2, 1)),
            )
        }
        // Rows come from filteredContacts, not from the full contact list. Size is taken once, and
        // the same list instance goes to the key mapper, the content-type wrapper and the row
        // renderer. An empty list adds no rows and leaves only any error items.
        val lambdas = ColumnItemFactory(6)
        val items = a2.filteredContacts
        val size = items.size
        val key = IndexedListMapper(lambdas, 15, items)
        val contentType = IndexedContentTypes(items, 5)
        // tertiary must be a one-argument function, and it is passed to every row renderer. A
        // value of another type makes this cast throw ClassCastException while the list is being
        // built.
        val rows = ListItemRenderer(2, items, tertiary as Function1<*, *>)
        f.items(
            count = size,
            key = key,
            contentType = contentType,
            itemContent = composable(-632812321, rows),
        )
        return Unit
    }

    /**
     * Case 23. Adds an unkeyed header first and then one row per element of primary. The header
     * and the rows share the String in secondary and the two-argument function in tertiary, with
     * variant 0 for the header and 1 for the rows.
     */
    private fun buildListWithHeader(scope: Any?): Any? {
        val f = scope as LazyListScope
        val f2 = secondary as String
        val f3 = tertiary as Function2<*, *, *>
        // Header item
        f.item(
            key = null,
            contentType = null,
            content = composable(136995670, ComposeContentLambda(f2, 0, f3)),
        )
        // Data items
        val list = primary as List<*>
        val size = list.size
        // No key or content type is given, so rows are identified by position. Inserting an
        // element at the front shifts the identity of every later row. An empty list leaves just
        // the header.
        f.items(
            count = size,
            itemContent = composable(-1388156001, HeaderedRows(list, f2, f3, 1)),
        )
        return Unit
    }

    /**
     * Case 24. The argument is the target stage id as an Int, and the deal in tertiary is moved
     * through PipelineViewModel.moveDeal. The MutableState in primary is set to null only after
     * that call returns, so if moveDeal throws, the state keeps its value. A non-Int argument
     * throws ClassCastException before anything changes.
     */
    private fun moveDealToStage(value: Any?): Any? {
        val stageId = value as Int
        val vm = secondary as PipelineViewModel
        vm.moveDeal(tertiary as Deal, stageId)
        (primary as MutableState<Any?>).value = null
        return Unit
    }

    /**
     * Case 25. Trims the entered title and ignores it when the result is blank or equals the
     * column's current title. For example, "  Leads " with a current title of "Leads" changes
     * nothing. Otherwise the new title is written into local state first, and then
     * RenamePipelineColumnAction is launched with the trimmed text. primary is set to null in
     * every case, including the ignored ones.
     */
    private fun renamePipelineColumn(value: Any?): Any? {
        val f8 = value as String
        val vm = secondary as PipelineViewModel
        val column = tertiary as PipelineColumn
        val trimmed = f8.trim()
        if (trimmed.isNotEmpty() && trimmed != column.title) {
            // Copies the state and replaces only the column whose id matches, keeping every other
            // column object as it was. This runs synchronously, so the new title is already in
            // state before the coroutine is launched.
            vm.state.let { ref ->
                ref.value = ref.value.copy(
                    columns = ref.value.columns.map { if (it.id == column.id) it.copy(title = trimmed) else it },
                )
            }
            // Launched on the view model's viewModelScope, so the work is tied to the view model's
            // lifetime rather than to the caller of this lambda.
            vm.viewModelScope.launch(block = RenamePipelineColumnAction(vm, column, trimmed, null))
        }
        (primary as MutableState<Any?>).value = null
        return Unit
    }

    /**
     * Case 26. Groups the list in secondary into rows of two with chunked(2). Five entries give
     * three rows, [a, b], [c, d] and [e], so the last row may hold only one. These rows have no
     * keys. When the forecast in tertiary is null, one extra item built from the state in primary
     * follows the rows; with a non-null forecast nothing follows them.
     */
    private fun buildForecastSection(scope: Any?): Any? {
        val f = scope as LazyListScope
        val mappedItems = (secondary as List<*>).chunked(2)
        val size = mappedItems.size
        // The content-type wrapper gets the chunked list, not the original one, so its indices
        // line up with row indices 0 until size.
        val contentType = IndexedListCallback(5, mappedItems)
        f.items(
            count = size,
            key = null,
            contentType = contentType,
            itemContent = composable(-632812321, ItemRowRenderer(0, mappedItems)),
        )
        if ((tertiary as PipelineForecast?) == null) {
            f.item(
                key = null,
                contentType = null,
                content = composable(1569661936, StateHeaderBlocks(primary as MutableState<*>, 3)),
            )
        }
        return Unit
    }

    /**
     * Case 27. Adds one keyed row per element of primary. Every row receives the same
     * QuiosqueUiState from secondary and the RegistroDoAparelhoViewModel from tertiary. The UI
     * state seen by rows is therefore the value captured when this builder was created, not a
     * value re-read here.
     */
    private fun buildColumnCards(scope: Any?): Any? {
        val f = scope as LazyListScope
        val lambdas = ColumnItemFactory(25)
        val items = primary as List<*>
        val size = items.size
        val key = IndexedListMapper(lambdas, 29, items)
        val contentType = IndexedContentTypes(items, 17)
        val updateAction = tertiary as RegistroDoAparelhoViewModel
        val draft = secondary as QuiosqueUiState
        val rows = ItemRows(items, draft, updateAction, 13)
        f.items(
            count = size,
            key = key,
            contentType = contentType,
            itemContent = composable(-632812321, rows),
        )
        return Unit
    }

    /**
     * Case 28. Builds the view from the given Context and returns that same view at once. primary
     * must be a LifecycleOwner and secondary and tertiary one-argument functions. These reach a
     * TaskRunnable together with the context and the view, which is handed over with the executor
     * from ContextCompat.getMainExecutor, so anything run through that executor runs on the main
     * thread.
     */
    private fun createView(ctx: Any?): Any? {
        val context = ctx as Context
        val cameraView = T.k_2(context)
        val owner = primary as LifecycleOwner
        val onReady = secondary as Function1<*, *>
        val onError = tertiary as Function1<*, *>
        val selector = S.d_2.g
        val future = I5.B7_2.b(context)
        future.a(
            TaskRunnable(future, owner, context, cameraView, onReady, onError, 1),
            androidx.core.content.ContextCompat.getMainExecutor(context),
        )
        return cameraView
    }

    /**
     * Dispatches on caseIndex. Values 0 to 28 have their own branches, with 21 and 23 to 28 going
     * through the private helpers above. Every other value, negative ones included, falls into the
     * final scheduling branch. List, grid and callback branches return Unit, branch 14 returns its
     * CollectMenuFlowJob, and branch 28 returns the created view. A mismatched construction fails
     * with ClassCastException only when invoke runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
        // List screen rows. The state is read once from primary, and the same items list sets the
        // row count and feeds the key and content-type wrappers, so the count and the lookups use
        // one list.
        0 -> {
                val f = o as LazyListScope
                val states = ((primary as MutableState<*>).value as ListScreenState).items
                val selector = ItemKeySelectors(0)
                val size = states.size
                val key = IndexedKey(selector, 2, states)
                val contentType = ItemContentTypes(states, 0)
                val viewModel = tertiary as ListScreenViewModel
                val state = secondary as MutableState<*>
                // Every row shares the view model from tertiary and the MutableState from
                // secondary, and they are passed to ItemRows as variant 0.
                val rows = ItemRows(states, viewModel, state, 0)
                f.items(
                    count = size,
                    key = key,
                    contentType = contentType,
                    itemContent = composable(-632812321, rows),
                )
                Unit
            }
        // Briefing screen. When there are items, the order is state header, section block, then
        // item rows. When there are none, it is the section block followed by the shared
        // emptyState content, so the header and the empty state never appear together.
        1 -> {
                val f = o as LazyListScope
                val intent = primary as MutableState<*>
                if (!((intent.value as BriefingUiState).items).isEmpty()) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(-585020939, StateItemBlocks(intent, 0)),
                    )
                }
                val viewModel = tertiary as BriefingViewModel
                f.item(
                    key = null,
                    contentType = null,
                    content = composable(-1002127142, SectionBlocks(viewModel, 1, intent)),
                )
                if (((intent.value as BriefingUiState).items).isEmpty()) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = BriefingSingletons.emptyState,
                    )
                } else {
                    // The rows get the view model and the selection MutableState from secondary,
                    // and their keys come from IndexedKey over this same items list.
                    val callback = (intent.value as BriefingUiState).items
                    val selector = ItemKeySelectors(1)
                    val size = callback.size
                    val key = IndexedKey(selector, 3, callback)
                    val contentType = ItemContentTypes(callback, 1)
                    val selection = secondary as MutableState<*>
                    val rows = ItemRows(callback, viewModel, selection, 1)
                    f.items(
                        count = size,
                        key = key,
                        contentType = contentType,
                        itemContent = composable(-632812321, rows),
                    )
                }
                Unit
            }
        // Cycle count rows only, with no header or empty item, so an empty counts list leaves
        // nothing in this scope.
        2 -> {
                val f = o as LazyListScope
                val count = primary as MutableState<*>
                val counts = (count.value as WmsCycleCountsUiState).counts
                val selector = ItemKeySelectors(2)
                val size = counts.size
                val key = IndexedKey(selector, 5, counts)
                val contentType = ItemContentTypes(counts, 3)
                val scanViewModel = tertiary as ScanViewModel
                val state = secondary as MutableState<*>
                val rows = ItemRows(counts, scanViewModel, state, 2)
                f.items(
                    count = size,
                    key = key,
                    contentType = contentType,
                    itemContent = composable(-632812321, rows),
                )
                Unit
            }
        // Template picker. Rows come from the fixed TemplateCatalog.templates rather than from any
        // state, so their count changes only with the catalog. The order is selection section,
        // shared header, template rows, shared footer.
        3 -> {
                val f = o as LazyListScope
                val templateViewModel = secondary as TemplateViewModel
                val selection = primary as TemplateSelection
                f.item(
                    key = null,
                    contentType = null,
                    content = composable(476041903, SectionBlocks(selection, 2, templateViewModel)),
                )
                f.item(
                    key = null,
                    contentType = null,
                    content = TemplateSingletons.header,
                )
                val templates = TemplateCatalog.templates
                val selector = ItemKeySelectors(3)
                val size = templates.size
                val key = IndexedKey(selector, 10, templates)
                val contentType = ItemContentTypes(templates, 4)
                val onSelect = tertiary as Function1<*, *>
                // Each row gets the TemplateSelection from primary, the view model and the select
                // callback from tertiary.
                val rows = RowBlocks(templates, selection, templateViewModel, onSelect, 0)
                f.items(
                    count = size,
                    key = key,
                    contentType = contentType,
                    itemContent = composable(-632812321, rows),
                )
                f.item(
                    key = null,
                    contentType = null,
                    content = TemplateSingletons.footer,
                )
                Unit
            }
        // Sends the message argument through sendTemplate, using the id of the TemplateChoice in
        // tertiary, and then sets primary's state to null. The send comes first, so if it throws,
        // the state keeps its value.
        4 -> {
                val message = o as TemplateMessage
                val templateId = (tertiary as TemplateChoice).id
                val templateViewModel = secondary as TemplateViewModel
                templateViewModel.sendTemplate(templateId, message)
                (primary as MutableState<Any?>).value = null
                Unit
            }
        // WMS dashboard, added in a fixed order. First the shared header, then the stats section
        // and the view-model section. Then comes the optional item block, and last a block that
        // gets the stats, the items and the state.
        5 -> {
                val f = o as LazyListScope
                f.item(
                    key = null,
                    contentType = null,
                    content = WmsDashboardSingletons.header,
                )
                val intent = primary as MutableState<*>
                val stats = secondary as FulfillmentStats
                f.item(
                    key = null,
                    contentType = null,
                    content = composable(363091224, SectionBlocks(stats, 3, intent)),
                )
                val dashboardViewModel = tertiary as WmsDashboardViewModel
                f.item(
                    key = null,
                    contentType = null,
                    content = composable(532342809, SectionBlocks(dashboardViewModel, 4, intent)),
                )
                val items = (intent.value as WmsDashboardUiState).items
                // The item block is skipped only for an empty non-null list. A null list shows it
                // and hands it null, [] hides it, and a list with one or more entries shows it.
                if (items == null || !items.isEmpty()) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(-819451076, TripleSectionBlocks(items, dashboardViewModel, intent, 5)),
                    )
                }
                f.item(
                    key = null,
                    contentType = null,
                    content = composable(701594394, TripleSectionBlocks(stats, items, intent, 6)),
                )
                Unit
            }
        // Margin screen. A section block always comes first, then an error item when error is set.
        // In editing mode a single detail block takes the place of the whole summary. Otherwise a
        // summary block follows, then either the emptyChannels content when channels is empty or
        // two more blocks built from the same MargemPorCanal.
        6 -> {
                val f = o as LazyListScope
                val f6 = tertiary as LucroViewModel
                val mutableState = primary as MutableState<*>
                f.item(
                    key = null,
                    contentType = null,
                    content = composable(-678967200, SectionBlocks(f6, 6, mutableState)),
                )
                val data = (mutableState.value as LucroUiState).error
                if (data != null) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(-2072710336, SectionBlocks(data, 7, f6)),
                    )
                }
                val b2 = (mutableState.value as LucroUiState).editing
                val margemPorCanal = secondary as MargemPorCanal
                if (b2) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(1733392379, LucroDetailBlock(margemPorCanal, f6, mutableState)),
                    )
                } else {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(-1629629948, MarginBlocks(margemPorCanal, 0)),
                    )
                    if (margemPorCanal.channels.isEmpty()) {
                        f.item(
                            key = null,
                            contentType = null,
                            content = LucroSingletons.emptyChannels,
                        )
                    } else {
                        f.item(
                            key = null,
                            contentType = null,
                            content = composable(334624680, MarginBlocks(margemPorCanal, 1)),
                        )
                        f.item(
                            key = null,
                            contentType = null,
                            content = composable(1780780063, MarginBlocks(margemPorCanal, 2)),
                        )
                    }
                }
                Unit
            }
        // Moderation screen. Adds an optional message item from header.message, then two fixed
        // blocks, the second using the MutableState in secondary, and then exactly one of four
        // outcome items.
        7 -> {
                val f = o as LazyListScope
                val intent = primary as MutableState<*>
                val html = (intent.value as MmUiState).header.message
                val moderationViewModel = tertiary as ModerationViewModel
                if (html != null) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(-1307404253, SectionBlocks(html, 9, moderationViewModel)),
                    )
                }
                f.item(
                    key = null,
                    contentType = null,
                    content = composable(-1477632253, MmBlocks(moderationViewModel, intent, 0)),
                )
                val mutableState = secondary as MutableState<*>
                f.item(
                    key = null,
                    contentType = null,
                    content = composable(378416556, MmBlocks(moderationViewModel, mutableState, 1)),
                )
                // Outcome precedence: an error wins even when moderation data exists. Otherwise
                // null data shows the loading content, and data with no products shows an empty
                // block built from secondary. Only data that has products shows the list block.
                val moderationData = (intent.value as MmUiState).moderation as ModeracaoMm?
                if ((intent.value as MmUiState).error != null) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(-485948748, MmBlocks(moderationViewModel, intent, 2)),
                    )
                } else if (moderationData == null) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = MmSingletons.loading,
                    )
                } else if (moderationData.products.isEmpty()) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(-1035680340, StateItemBlocks(mutableState, 5)),
                    )
                } else {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(1879532555, ModerationBlocks(moderationData, 1)),
                    )
                }
                Unit
            }
        // Task rows, built the same way as case 0 but from TasksUiState.items and ItemRows variant
        // 3. No header or empty item is added.
        8 -> {
                val f = o as LazyListScope
                val moveTaskResult = primary as MutableState<*>
                val tasks = (moveTaskResult.value as TasksUiState).items
                val selector = ItemKeySelectors(9)
                val size = tasks.size
                val key = IndexedKey(selector, 13, tasks)
                val contentType = ItemContentTypes(tasks, 6)
                val tasksViewModel = tertiary as TasksViewModel
                val state = secondary as MutableState<*>
                val rows = ItemRows(tasks, tasksViewModel, state, 3)
                f.items(
                    count = size,
                    key = key,
                    contentType = contentType,
                    itemContent = composable(-632812321, rows),
                )
                Unit
            }
        // Audiences screen. The optional error item comes before the shared header. Rows come from
        // the list in secondary, not from the state, and an empty list shows the shared empty
        // content instead of rows.
        9 -> {
                val f = o as LazyListScope
                val value = primary as MutableState<*>
                val campaign = (value.value as AudiencesUiState).error
                if (campaign != null) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(-1612799648, MessageBlocks(campaign, 8)),
                    )
                }
                f.item(
                    key = null,
                    contentType = null,
                    content = AudiencesSingletons.header,
                )
                val configError = secondary as List<*>
                if (configError.isEmpty()) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = AudiencesSingletons.empty,
                    )
                } else {
                    val selector = ItemKeySelectors(16)
                    val size = configError.size
                    val key = IndexedKey(selector, 18, configError)
                    val contentType = ItemContentTypes(configError, 11)
                    val campaignViewModel = tertiary as CampaignViewModel
                    // Each audience row gets the campaign view model from tertiary and the state
                    // from primary.
                    val rows = ItemRows(configError, campaignViewModel, value, 4)
                    f.items(
                        count = size,
                        key = key,
                        contentType = contentType,
                        itemContent = composable(-632812321, rows),
                    )
                }
                Unit
            }
        // Coupon list. The error item is added whenever error is set, independent of the list, so
        // an error and coupon rows can show together.
        10 -> {
                val f = o as LazyListScope
                val mutableState2 = primary as MutableState<*>
                val couponError = (mutableState2.value as CouponsUiState).error
                if (couponError != null) {
                    val couponsViewModel = tertiary as CouponsViewModel
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(1819173886, SectionBlocks(couponsViewModel, 12, couponError)),
                    )
                }
                val uiState = mutableState2.value as CouponsUiState
                val list = uiState.coupons ?: emptyList<Any?>()
                val statusFilter = uiState.filter
                val coupons = if (statusFilter != CouponFilter.TODOS) {
                    val arrayList = ArrayList<Any?>()
                    for (item in list) {
                        val status = item as Coupon
                        if (status.status == statusFilter.value) {
                            arrayList.add(item)
                        }
                    }
                    arrayList
                } else {
                    list
                }
                // The empty block shows both when there are no coupons at all and when the filter
                // removed every coupon.
                if (coupons.isEmpty()) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(-1040436615, StateItemBlocks(mutableState2, 7)),
                    )
                } else {
                    val selector = ItemKeySelectors(17)
                    val size = coupons.size
                    val key = IndexedKey(selector, 19, coupons)
                    val contentType = ItemContentTypes(coupons, 12)
                    val selection = secondary as MutableState<*>
                    val rows = FeatureItemRenderer(coupons, selection, 0)
                    f.items(
                        count = size,
                        key = key,
                        contentType = contentType,
                        itemContent = composable(-632812321, rows),
                    )
                }
                Unit
            }
        // Creative screen, with up to four titled sections in a fixed order: suggestions, assets,
        // pending drafts, then approved drafts. A section and its header are added only when it
        // has entries, and null lists count as empty. An error item, when set, comes before all of
        // them.
        11 -> {
                val f = o as LazyListScope
                val value = primary as MutableState<*>
                val error = (value.value as CreativeDraftsUiState).error
                val creativeViewModel = tertiary as CreativeViewModel
                if (error != null) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(-1012295540, SectionBlocks(creativeViewModel, 13, error)),
                    )
                }
                val suggestions = (value.value as CreativeDraftsUiState).suggestions ?: emptyList<Any?>()
                if (suggestions.isNotEmpty()) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = CreativeSingletons.suggestionsHeader,
                    )
                    val selector = ItemKeySelectors(18)
                    val size = suggestions.size
                    val key = IndexedKey(selector, 22, suggestions)
                    val contentType = ItemContentTypes(suggestions, 13)
                    f.items(
                        count = size,
                        key = key,
                        contentType = contentType,
                        itemContent = composable(-632812321, CreativeRows(suggestions, 1)),
                    )
                }
                val assets = (value.value as CreativeDraftsUiState).assets ?: emptyList<Any?>()
                if (assets.isNotEmpty()) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = CreativeSingletons.assetsHeader,
                    )
                    val selector = ItemKeySelectors(19)
                    val size = assets.size
                    val key = IndexedKey(selector, 23, assets)
                    val contentType = ItemContentTypes(assets, 14)
                    f.items(
                        count = size,
                        key = key,
                        contentType = contentType,
                        itemContent = composable(-632812321, ItemRows(assets, creativeViewModel, value, 5)),
                    )
                }
                val list = (value.value as CreativeDraftsUiState).drafts ?: emptyList<Any?>()
                // A draft counts as pending when its status is "pending" or null. Drafts with any
                // status other than these and "approved" appear in neither draft section.
                val section = ArrayList<Any?>()
                for (item in list) {
                    if ((item as CreativeDraft).status == "pending" || item.status == null) {
                        section.add(item)
                    }
                }
                if (section.isNotEmpty()) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = CreativeSingletons.pendingHeader,
                    )
                    val selector = ItemKeySelectors(20)
                    val size = section.size
                    val key = IndexedKey(selector, 20, section)
                    val contentType = IndexedListCallback(0, section)
                    f.items(
                        count = size,
                        key = key,
                        contentType = contentType,
                        itemContent = composable(-632812321, CreativeDraftItemLambda(section, creativeViewModel, value, 0)),
                    )
                }
                // drafts is read again from the state, and approved drafts are matched on the
                // exact string "approved".
                val list3 = (value.value as CreativeDraftsUiState).drafts ?: emptyList<Any?>()
                val list2 = ArrayList<Any?>()
                for (item in list3) {
                    if ((item as CreativeDraft).status == "approved") {
                        list2.add(item)
                    }
                }
                if (list2.isNotEmpty()) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = CreativeSingletons.approvedHeader,
                    )
                    val selector = ItemKeySelectors(21)
                    val size = list2.size
                    val key = IndexedKey(selector, 21, list2)
                    val contentType = IndexedListCallback(1, list2)
                    f.items(
                        count = size,
                        key = key,
                        contentType = contentType,
                        itemContent = composable(-632812321, CreativeDraftItemLambda(list2, creativeViewModel, value, 1)),
                    )
                }
                // The closing empty item depends only on suggestions, assets and the list in
                // secondary all being empty; the draft sections are not part of this check.
                if (suggestions.isEmpty() && assets.isEmpty() && (secondary as List<*>).isEmpty()) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = CreativeSingletons.emptyState,
                    )
                }
                Unit
            }
        // Campaign status change. primary is set to null first, and then CampaignStatusAction is
        // launched on the controller's viewModelScope with the action, controller and campaign.
        // The state is therefore already null before the launched work starts.
        12 -> {
                val action = o as CampaignAction
                (primary as MutableState<Any?>).value = null
                val campaignController = secondary as CampaignController
                val campaign = tertiary as MarketingCampaign
                campaignController.viewModelScope.launch(
                    block = CampaignStatusAction(action, campaignController, campaign, null),
                )
                Unit
            }
        // Product list, the caseIndex fixed by the list constructor. The error item, when present,
        // comes before the rows. The list in tertiary is passed twice to RowBlocks, together with
        // the selection state from secondary and the state from primary.
        13 -> {
                val f = o as LazyListScope
                val intent = primary as MutableState<*>
                val error = (intent.value as ProductIntelUiState).error
                if (error != null) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(-1831584993, MessageBlocks(error, 23)),
                    )
                }
                val selector = EntityKeyExtractor(1)
                val list = tertiary as List<*>
                val size = list.size
                val key = IndexedListMapper(selector, 0, list)
                val contentType = ItemContentTypes(list, 22)
                val selection = secondary as MutableState<*>
                val rows = RowBlocks(list, list, selection, intent, 2)
                f.items(
                    count = size,
                    key = key,
                    contentType = contentType,
                    itemContent = composable(-632812321, rows),
                )
                Unit
            }
        // Runs inside a DisposableEffect body. When the menu status is "vivo", it keeps
        // SessionHolder in step with the session key in secondary. A changed key, null included,
        // replaces the stored session and clears lastRead, so a read stored under another session
        // is dropped.
        14 -> {
                o as DisposableEffectScope
                val b2 = ((primary as MutableState<*>).value as MenuUiState).status == "vivo"
                if (b2) {
                    val currentSession = SessionHolder.session
                    val sessionKey = secondary as SessionKey?
                    val sameSession = sessionKey == currentSession
                    val stateHolder = SessionHolder.lastRead
                    if (!sameSession) {
                        SessionHolder.session = sessionKey
                        stateHolder.value = null
                    }
                    // A stored read is also cleared once isExpired reports it stale against
                    // SystemClock.elapsedRealtime(), which counts time since boot and does not
                    // jump when the wall clock is changed.
                    val menuVivoLido = stateHolder.value as MenuVivoLido?
                    if (menuVivoLido != null && isExpired(menuVivoLido, SystemClock.elapsedRealtime())) {
                        stateHolder.value = null
                    }
                    // A null key only resets the stored state. With a key, the first call that
                    // finds stream null starts one GenerationStream listening for
                    // "order,notification" and launches its SessionJob on SessionHolder.scope.
                    // Later calls reuse that stream and only trigger a sync.
                    if (sessionKey != null) {
                        if (SessionHolder.stream == null) {
                            val stream = GenerationStream()
                            stream.startListening("order,notification")
                            SessionHolder.stream = stream
                            SessionHolder.job = SessionHolder.scope.launch(block = SessionJob(stream, null))
                        }
                        SessionHolder.triggerSync()
                    }
                }
                // Registration happens whatever the status, with the vivo flag carried in the
                // handle. The CollectMenuFlowJob built from the registrar and that handle is the
                // value this branch returns.
                val deviceRegistrationHandle = DeviceRegistrationHandle(b2)
                val registrar = tertiary as Registrar
                registrar.register(deviceRegistrationHandle)
                CollectMenuFlowJob(registrar, 0, deviceRegistrationHandle)
            }
        // Grid variant. Adds one cell per element of primary, each with the select callback from
        // secondary. One trailing item follows, with its span from EntityKeyExtractor(14) and
        // content built from the no-argument function in tertiary.
        15 -> {
                val grid = o as LazyGridScope
                val selector = EntityKeyExtractor(13)
                val list2 = primary as List<*>
                val size = list2.size
                val key = IndexedListMapper(selector, 6, list2)
                val contentType = ItemContentTypes(list2, 28)
                val onSelect = secondary as Function1<*, *>
                val cells = ListItemRenderer(1, list2, onSelect)
                grid.items(
                    count = size,
                    key = key,
                    contentType = contentType,
                    itemContent = composable(699646206, cells),
                )
                val span = EntityKeyExtractor(14)
                val f353 = tertiary as Function0<*>
                grid.item(
                    span = span,
                    content = composable(-718886477, ActionSheetItems(f353, 4)),
                )
                Unit
            }
        // Here primary's value is itself the list. Each row gets the select callback from
        // secondary and the CreatedEmpresa from tertiary.
        16 -> {
                val f = o as LazyListScope
                val mutableState3 = primary as MutableState<*>
                val list = mutableState3.value as List<*>
                val selector = EntityKeyExtractor(17)
                val size = list.size
                val key = IndexedListMapper(selector, 7, list)
                val contentType = ItemContentTypes(list, 29)
                val onSelect = secondary as Function1<*, *>
                val createdEmpresa = tertiary as CreatedEmpresa
                val rows = ItemRows(list, onSelect, createdEmpresa, 8)
                f.items(
                    count = size,
                    key = key,
                    contentType = contentType,
                    itemContent = composable(-632812321, rows),
                )
                Unit
            }
        // Notification rows keyed through IndexedListMapper, all sharing the view model and the
        // MutableState in secondary.
        17 -> {
                val f = o as LazyListScope
                val mutableState4 = primary as MutableState<*>
                val notifications = (mutableState4.value as NotificationUiState).notifications
                val selector = EntityKeyExtractor(19)
                val size = notifications.size
                val key = IndexedListMapper(selector, 8, notifications)
                val contentType = IndexedContentTypes(notifications, 0)
                val notificationViewModel = tertiary as NotificationViewModel
                val state = secondary as MutableState<*>
                val rows = ItemRows(notifications, notificationViewModel, state, 9)
                f.items(
                    count = size,
                    key = key,
                    contentType = contentType,
                    itemContent = composable(-632812321, rows),
                )
                Unit
            }
        // Onboarding. Before isLoaded(), the list holds the two shared loading items. After it,
        // progress, profile, message and a non-empty steps list each add an item when present, and
        // the profile adds a plan block only when plan is set. The action block and then any error
        // item always follow, loaded or not.
        18 -> {
                val f = o as LazyListScope
                val intent = primary as MutableState<*>
                if ((intent.value as OnboardingUiState).isLoaded()) {
                    val onboardingProgressResponse: OnboardingProgressResponse? = (intent.value as OnboardingUiState).progress
                    if (onboardingProgressResponse != null) {
                        f.item(
                            key = null,
                            contentType = null,
                            content = composable(1279752958, ProgressBlocks(onboardingProgressResponse, 0)),
                        )
                    }
                    val onboardingProfileResponse: OnboardingProfileResponse? = (intent.value as OnboardingUiState).profile
                    if (onboardingProfileResponse != null) {
                        f.item(
                            key = null,
                            contentType = null,
                            content = composable(-1395203737, ProfileBlocks(onboardingProfileResponse, 0)),
                        )
                        if (onboardingProfileResponse.plan != null) {
                            f.item(
                                key = null,
                                contentType = null,
                                content = composable(-781689932, ProfileBlocks(onboardingProfileResponse, 1)),
                            )
                        }
                    }
                    val message = (intent.value as OnboardingUiState).message
                    if (message != null) {
                        f.item(
                            key = null,
                            contentType = null,
                            content = composable(-392597634, MessageBlocks(message, 25)),
                        )
                    }
                    val steps = (intent.value as OnboardingUiState).steps
                    if (steps != null) {
                        // Null and empty steps are treated alike: both add nothing.
                        val welcomeBannerUiState = if (steps.isEmpty()) null else steps
                        if (welcomeBannerUiState != null) {
                            f.item(
                                key = null,
                                contentType = null,
                                content = composable(-952714740, ListSectionBlocks(welcomeBannerUiState, 4)),
                            )
                        }
                    }
                } else {
                    f.item(
                        key = null,
                        contentType = null,
                        content = OnboardingSingletons.loadingHeader,
                    )
                    f.item(
                        key = null,
                        contentType = null,
                        content = OnboardingSingletons.loadingBody,
                    )
                }
                val onboardingViewModel = secondary as OnboardingViewModel
                val onAction = tertiary as Function1<*, *>
                f.item(
                    key = null,
                    contentType = null,
                    content = composable(1913489291, TripleSectionBlocks(onboardingViewModel, onAction, intent, 18)),
                )
                val failure = (intent.value as OnboardingUiState).error
                if (failure != null) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(-932193685, MessageBlocks(failure, 26)),
                    )
                }
                Unit
            }
        // Routes an ItemActionEvent by subtype to the callback in primary, secondary or tertiary.
        // A null callback makes that event a no-op, IgnoredAction is dropped silently, and any
        // other subtype throws NoWhenBranchMatchedException. The checks run in order, so an event
        // that matches more than one type goes only to the first match.
        19 -> {
                val event = o as ItemActionEvent
                if (event is PrimaryAction) {
                    (primary as ((ItemActionEvent) -> Unit)?)?.invoke(event)
                } else if (event is SecondaryAction) {
                    (secondary as ((ItemActionEvent) -> Unit)?)?.invoke(event)
                } else if (event is TertiaryAction) {
                    (tertiary as ((ItemActionEvent) -> Unit)?)?.invoke(event)
                } else if (event !is IgnoredAction) {
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }
        // Orders list: rows first, then a loading-more item while loadingMore is true, then an
        // error item last. primary here is the OrdersUiState itself rather than a MutableState, so
        // the list shows the state the builder was constructed with.
        20 -> {
                val f = o as LazyListScope
                val intent = primary as OrdersUiState
                val orders = intent.orders
                val selector = EntityKeyExtractor(28)
                val size = orders.size
                val key = IndexedListMapper(selector, 13, orders)
                val contentType = IndexedContentTypes(orders, 4)
                val ordersViewModel = tertiary as OrdersViewModel
                val onSelect = secondary as Function1<*, *>
                val rows = RowBlocks(orders, onSelect, intent, ordersViewModel, 5)
                f.items(
                    count = size,
                    key = key,
                    contentType = contentType,
                    itemContent = composable(-632812321, rows),
                )
                if (intent.loadingMore) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = OrdersSingletons.loadingMore,
                    )
                }
                val errorMessage = intent.error
                if (errorMessage != null) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(-1031660011, SectionBlocks(errorMessage, 24, ordersViewModel)),
                    )
                }
                Unit
            }
        // Cases 21 and 23 to 28 are handled by the private helpers, which cast the fields just as
        // an inline branch would.
        21 -> buildContactsList(o)
        // Batch picking. Adds a state header block, one row per batch, and then a closing block
        // that gets the view model, the FulfillmentBatch from tertiary and the state.
        22 -> {
                val f = o as LazyListScope
                val intent = primary as MutableState<*>
                f.item(
                    key = null,
                    contentType = null,
                    content = composable(421633216, StateHeaderBlocks(intent, 2)),
                )
                val batches = (intent.value as BatchPickListUiState).batches
                val selector = ColumnItemFactory(8)
                val size = batches.size
                val key = IndexedListMapper(selector, 18, batches)
                val contentType = IndexedContentTypes(batches, 8)
                val batchPickViewModel = secondary as BatchPickViewModel
                val rows = ItemRows(batches, batchPickViewModel, intent, 12)
                f.items(
                    count = size,
                    key = key,
                    contentType = contentType,
                    itemContent = composable(-632812321, rows),
                )
                val fulfillmentBatch = tertiary as FulfillmentBatch
                f.item(
                    key = null,
                    contentType = null,
                    content = composable(1673110825, TripleSectionBlocks(batchPickViewModel, fulfillmentBatch, intent, 25)),
                )
                Unit
            }
        23 -> buildListWithHeader(o)
        24 -> moveDealToStage(o)
        25 -> renamePipelineColumn(o)
        26 -> buildForecastSection(o)
        27 -> buildColumnCards(o)
        28 -> createView(o)
        else -> {
                // Scheduling overview, used for every caseIndex not matched above. It may add a
                // failure warning, a message item, a state header block and a warnings block.
                // After these comes one merged, sorted list of yard arrivals, pickups, manifests
                // and receivings.
                val f = o as LazyListScope
                val intent = primary as MutableState<*>
                val failedModules = (intent.value as BrivavioUiState).failures
                val warningMessage = if (failedModules.isEmpty()) {
                    null
                } else {
                    // Failed sources are listed in BrivavioSource declaration order, not in map
                    // order, so the text stays the same for the same failures. The message is "Não
                    // carregou: " followed by the mapped names joined with ", ".
                    val failedSources = BrivavioSource.entries.filter { failedModules.containsKey(it) }
                    "Não carregou: " + failedSources.joinToString(", ", transform = ItemMapper(0))
                }
                val brivavioViewModel = secondary as BrivavioViewModel
                if (warningMessage != null) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(1739173755, AvisoItem(warningMessage, brivavioViewModel, 0)),
                    )
                }
                // The message feeds a second AvisoItem with variant 1, placed after the failure
                // warning with variant 0, so the failure text comes first when both are set.
                val pendingItems = (intent.value as BrivavioUiState).message
                if (pendingItems != null) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(133676466, AvisoItem(pendingItems, brivavioViewModel, 1)),
                    )
                }
                f.item(
                    key = null,
                    contentType = null,
                    content = composable(-1106178917, StateHeaderBlocks(intent, 6)),
                )
                // warnings() is computed from the current state. A non-empty result adds one block
                // that gets the warnings, the view model and the state.
                val warnings = (intent.value as BrivavioUiState).warnings()
                if (warnings.isNotEmpty()) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = composable(-543829770, WarningsBlock(warnings, brivavioViewModel, intent, 0)),
                    )
                }
                val emptyState = intent.value as BrivavioUiState
                val receivings = emptyState.receivings
                val items = ArrayList<Any?>()
                val arrivals = ArrayList<Any?>()
                // An arrival with a null status is treated as "scheduled" and is kept only if its
                // status is in DispatchUtils.activeStatuses.
                for (next in emptyState.arrivals) {
                    val chegadaNoPatio = next as ChegadaNoPatio
                    if ((chegadaNoPatio.status ?: "scheduled") in DispatchUtils.activeStatuses) {
                        arrivals.add(next)
                    }
                }
                for (next in arrivals) {
                    val chegadaNoPatio = next as ChegadaNoPatio
                    items.add(YardArrivalSlot(chegadaNoPatio, DispatchUtils.parseInstant(chegadaNoPatio.scheduledStart)))
                }
                // Every pickup is kept, and its slot time comes from nextAt.
                for (next2 in emptyState.pickups) {
                    val pickup = next2 as DispatchUpcomingPickup
                    items.add(PickupSlot(pickup, DispatchUtils.parseInstant(pickup.nextAt)))
                }
                val manifests = ArrayList<Any?>()
                // Only manifests for which DispatchUtils.isEditable returns true are kept, and
                // they are timed by createdAt.
                for (next3 in emptyState.manifests) {
                    if (DispatchUtils.isEditable(next3 as DispatchManifest)) {
                        manifests.add(next3)
                    }
                }
                for (next3 in manifests) {
                    val dispatchManifest = next3 as DispatchManifest
                    items.add(ManifestSlot(dispatchManifest, DispatchUtils.parseInstant(dispatchManifest.createdAt)))
                }
                val recentReceivings = ArrayList<Any?>()
                // Receivings with status "pending", "partial" or "received" are kept, but only the
                // first 30 of these, in the state's order and before sorting, are added. With 45
                // matches, 30 slots are added, and the other 15 are left out even if their dates
                // would sort earlier.
                for (next4 in receivings) {
                    if (setOf("pending", "partial", "received").contains((next4 as ReceivingListItem).status)) {
                        recentReceivings.add(next4)
                    }
                }
                for (next4 in recentReceivings.take(30)) {
                    val receivingListItem = next4 as ReceivingListItem
                    items.add(ReceivingSlot(receivingListItem, DispatchUtils.parseInstant(receivingListItem.receivedAt)))
                }
                // Sorts slots by three ItemMapper keys in turn. The second key is compared only
                // when the first is equal, and the third only when both are. compareBy places null
                // keys before non-null ones.
                val sorted = items.sortedWith(compareBy(ItemMapper(1), ItemMapper(2), ItemMapper(3)))
                // An empty merged list shows only the empty content; otherwise the shared header
                // comes before the rows.
                if (sorted.isEmpty()) {
                    f.item(
                        key = null,
                        contentType = null,
                        content = ComposeBlocks.empty,
                    )
                } else {
                    f.item(
                        key = null,
                        contentType = null,
                        content = ComposeBlocks.header,
                    )
                    // Row keys come from ItemMapper(4) through IndexedItemFunction over the sorted
                    // list, so each key is looked up at its display position.
                    val keySelector = ItemMapper(4)
                    val size = sorted.size
                    val key = IndexedItemFunction(keySelector, 0, sorted)
                    val contentType = IndexedContentTypes(sorted, 18)
                    val onOpen = tertiary as Function1<*, *>
                    val rows = RowBlocks(sorted, brivavioViewModel, onOpen, intent)
                    f.items(
                        count = size,
                        key = key,
                        contentType = contentType,
                        itemContent = composable(-632812321, rows),
                    )
                }
                Unit
            }
        }
    }
}

// Wraps a prebuilt lambda body as a tracked composable lambda under the given group key.
@Suppress("UNCHECKED_CAST")
private fun <T> composable(key: Int, block: Any): T = composableLambdaInstance(key, true, block) as T

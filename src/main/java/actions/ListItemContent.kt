/*
 * Draws one row of a lazy list for many different screens from a single Function4 object, picking
 * the layout by the integer kind and the element at the given index of items. Three untyped slots,
 * primary, secondary and tertiary, carry each screen's view model, state holders and callbacks.
 * Each branch casts them to the types it expects, so the slots must be filled in that branch's
 * order or the casts throw. Each branch caches its click handlers with composer.cache inside
 * replaceable groups, draws a row composable and closes every group it opened. Kinds 9 to 15 go to
 * private render methods; any unlisted kind renders Instagram posts.
 */
package actions

import actions.PairAction
import actions.TripleAction
import airuns.AiRunsComposables
import airuns.RunAction
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.ai.AiRun
import app.albetro.feature.cadences.SalesCadence
import app.albetro.feature.camerarecordingrules.CameraRecordingRule
import app.albetro.feature.contacts.ContactListItem
import app.albetro.feature.instagram.InstagramPost
import app.albetro.feature.marketing.Ambassador
import app.albetro.feature.marketing.DecisaoDoBoom
import app.albetro.feature.marketing.ProductIntelRow
import app.albetro.feature.orders.OrderListItem
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.products.ProductMediaItem
import app.albetro.feature.questions.MarketplaceQuestion
import app.albetro.feature.recruitment.RecruitmentStage
import app.albetro.feature.returns.ReturnItem
import cadencesui.CadenceAction
import callbacks.ItemCallback
import callbacks.StateSetter
import camerarulesui.PelveRixViewModel
import camerarulesui.RuleAction
import components.ActionMenuBox
import components.AmbassadorCard
import components.DecisionCard
import components.GroupedContactRow
import components.InstagramPostCard
import components.ListRowCard
import components.OrderTotalText
import components.PanelItemCard
import components.ProductIntelDetails
import components.ProductIntelHeader
import components.firstItemImageUrl
import contactsui.ContactAction
import contactsui.ContactListState
import contactsui.ContactListViewModel
import content.RowContent
import images.RemoteImage
import instagramui.InstagramState
import instagramui.InstagramViewModel
import instagramui.LoadMoreEffect
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import marketingui.AmbassadorViewModel
import marketingui.DecisionActions
import marketingui.DecisionState
import marketingui.LinkedAction
import marketingui.ProductIntelState
import ordersui.OrderAction
import ordersui.OrderRowActions
import ordersui.OrderRowState
import ordersui.SwipeAction
import ordersui.cleanTrackingUrl
import panels.PanelActions
import panels.PanelItem
import panels.PanelState
import productsui.MediaAction
import productsui.MediaEditorState
import productsui.MediaEditorViewModel
import productsui.MediaItemRow
import productsui.ProductListState
import productsui.ProductListViewModel
import productsui.ProductRow
import productsui.disambiguatedName
import questionsui.AnswerDraftSetter
import questionsui.QuestionsState
import questionsui.QuestionsViewModel
import recruitmentui.RecruitmentState
import recruitment.RecruitmentViewModel
import returnsui.QuadAction
import returnsui.ReturnAction
import returnsui.ReturnRow
import returnsui.ReturnsState
import app.returns.ReturnsViewModel
import returnsui.actionsFor
import shared.ListStatus
import shared.StateAction
import theme.AppColors
import widgets.CadenceCard
import widgets.CameraRuleCard
import widgets.ChatIcon
import widgets.CopyIcon
import widgets.QuestionCard
import widgets.RecruitmentStageColumn
import widgets.TrackIcon

/**
 * Arity 4 matches invoke(scope, index, composer, changed), the shape of a composable item lambda
 * that takes a scope and an index. The primary constructor is private, so instances come only from
 * the secondary constructors below. items must hold elements of the type the chosen kind casts to:
 * a wrong type throws ClassCastException, and an index past the end throws
 * IndexOutOfBoundsException.
 */
class ListItemContent private constructor(
    private val kind: Int,
    private val items: List<Any?>,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
) : Lambda<Unit>(4), Function4<Any, Int, Composer, Int, Unit> {

    /**
     * Fixes kind 6 and routes actions to primary, state to secondary and onClick to tertiary. That
     * is the order the kind 6 branch reads them in: PanelActions, a MutableState holding
     * PanelState, and a Function1.
     */
    constructor(items: List<Any?>, actions: PanelActions, onClick: Function1<*, *>, state: MutableState<*>) :
        this(6, items, actions, state, onClick)

    /**
     * Passes first, second and third unchanged into primary, secondary and tertiary. The caller
     * picks kind and must match the slot types that kind's branch casts to.
     */
    constructor(items: List<Any?>, first: Any?, second: Any?, third: Any?, kind: Int) :
        this(kind, items, first, second, third)

    /**
     * Puts callback into tertiary, and first and second into primary and secondary. Branches such
     * as kinds 0, 4, 7 and 10 cast tertiary to Function1, so this form lines a callback up with
     * that slot.
     */
    constructor(items: List<Any?>, callback: Function1<*, *>, first: Any?, second: Any?, kind: Int) :
        this(kind, items, first, second, callback)

    /**
     * Kind 9: primary is a MediaEditorViewModel, secondary a MutableState of MediaEditorState, and
     * tertiary a MutableState used by the preview handler. canMoveBack is false only for index 0,
     * and canMoveForward is judged against the editor state's own item list, not items. With three
     * items, index 0 gives back false and forward true, while index 2 gives back true and forward
     * false.
     */
    private fun renderMediaItem(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val media = items[index] as ProductMediaItem
        composer.startReplaceableGroup(-207522904)
        val canMoveBack = index > 0
        val editorState = secondary as MutableState<*>
        val canMoveForward = index < (editorState.value as MediaEditorState).items.lastIndex
        val busy = (editorState.value as MediaEditorState).busy
        composer.startReplaceableGroup(-1807801491)
        val viewModel = primary as MediaEditorViewModel
        // Both move handlers are rebuilt only when the view model instance or the index changes.
        // The trailing 0 and 1 are all that separate them, so swapping those values swaps the two
        // handlers passed to MediaItemRow.
        val moveBack = composer.cache(composer.changedInstance(viewModel) or composer.changed(index)) {
            MediaAction(viewModel, index, 0)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1807799443)
        val moveForward = composer.cache(composer.changedInstance(viewModel) or composer.changed(index)) {
            MediaAction(viewModel, index, 1)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1807797234)
        // Keyed on the view model and the media instance, so a new ProductMediaItem object at this
        // index gets a fresh handler even if it compares equal.
        val remove = composer.cache(composer.changedInstance(viewModel) or composer.changedInstance(media)) {
            ItemCallback(viewModel, 10, media)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1807795124)
        // Keyed only on the media instance. The tertiary state is captured when the handler is
        // first built, and a different state object passed later is used only after the media
        // changes.
        val preview = composer.cache(composer.changedInstance(media)) {
            ItemCallback(media, 11, tertiary as MutableState<*>)
        }
        composer.endReplaceableGroup()
        MediaItemRow(
            media,
            canMoveBack,
            canMoveForward,
            busy,
            moveBack,
            moveForward,
            remove,
            preview,
            composer,
            ProductMediaItem.`$stable`,
        )
        composer.endReplaceableGroup()
    }

    /**
     * Kind 10: the three handlers come from tertiary, primary and secondary in that order, wrapped
     * with CadenceAction using trailing values 0, 1 and 2. Keys use changed, which compares with
     * equals, so a new cadence object equal to the old one keeps the handler that captured the old
     * object.
     */
    private fun renderCadence(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val cadence = items[index] as SalesCadence
        composer.startReplaceableGroup(1435016789)
        composer.startReplaceableGroup(2124503029)
        val onOpen = tertiary as Function1<*, *>
        val openAction = composer.cache(composer.changed(onOpen) or composer.changed(cadence)) {
            CadenceAction(onOpen, cadence, 0)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(2124504563)
        val onSecond = primary as Function1<*, *>
        val secondAction = composer.cache(composer.changed(onSecond) or composer.changed(cadence)) {
            CadenceAction(onSecond, cadence, 1)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(2124506101)
        val onThird = secondary as Function1<*, *>
        val thirdAction = composer.cache(composer.changed(onThird) or composer.changed(cadence)) {
            CadenceAction(onThird, cadence, 2)
        }
        composer.endReplaceableGroup()
        CadenceCard(cadence, openAction, secondAction, thirdAction, composer, 0)
        composer.endReplaceableGroup()
    }

    /**
     * Kind 11: primary is a SnapshotStateMap of answer drafts keyed by question id, secondary the
     * QuestionsViewModel, and tertiary a MutableState of QuestionsState. Reading the map entry and
     * the state value here ties this row's recomposition to changes in them.
     */
    private fun renderQuestion(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val question = items[index] as MarketplaceQuestion
        composer.startReplaceableGroup(26061336)
        @Suppress("UNCHECKED_CAST")
        val drafts = primary as SnapshotStateMap<Long, String>
        // A missing map entry is treated as an untouched draft rather than null, so QuestionCard
        // always receives a String.
        val draft = drafts[question.id] ?: ""
        composer.startReplaceableGroup(-1246081145)
        // Built once per question value. The handler captures the shared drafts map, so its edits
        // land in the same map read above.
        val onDraftChange = composer.cache(composer.changed(question)) {
            AnswerDraftSetter(drafts, question, 0)
        }
        composer.endReplaceableGroup()
        val questionsState = tertiary as MutableState<*>
        val sendingId = (questionsState.value as QuestionsState).sendingId
        // Only the question whose id equals sendingId shows as sending. With sendingId null every
        // card gets false; with sendingId 42, only the card for question 42 gets true.
        val isSending = sendingId != null && sendingId == question.id
        // The error is looked up per question id and is null when the state holds none for that
        // question.
        val error = (questionsState.value as QuestionsState).errors[question.id] as String?
        composer.startReplaceableGroup(-1246074788)
        val viewModel = secondary as QuestionsViewModel
        // Rebuilt when the view model instance or the question value changes, and the handler also
        // receives the drafts map.
        val onSend = composer.cache(composer.changedInstance(viewModel) or composer.changed(question)) {
            TripleAction(viewModel, question, drafts, 9)
        }
        composer.endReplaceableGroup()
        QuestionCard(question, draft, onDraftChange, isSending, error, onSend, composer, 0)
        composer.endReplaceableGroup()
    }

    /**
     * Kind 12: primary is PelveRixViewModel, while secondary and tertiary are MutableStates handed
     * to the edit handler. That handler is keyed only on the rule instance, so it keeps the two
     * state objects it captured until a different rule object arrives. The two RuleAction handlers
     * differ only by their trailing 0 and 1.
     */
    private fun renderCameraRule(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val rule = items[index] as CameraRecordingRule
        composer.startReplaceableGroup(-614205041)
        composer.startReplaceableGroup(2058399192)
        val onEdit = composer.cache(composer.changedInstance(rule)) {
            TripleAction(rule, secondary as MutableState<*>, tertiary as MutableState<*>, 10)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(2058401487)
        val viewModel = primary as PelveRixViewModel
        val firstAction = composer.cache(composer.changedInstance(viewModel) or composer.changedInstance(rule)) {
            RuleAction(viewModel, rule, 0)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(2058403496)
        val secondAction = composer.cache(composer.changedInstance(viewModel) or composer.changedInstance(rule)) {
            RuleAction(viewModel, rule, 1)
        }
        composer.endReplaceableGroup()
        CameraRuleCard(rule, onEdit, firstAction, secondAction, composer, 0)
        composer.endReplaceableGroup()
    }

    /**
     * Kind 13: each element is a Pair of a RecruitmentStage and its list of candidates, drawn as
     * one column. The full stage list and the busy ids come from the RecruitmentState in
     * secondary, and primary is passed straight through as the RecruitmentViewModel.
     */
    private fun renderRecruitmentStage(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val groupedCandidate = items[index] as Pair<*, *>
        composer.startReplaceableGroup(1594445068)
        val stage = groupedCandidate.first as RecruitmentStage
        val candidates = groupedCandidate.second as List<*>
        val recruitmentState = secondary as MutableState<*>
        val allStages = (recruitmentState.value as RecruitmentState).stages
        val busyIds = (recruitmentState.value as RecruitmentState).busyIds
        composer.startReplaceableGroup(-779847895)
        // A constant false key means the StateSetter is built once for this group and never
        // rebuilt, so it keeps the tertiary state it saw first.
        val onStageSelected = composer.cache(false) {
            StateSetter(tertiary as MutableState<*>, 1)
        }
        composer.endReplaceableGroup()
        RecruitmentStageColumn(
            stage,
            candidates,
            allStages,
            busyIds,
            primary as RecruitmentViewModel,
            onStageSelected,
            composer,
            196608,
        )
        composer.endReplaceableGroup()
    }

    /**
     * Kind 14: primary is a MutableState of ReturnsState, secondary the ReturnsViewModel, and
     * tertiary a MutableState captured by the click handler.
     */
    private fun renderReturnItem(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val request = items[index] as ReturnItem
        composer.startReplaceableGroup(-1688294317)
        val returnsState = primary as MutableState<*>
        // An item is selectable only while some selection already exists and its status allows
        // ReturnAction.REJEITAR. With selectedIds empty, no item is selectable. With selectedIds
        // holding 7, any item whose status offers REJEITAR is selectable, including item 7 itself.
        val selectable = (returnsState.value as ReturnsState).selectedIds.isNotEmpty() &&
            actionsFor(request.status).contains(ReturnAction.REJEITAR)
        val selected = (returnsState.value as ReturnsState).selectedIds.contains(request.id)
        composer.startReplaceableGroup(-1024277168)
        val viewModel = secondary as ReturnsViewModel
        // Keyed on the state holder by equals and on the request and view model by identity; the
        // handler also captures tertiary.
        val onClick = composer.cache(
            composer.changed(returnsState) or composer.changedInstance(request) or composer.changedInstance(viewModel),
        ) {
            QuadAction(request, viewModel, returnsState, tertiary as MutableState<*>)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1024269220)
        // Built for every item, but handed to ReturnRow below only when the status offers
        // REJEITAR; otherwise ReturnRow gets null.
        val onReject = composer.cache(composer.changedInstance(viewModel) or composer.changedInstance(request)) {
            ItemCallback(viewModel, 26, request)
        }
        composer.endReplaceableGroup()
        ReturnRow(
            request,
            selectable,
            selected,
            onClick,
            if (!actionsFor(request.status).contains(ReturnAction.REJEITAR)) null else onReject,
            composer,
            0,
        )
        composer.endReplaceableGroup()
    }

    /**
     * Kind 15: primary is the ContactListViewModel, secondary a MutableState of ContactListState
     * supplying filter options, selection mode and selected ids, and tertiary a MutableState
     * captured by the open handler.
     */
    private fun renderContactItem(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val contact = items[index] as ContactListItem
        composer.startReplaceableGroup(-375582082)
        val contactsState = secondary as MutableState<*>
        val options = (contactsState.value as ContactListState).sourceOptions
        // The source (or, failing that, the channel) is shown by the label of its matching filter option.
        val source = contact.source?.takeIf { !it.isBlank() } ?: contact.channel?.takeIf { !it.isBlank() }
        // When no option's value matches, the raw text is shown instead. For example, a blank
        // source with channel x gives x. An option with value x and label X turns that into X;
        // with no such option the shown text stays x.
        val sourceLabel = if (source == null) {
            null
        } else {
            val option = options.firstOrNull { it.value == source }
            option?.label ?: source
        }
        val selectionMode = (contactsState.value as ContactListState).selectionMode
        val isSelected = (contactsState.value as ContactListState).selectedIds.contains(contact.id)
        composer.startReplaceableGroup(126440619)
        // Keyed only on the contact instance, so the tertiary state it captured is kept until a
        // new contact object arrives. The two ContactAction handlers below differ only by their
        // trailing 0 and 1.
        val onOpen = composer.cache(composer.changedInstance(contact)) {
            ItemCallback(contact, 29, tertiary as MutableState<*>)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(126442510)
        val viewModel = primary as ContactListViewModel
        val firstAction = composer.cache(composer.changedInstance(viewModel) or composer.changedInstance(contact)) {
            ContactAction(viewModel, contact, 0)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(126444592)
        val secondAction = composer.cache(composer.changedInstance(viewModel) or composer.changedInstance(contact)) {
            ContactAction(viewModel, contact, 1)
        }
        composer.endReplaceableGroup()
        GroupedContactRow(contact, sourceLabel, selectionMode, isSelected, onOpen, firstAction, secondAction, composer, 0)
        composer.endReplaceableGroup()
    }

    /**
     * Dispatches on kind. No branch reads scope or changed beyond passing them to the render
     * methods.
     */
    override fun invoke(scope: Any, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0: primary is ListScreenState, secondary ListActions, and tertiary the row
            // click callback. Rows count as open only when the screen status equals
            // ListStatus.ABERTA; any other status passes false to ListRowCard.
            0 -> {
                val row = items[index] as ListRow
                composer.startReplaceableGroup(2014845511)
                val screenState = primary as ListScreenState
                val rowState = screenState.rowState(row.id)
                val isOpen = screenState.status == ListStatus.ABERTA
                composer.startReplaceableGroup(-350641504)
                val listActions = secondary as ListActions
                // Both input handlers are rebuilt when the ListActions instance or the row value
                // changes, and they differ only by their trailing 0 and 1.
                val onFirstChange = composer.cache(composer.changedInstance(listActions) or composer.changed(row)) {
                    RowInputHandler(listActions, row, 0)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-350639168)
                val onSecondChange = composer.cache(composer.changedInstance(listActions) or composer.changed(row)) {
                    RowInputHandler(listActions, row, 1)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-350637137)
                val onRowClick = tertiary as Function1<*, *>
                // Keys compare by equals, so a new but equal callback or row keeps the handler
                // built first.
                val onOpen = composer.cache(composer.changed(onRowClick) or composer.changed(row)) {
                    PairAction(onRowClick, 8, row)
                }
                composer.endReplaceableGroup()
                ListRowCard(row, rowState, isOpen, onFirstChange, onSecondChange, onOpen, composer, 0)
                composer.endReplaceableGroup()
            }
            // Kind 1: primary is AmbassadorViewModel, and secondary and tertiary are MutableStates
            // captured by the two handlers. The second handler is keyed only on the ambassador, so
            // it keeps the tertiary state it first captured.
            1 -> {
                val ambassador = items[index] as Ambassador
                composer.startReplaceableGroup(1334111650)
                composer.startReplaceableGroup(1567059243)
                val viewModel = primary as AmbassadorViewModel
                val onClick = composer.cache(composer.changedInstance(ambassador) or composer.changedInstance(viewModel)) {
                    TripleAction(ambassador, viewModel, secondary as MutableState<*>, 1)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1567061942)
                val onSecondary = composer.cache(composer.changedInstance(ambassador)) {
                    PairAction(ambassador, 14, tertiary as MutableState<*>)
                }
                composer.endReplaceableGroup()
                AmbassadorCard(ambassador, onClick, onSecondary, composer, 0)
                composer.endReplaceableGroup()
            }
            // Kind 2 caches nothing here. The decision, the DecisionActions in primary, the
            // DecisionState in secondary and the callback in tertiary go straight to DecisionCard.
            2 -> {
                val decision = items[index] as DecisaoDoBoom
                composer.startReplaceableGroup(-1463125608)
                DecisionCard(
                    decision,
                    primary as DecisionActions,
                    secondary as DecisionState,
                    tertiary as Function1<*, *>,
                    composer,
                    0,
                )
                composer.endReplaceableGroup()
            }
            // Kind 3: primary is the full list of rows, secondary a MutableState holding the id of
            // the expanded row, and tertiary a MutableState of ProductIntelState supplying the
            // period.
            3 -> {
                val row = items[index] as ProductIntelRow
                composer.startReplaceableGroup(-1504460608)
                // The shown position is one-based and found by equals, so the first equal entry
                // wins. For rows [a, b, c], b shows 2; a row missing from the list gets indexOf -1
                // and shows 0.
                val position = (primary as List<*>).indexOf(row) + 1
                val cardModifier = Modifier.fillMaxWidth(1f)
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColors.surface, RectangleShape)
                composer.startReplaceableGroup(-1711091349)
                val expandedId = secondary as MutableState<*>
                // Rebuilt only when the row value changes. The handler captures the expanded-id
                // state that the header and details read below.
                val onToggle = composer.cache(composer.changed(row)) {
                    PairAction(row, 21, expandedId)
                }
                composer.endReplaceableGroup()
                // clickable comes before padding, so the 10 dp padding lies inside the tap target.
                Column(cardModifier.clickable(onClick = onToggle).padding(10.dp)) {
                    ProductIntelHeader(
                        position,
                        row,
                        ((tertiary as MutableState<*>).value as ProductIntelState).period,
                        expandedId.value == row.id,
                        composer,
                        0,
                    )
                    // Details appear only for the row whose id equals the single stored value, so
                    // at most one id is expanded at a time.
                    if (expandedId.value == row.id) {
                        ProductIntelDetails(row, composer, 0)
                    }
                }
                composer.endReplaceableGroup()
            }
            // Kind 4: tertiary and primary hold two callbacks, each wrapped with OrderAction and a
            // trailing 0 or 1. secondary is a Map handed to firstItemImageUrl to find a thumbnail.
            // The same 10 dp value sets both the corner radius and the inner padding.
            4 -> {
                val order = items[index] as OrderListItem
                composer.startReplaceableGroup(-1308818201)
                val fullWidth = Modifier.fillMaxWidth(1f)
                val cornerRadius = 10.dp
                val cardModifier = fullWidth.clip(RoundedCornerShape(cornerRadius))
                    .background(AppColors.surface, RectangleShape)
                composer.startReplaceableGroup(-2120424732)
                val onFirst = tertiary as Function1<*, *>
                // Keyed on the callback by equals and on the order by identity, so a new order
                // object always gets fresh handlers.
                val firstAction = composer.cache(composer.changed(onFirst) or composer.changedInstance(order)) {
                    OrderAction(onFirst, order, 0)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-2120425665)
                val onSecond = primary as Function1<*, *>
                val secondAction = composer.cache(composer.changed(onSecond) or composer.changedInstance(order)) {
                    OrderAction(onSecond, order, 1)
                }
                composer.endReplaceableGroup()
                Row(
                    modifier = androidx.compose.foundation.a_2.h(cardModifier, firstAction, secondAction)
                        .padding(cornerRadius),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val imageUrl = firstItemImageUrl(order.items, secondary as Map<*, *>)
                    // With no image URL, both the thumbnail and its spacer are left out, so the
                    // text column starts at the padding edge. The spacer reuses the 8 dp corner
                    // radius as its width.
                    if (imageUrl != null) {
                        val thumbnailRadius = 8.dp
                        RemoteImage(
                            imageUrl,
                            null,
                            Modifier.size(36.dp).clip(RoundedCornerShape(thumbnailRadius)),
                            ContentScale.Crop,
                            composer,
                            1572912,
                            4024,
                        )
                        Spacer(Modifier.width(thumbnailRadius))
                    }
                    Column(Modifier.weight(1f, true)) {
                        val orderNumber = order.orderNumber
                        // The order number is used when present, else externalOrderId, always
                        // after a leading #.
                        Text(
                            text = "#" + (orderNumber ?: order.externalOrderId),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // A blank customerName falls back to buyerUsername. A blank result hides
                        // the name line.
                        var customerName = order.customerName?.takeIf { it.isNotBlank() } ?: order.buyerUsername
                        if (customerName == null || customerName.isBlank()) {
                            customerName = null
                        }
                        if (customerName != null) {
                            Text(
                                text = customerName,
                                color = AppColors.textMuted,
                                fontSize = 11.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                        OrderTotalText(order.orderTotal, order.podeVerValores, 12, composer, 384)
                    }
                }
                composer.endReplaceableGroup()
            }
            // Kind 5: tertiary is the callback shared by both swipe actions, secondary the
            // OrderRowState, and primary the OrderRowActions used by the row content. The copy
            // action is always first. The track action follows only when cleanTrackingUrl returns
            // a URL, and that call receives null when the order has no shipping.
            5 -> {
                val order = items[index] as OrderListItem
                composer.startReplaceableGroup(844678681)
                val onAction = tertiary as Function1<*, *>
                val swipeActions = buildList {
                    add(SwipeAction("Copiar n\u00ba", CopyIcon, AppColors.textMuted, LinkedAction(onAction, 15, order)))
                    val trackingUrl = cleanTrackingUrl(order.shipping?.trackingUrl)
                    if (trackingUrl != null) {
                        add(SwipeAction("Rastrear", TrackIcon, AppColors.accent, LinkHandler(onAction, trackingUrl, 4)))
                    }
                }
                val rowState = secondary as OrderRowState
                val rowActions = primary as OrderRowActions
                // The row body is wrapped with rememberComposableLambda, so ActionMenuBox gets a
                // composable slot that draws RowContent with this order, its actions and its row
                // state.
                ActionMenuBox(
                    swipeActions,
                    rememberComposableLambda(-164524251, true, RowContent(order, rowActions, rowState, 20)),
                    composer,
                    48,
                )
                composer.endReplaceableGroup()
            }
            // Kind 6: reading the state value here during composition makes this item recompose
            // whenever the PanelState changes, and PanelItemCard gets the current value rather
            // than the holder.
            6 -> {
                val panelItem = items[index] as PanelItem
                composer.startReplaceableGroup(2031605002)
                PanelItemCard(
                    panelItem,
                    (secondary as MutableState<*>).value as PanelState,
                    primary as PanelActions,
                    tertiary as Function1<*, *>,
                    composer,
                    0,
                )
                composer.endReplaceableGroup()
            }
            // Kind 7: tertiary opens a run and secondary backs the trailing button, each wrapped
            // with RunAction and a trailing 0 or 1. primary is the id of the selected run, or null
            // when none is selected.
            7 -> {
                val run = items[index] as AiRun
                composer.startReplaceableGroup(-1839515851)
                val fullWidth = Modifier.fillMaxWidth(1f)
                composer.startReplaceableGroup(-1029170218)
                val onOpen = tertiary as Function1<*, *>
                val openAction = composer.cache(composer.changed(onOpen) or composer.changed(run)) {
                    RunAction(onOpen, run, 0)
                }
                composer.endReplaceableGroup()
                val gap = 12.dp
                // The whole row is the open target. Padding is 16 dp across and 12 dp up and down,
                // and the same 12 dp sets the gap after the icon.
                Row(
                    modifier = fullWidth.clickable(onClick = openAction).padding(16.dp, gap),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val iconSize = 17.dp
                    // A run is highlighted only when a selected id exists and equals run.id; null
                    // matches nothing. The icon backdrop is 34 dp clipped with a 17 dp corner
                    // radius, half its size, which rounds it into a circle, and the same 17 dp
                    // sizes the icon.
                    val selectedRunId = primary as Long?
                    Box(
                        modifier = Modifier.size(34.dp)
                            .clip(RoundedCornerShape(iconSize))
                            .background(
                                if (selectedRunId == null || run.id != selectedRunId) {
                                    AppColors.surfaceMuted
                                } else {
                                    AppColors.primarySoft
                                },
                                RectangleShape,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = ChatIcon,
                            contentDescription = null,
                            modifier = Modifier.size(iconSize),
                            tint = if (selectedRunId == null || run.id != selectedRunId) {
                                AppColors.textMuted
                            } else {
                                AppColors.primary
                            },
                        )
                    }
                    Spacer(Modifier.width(gap))
                    Column(Modifier.weight(1f, true)) {
                        // The title falls back from title to command to a generated label carrying
                        // the run id, so a run with neither still shows one line.
                        val title = run.title ?: run.command ?: "Conversa ${run.id}"
                        Text(
                            text = title,
                            color = AppColors.textPrimary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,
                        )
                        val status = run.status
                        // The status line is drawn only when status is non-null.
                        if (status != null) {
                            Text(
                                text = status,
                                color = AppColors.textMuted,
                                fontSize = 12.sp,
                                maxLines = 1,
                            )
                        }
                    }
                    composer.startReplaceableGroup(-57196681)
                    val onRunAction = secondary as Function1<*, *>
                    // Keys compare by equals, so an equal run keeps the handler built for the
                    // first run object.
                    val runAction = composer.cache(composer.changed(onRunAction) or composer.changed(run)) {
                        RunAction(onRunAction, run, 1)
                    }
                    composer.endReplaceableGroup()
                    IconButton(onClick = runAction, content = AiRunsComposables.trailingIcon)
                }
                // The divider sits outside the Row but inside this item's group, so each run row
                // ends with its own divider.
                HorizontalDivider(color = AppColors.divider)
                composer.endReplaceableGroup()
            }
            // Kind 8: primary is ProductListViewModel, secondary a MutableState of
            // ProductListState, and tertiary a MutableState captured by the open handler.
            8 -> {
                val product = items[index] as BoomProduct
                composer.startReplaceableGroup(-622377618)
                val displayName = product.displayName
                val listState = secondary as MutableState<*>
                // Only one occurrence of this display name is dropped, the one standing for this row.
                // For example, names [A, A, B] seen from an A row give [A, B].
                val allNames = (listState.value as ProductListState).products.map { it.displayName }
                val otherNames = allNames - product.displayName
                // disambiguatedName receives this product's name and the names of every other
                // product, duplicates included, and returns the name the row shows.
                val shownName = disambiguatedName(displayName, otherNames)
                val isSelected = (listState.value as ProductListState).selectedIds.contains(product.id)
                // stock is null when no stock row has this product id; otherwise the first match's
                // quantity is used.
                val stockRow = (listState.value as ProductListState).stockRows().firstOrNull { it.productId == product.id }
                val stock = stockRow?.quantity
                // Rows are disabled while the list state reports busy.
                val enabled = !(listState.value as ProductListState).isBusy()
                composer.startReplaceableGroup(-1682628458)
                val viewModel = primary as ProductListViewModel
                // Keyed by identity on the view model and the product. The open handler below is
                // keyed only on the product and keeps the tertiary state it first captured.
                val onClick = composer.cache(composer.changedInstance(viewModel) or composer.changedInstance(product)) {
                    ItemCallback(viewModel, 9, product)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1682626230)
                val onOpen = composer.cache(composer.changedInstance(product)) {
                    StateAction(product, tertiary as MutableState<*>, 2)
                }
                composer.endReplaceableGroup()
                ProductRow(product, shownName, isSelected, stock, enabled, onClick, onOpen, composer, 0)
                composer.endReplaceableGroup()
            }
            9 -> renderMediaItem(scope, index, composer, changed)
            10 -> renderCadence(scope, index, composer, changed)
            11 -> renderQuestion(scope, index, composer, changed)
            12 -> renderCameraRule(scope, index, composer, changed)
            13 -> renderRecruitmentStage(scope, index, composer, changed)
            14 -> renderReturnItem(scope, index, composer, changed)
            15 -> renderContactItem(scope, index, composer, changed)
            else -> {
                // Every other kind: primary is a plain InstagramState rather than a state holder,
                // secondary the InstagramViewModel, and tertiary a MutableState captured by the
                // click handler. Both handlers are keyed on the identity of the state, the view
                // model and the post, so a new state object rebuilds them.
                val post = items[index] as InstagramPost
                composer.startReplaceableGroup(-1639705385)
                val instagramState = primary as InstagramState
                val isSelected = instagramState.selectedIds.contains(post.id)
                composer.startReplaceableGroup(-1992549889)
                val viewModel = secondary as InstagramViewModel
                val onClick = composer.cache(
                    composer.changedInstance(instagramState) or composer.changedInstance(viewModel) or
                        composer.changedInstance(post),
                ) {
                    QuadAction(instagramState, viewModel, post, tertiary as MutableState<*>)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1992544099)
                val onSecondary = composer.cache(
                    composer.changedInstance(instagramState) or composer.changedInstance(viewModel) or
                        composer.changedInstance(post),
                ) {
                    TripleAction(instagramState, viewModel, post, 17)
                }
                composer.endReplaceableGroup()
                InstagramPostCard(post, isSelected, instagramState.selectionMode, onClick, onSecondary, composer, 0)
                // This group wraps the conditional load trigger, so adding or dropping the effect
                // does not shift the groups around it.
                composer.startReplaceableGroup(-1992537121)
                val posts = instagramState.posts
                val lastPost = posts.lastOrNull() as InstagramPost?
                // Reaching the last loaded post starts loading the next page.
                if (lastPost != null && post.id == lastPost.id) {
                    val postId = post.id
                    val postCount = posts.size
                    composer.startReplaceableGroup(-1992533520)
                    val loadMore = composer.cache(composer.changedInstance(viewModel)) {
                        LoadMoreEffect(viewModel, null)
                    }
                    composer.endReplaceableGroup()
                    // The effect keys are the post id, the post count and the cached loader. It
                    // therefore runs again when a new page grows the list or a new last post
                    // appears, not on every recomposition. With 20 posts the 20th row starts it;
                    // once 40 are loaded, the 40th row starts it with new keys.
                    LaunchedEffect(postId, postCount, loadMore)
                }
                // The first end closes the load-more group and the second closes this item's outer
                // group. Every start in a branch needs its end in reverse order, or the composer's
                // group structure breaks.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}

/*
 * Renders one entry of a lazy list or grid through one of nineteen private renderers. The
 * constructor fixes a numeric kind, the backing item list and three untyped slots (context,
 * callback, secondary), and each call with an index dispatches on that kind. Each renderer reads
 * items[index], casts the three slots to the view model, UI state, callbacks or shared
 * MutableState it expects, and passes lambdas bound to that entry down to a row or card
 * composable. Selection, expansion, editing and preview targets are MutableState objects shared
 * with the caller, so a write from one row is seen by the other rows and by the enclosing screen.
 * Each kind must be paired with slot values of the expected types; otherwise a ClassCastException
 * is thrown at the cast or where the value is first used.
 */
package ui.composable.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.LocalShipping
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import app.albetro.feature.marketing.PkItem
import app.albetro.feature.marketing.PkProduct
import app.albetro.feature.marketing.ProductIntelRow
import app.albetro.feature.orders.OrderListItem
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.products.ProductMediaItem
import app.albetro.feature.questions.MarketplaceQuestion
import app.albetro.feature.recruitment.RecruitmentCandidate
import app.albetro.feature.recruitment.RecruitmentStage
import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.feature.returns.ReturnItem
import coil.compose.AsyncImage
import theme.AppColors

// Item content shared by several lazy lists and grids; [kind] selects the row rendered for each entry.
internal class ListItemContent private constructor(
    private val kind: Int,
    private val items: List<Any?>,
    private val context: Any?,
    private val callback: Any?,
    private val secondary: Any?
) : @Composable (Any, Int) -> Unit {

    /**
     * Builds kind 6 only: actions is stored as context, onSelect as callback and uiState as
     * secondary, which are the slots renderListEntry casts them back from.
     */
    constructor(
        items: List<Any?>,
        actions: ListEntryActions,
        onSelect: (Nothing) -> Any?,
        uiState: MutableState<*>
    ) : this(6, items, actions, onSelect, uiState)

    /**
     * This overload takes secondary before callback, while the next one takes callback before
     * context. Both store into the same fields, so the argument order must follow the overload
     * actually called, and the slot types must follow the casts in the chosen kind's renderer.
     */
    constructor(items: List<Any?>, context: Any?, secondary: Any?, callback: Any?, kind: Int) :
        this(kind, items, context, callback, secondary)

    constructor(items: List<Any?>, callback: (Nothing) -> Any?, context: Any?, secondary: Any?, kind: Int) :
        this(kind, items, context, callback, secondary)

    /**
     * index must be a valid position in items, because every renderer begins with items[index] and
     * an out-of-range index throws IndexOutOfBoundsException.
     */
    @Composable
    override fun invoke(scope: Any, index: Int) {
        // Kinds 0 to 17 each map to their own renderer. Any other value, negative or above 17,
        // falls through to the Instagram post renderer.
        when (kind) {
            0 -> renderSheetLine(index)
            1 -> renderAmbassador(index)
            2 -> renderProductIntelRow(index)
            3 -> renderPkProduct(index)
            4 -> renderOrderItem(index)
            5 -> renderActivityRow(index)
            6 -> renderListEntry(index)
            7 -> renderAiRun(index)
            8 -> renderProductRow(index)
            9 -> renderProductMedia(index)
            10 -> renderQuestion(index)
            11 -> renderCadence(index)
            12 -> renderCameraRule(index)
            13 -> renderRecruitmentStage(index)
            14 -> renderCatalogItem(index)
            // Passes the same four values to CatalogoItemWithPhoto as kind 14, so kinds 14 and 15
            // render alike.
            15 -> renderCatalogItemWithAction(index)
            16 -> renderReturnItem(index)
            17 -> renderContact(index)
            else -> renderInstagramPost(index)
        }
    }

    @Composable
    private fun renderSheetLine(index: Int) {
        // The sheet's entry for this line is looked up by line.key. The row may edit only while
        // the sheet status is ABERTA, and quantity, note and removal are all bound to this line
        // before they reach the row.
        val line = items[index] as SheetLine
        val sheet = context as SheetState
        val entry = sheet.entryFor(line.key)
        val isOpen = sheet.status == SheetStatus.ABERTA
        val controller = secondary as SheetController
        val onRemove = callback as (SheetLine) -> Unit
        SheetLineRow(
            line,
            entry,
            isOpen,
            { value -> controller.updateQuantity(line, value) },
            { value -> controller.updateNote(line, value) },
            { onRemove(line) }
        )
    }

    @Composable
    private fun renderAmbassador(index: Int) {
        val ambassador = items[index] as Ambassador
        val viewModel = context as AmbassadorsViewModel
        val selectedAmbassador = secondary as MutableState<Ambassador?>
        val editingAmbassador = callback as MutableState<Ambassador?>
        // Opening goes through the view model together with the shared selected state. Editing
        // instead writes this ambassador straight into the shared editing state.
        AmbassadorCard(
            ambassador,
            { viewModel.open(ambassador, selectedAmbassador) },
            { editingAmbassador.value = ambassador }
        )
    }

    @Composable
    private fun renderProductIntelRow(index: Int) {
        val row = items[index] as ProductIntelRow
        // Rank is the row's 1-based position in the context list, so the third element gets rank
        // 3. indexOf matches by equals, so equal rows share the rank of the first one. A row
        // missing from the list gets -1 + 1 = 0.
        val rank = (context as List<*>).indexOf(row) + 1
        val expandedId = secondary as MutableState<String?>
        val uiState = callback as MutableState<ProductIntelUiState>
        // Tapping stores this row's id in the shared expandedId, or clears it if this row is
        // already expanded. Because every row reads the same state, opening one row collapses any
        // other.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.cardBackground)
                .clickable { expandedId.value = if (expandedId.value == row.id) null else row.id }
                .padding(10.dp)
        ) {
            // The header shows the metric chosen in the UI state and whether this row is expanded.
            // The details are composed only while it is expanded.
            ProductIntelHeader(rank, row, uiState.value.metric, expandedId.value == row.id)
            if (expandedId.value == row.id) {
                ProductIntelDetails(row)
            }
        }
    }

    @Composable
    private fun renderPkProduct(index: Int) {
        val product = items[index] as PkProduct
        val viewModel = context as PkViewModel
        val uiState = secondary as MutableState<PkUiState>
        val previewItem = callback as MutableState<PkItem?>
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.cardBackground)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = product.productName ?: "Produto",
                    modifier = Modifier.weight(1f),
                    color = AppColors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1
                )
                // The generate-all button appears only when pendingItems returns at least one
                // item, and its label shows that count. It stays disabled while a generate-all is
                // already running.
                val pendingCount = pendingItems(product).size
                if (pendingCount > 0) {
                    TextButton(
                        onClick = { viewModel.generateAll(product) },
                        enabled = !uiState.value.isGeneratingAll
                    ) {
                        GenerateAllLabel(pendingCount, uiState)
                    }
                }
            }
            for (item in product.items) {
                // The second flag marks this item as the one being generated. The third is true
                // while any single item or a generate-all is running, so each row can tell it is
                // busy.
                PkItemRow(
                    item,
                    uiState.value.generatingItemId == item.id,
                    uiState.value.generatingItemId != null || uiState.value.isGeneratingAll,
                    { viewModel.generate(item) },
                    { previewItem.value = item }
                )
            }
        }
    }

    @Composable
    private fun renderContact(index: Int) {
        val item = items[index] as ContactListItem
        val uiState = secondary as MutableState<ContactsUiState>
        val filterOptions = uiState.value.filterOptions
        // Prefer a non-blank source, then a non-blank channel, shown by its filter option label when one matches.
        val source = item.source?.takeIf { !it.isBlank() } ?: item.channel?.takeIf { !it.isBlank() }
        // Example: with source "  " and channel "whatsapp", source becomes "whatsapp". The row
        // then shows the label of the filter option whose value is "whatsapp", or the raw
        // "whatsapp" if no option matches. When both fields are null or blank, the label is null.
        val channelFilterLabel = if (source != null) {
            filterOptions.firstOrNull { it.value == source }?.label ?: source
        } else {
            null
        }
        val openedContact = callback as MutableState<ContactListItem?>
        val viewModel = context as ContactsViewModel
        ContactRow(
            item,
            channelFilterLabel,
            uiState.value.isSelecting,
            uiState.value.selectedIds.contains(item.id),
            { openedContact.value = item },
            { viewModel.toggleSelection(item) },
            { viewModel.startSelection(item) }
        )
    }

    @Composable
    private fun renderProductRow(index: Int) {
        val product = items[index] as BoomProduct
        val uiState = secondary as MutableState<ProductsUiState>
        // Only one occurrence of this display name is dropped, the one standing for this row, so
        // otherNames still holds a same-named product.
        val otherNames = uiState.value.products
            .map { it.displayName } - product.displayName
        // Example: for names [A, A, B] and a row named A, otherNames is [A, B]. The remaining A is
        // passed along with this row's name to uniqueDisplayName.
        val displayLabel = uniqueDisplayName(product.displayName, otherNames)
        val isSelected = uiState.value.selectedIds.contains(product.id)
        // Takes the day count of the first cadence whose productId matches. It is null when the
        // product has no cadence.
        val cadenceDays = uiState.value.cadences().firstOrNull { it.productId == product.id }?.days
        // Editing is turned off for every row while the UI state reports a save in progress.
        val canEdit = !uiState.value.isSaving()
        val viewModel = context as ProductsViewModel
        val editingProduct = callback as MutableState<BoomProduct?>
        ProductRow(
            product,
            displayLabel,
            isSelected,
            cadenceDays,
            canEdit,
            { viewModel.toggleSelection(product) },
            { editingProduct.value = product }
        )
    }

    @Composable
    private fun renderRecruitmentStage(index: Int) {
        // Each entry pairs a stage with the candidates listed under it, and the second element is
        // what the column renders.
        val stage = items[index] as Pair<RecruitmentStage, List<RecruitmentCandidate>>
        val uiState = secondary as MutableState<RecruitmentUiState>
        val lostCandidate = callback as MutableState<RecruitmentCandidate?>
        // Every column receives the full stage list and the set of moving ids, together with the
        // view model taken from context. Marking a candidate as lost only writes it into the
        // shared lostCandidate state.
        StageColumn(
            stage.first,
            stage.second,
            uiState.value.stages,
            uiState.value.movingIds,
            context as RecruitmentViewModel,
            { candidate -> lostCandidate.value = candidate }
        )
    }

    @Composable
    private fun renderOrderItem(index: Int) {
        val order = items[index] as OrderListItem
        val onOpen = callback as (OrderListItem) -> Unit
        // For this kind, context holds the long-press handler and callback holds the tap handler.
        val onLongPress = context as (OrderListItem) -> Unit
        val thumbnails = secondary as Map<String, String>
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(AppColors.cardBackground)
                .combinedClickable(
                    onClick = { onOpen(order) },
                    onLongClick = { onLongPress(order) }
                )
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The thumbnail and its spacer are composed only when orderThumbnailUrl finds a URL
            // for the order's items in the thumbnails map. Otherwise the text column starts at the
            // row's padding.
            val thumbnailUrl = orderThumbnailUrl(order.items, thumbnails)
            if (thumbnailUrl != null) {
                AsyncImage(
                    model = thumbnailUrl,
                    contentDescription = null,
                    modifier = Modifier.size(36.dp).clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(8.dp))
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "#${order.orderNumber ?: order.externalOrderId}",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // A blank customerName falls back to buyerUsername.
                val customerName = (order.customerName?.takeIf { !it.isBlank() } ?: order.buyerUsername)?.takeIf { !it.isBlank() }
                // When buyerUsername is also null or blank, the second line is left out entirely.
                customerName?.let { name ->
                    Text(
                        text = name,
                        color = AppColors.textSecondary,
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            OrderTotal(order.orderTotal, order.podeVerValores, 12)
        }
    }

    @Composable
    private fun renderCatalogItem(index: Int) {
        val item = items[index] as ItemDoCatalogo
        val onClick = callback as (ItemDoCatalogo) -> Unit
        CatalogoItemWithPhoto(
            context as CatalogoViewModel,
            secondary as CatalogoUiState,
            item,
            onClick
        )
    }

    @Composable
    private fun renderCatalogItemWithAction(index: Int) {
        val item = items[index] as ItemDoCatalogo
        val onTap = callback as (ItemDoCatalogo) -> Unit
        CatalogoItemWithPhoto(
            context as CatalogoViewModel,
            secondary as CatalogoUiState,
            item,
            onTap
        )
    }

    @Composable
    private fun renderQuestion(index: Int) {
        val question = items[index] as MarketplaceQuestion
        // Drafts are keyed by question id. A question without a draft shows an empty string, and
        // each edit writes the new text back into this shared map.
        val answerDrafts = context as MutableMap<Int, String>
        val uiState = callback as MutableState<QuestionsUiState>
        val viewModel = secondary as QuestionsViewModel
        QuestionCard(
            question,
            answerDrafts[question.id].orEmpty(),
            { next -> answerDrafts[question.id] = next },
            uiState.value.answeringId == question.id,
            uiState.value.answerErrors[question.id],
            { viewModel.sendAnswer(question, answerDrafts) }
        )
    }

    @Composable
    private fun renderCadence(index: Int) {
        val cadence = items[index] as SalesCadence
        val onEdit = callback as (SalesCadence) -> Unit
        // All three card actions come from separate slots (callback, context, secondary), and each
        // one is bound to this cadence.
        val onToggleStatus = context as (SalesCadence) -> Unit
        val onDelete = secondary as (SalesCadence) -> Unit
        SalesCadenceCard(
            cadence,
            { onEdit(cadence) },
            { onToggleStatus(cadence) },
            { onDelete(cadence) }
        )
    }

    @Composable
    private fun renderCameraRule(index: Int) {
        val rule = items[index] as CameraRecordingRule
        val editingRule = secondary as MutableState<CameraRecordingRule?>
        val showEditor = callback as MutableState<Boolean>
        val viewModel = context as CameraElroDexViewModel
        RuleDetails(
            rule,
            {
                // The rule is stored before the editor flag is raised in the same click handler,
                // so the editor, once shown, has this rule to edit.
                editingRule.value = rule
                showEditor.value = true
            },
            { viewModel.delete(rule) },
            { viewModel.togglePause(rule) }
        )
    }

    @Composable
    private fun renderActivityRow(index: Int) {
        val item = items[index] as OrderListItem
        val onAction = callback as (Any) -> Unit
        // The copy action is always first. The tracking action is added only when
        // normalizeTrackingUrl returns a non-null URL.
        val actions = buildList {
            add(SwipeAction("Copiar nº", Icons.Outlined.ContentCopy, AppColors.textSecondary, { onAction(item) }))
            val trackingUrl = normalizeTrackingUrl(item.shipping?.trackingUrl)
            if (trackingUrl != null) {
                // The same onAction gets the order for copy and the tracking URL for tracking, so
                // the handler must tell the two apart by the argument's type.
                add(SwipeAction("Rastrear", Icons.Outlined.LocalShipping, AppColors.info, { onAction(trackingUrl) }))
            }
        }
        SwipeActionsBox(actions) {
            // Swiping only reveals the actions. The row itself is rendered by OrderRow with the
            // view model from context and the plain UI state from secondary.
            OrderRow(item, context as OrdersViewModel, secondary as OrdersUiState)
        }
    }

    @Composable
    private fun renderListEntry(index: Int) {
        // The slots here are the ones filled by the kind-6 constructor. The state's current value
        // is read during composition, so a change to it recomposes this card.
        val entry = items[index] as ListEntry
        ListEntryCard(
            entry,
            (secondary as MutableState<ListEntryUiState>).value,
            context as ListEntryActions,
            callback as (ListEntry) -> Unit
        )
    }

    @Composable
    private fun renderProductMedia(index: Int) {
        val item = items[index] as ProductMediaItem
        val uiState = secondary as MutableState<ProductMediaUiState>
        val viewModel = context as ProductMediaViewModel
        val captionTarget = callback as MutableState<ProductMediaItem?>
        ProductMediaItemCard(
            item = item,
            canMoveUp = index > 0,
            canMoveDown = index < uiState.value.media.lastIndex,
            isEditing = uiState.value.isEditing,
            onMoveUp = { viewModel.moveUp(index) },
            onMoveDown = { viewModel.moveDown(index) },
            onRemove = { viewModel.remove(item) },
            onCaptionChange = { captionTarget.value = item }
        )
    }

    @Composable
    private fun renderReturnItem(index: Int) {
        val item = items[index] as ReturnItem
        val uiState = context as MutableState<ReturnsUiState>
        // A row enters selection mode only when something is already selected and its status
        // allows REJEITAR. Rows whose status lacks REJEITAR never show selection, even during a
        // multi-select.
        val isSelecting = uiState.value.selectedIds.isNotEmpty() &&
            availableActions(item.status).contains(ReturnAction.REJEITAR)
        val isSelected = uiState.value.selectedIds.contains(item.id)
        val viewModel = secondary as ReturnsViewModel
        val detailItem = callback as MutableState<ReturnItem?>
        val onRejectClick = { viewModel.reject(item) }
        // The reject handler is passed only when the status allows REJEITAR; otherwise the card
        // gets null.
        ReturnItemCard(
            item,
            isSelecting,
            isSelected,
            { viewModel.onItemClick(item, uiState, detailItem) },
            if (availableActions(item.status).contains(ReturnAction.REJEITAR)) onRejectClick else null
        )
    }

    @Composable
    private fun renderAiRun(index: Int) {
        val item = items[index] as AiRun
        // For this kind, context holds the selected run id, which may be null.
        val selectedRunId = context as Int?
        val onItemClick = callback as (AiRun) -> Unit
        val onMore = secondary as (AiRun) -> Unit
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClick(item) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The circle and its icon use the accent colours only when a run is selected and its
            // id equals this item's id. Otherwise they use the chip and secondary colours.
            Box(
                modifier = Modifier
                    .size(34.dp)
                    .clip(RoundedCornerShape(17.dp))
                    .background(
                        if (selectedRunId == null || item.id != selectedRunId) AppColors.chipBackground
                        else AppColors.accentBackground
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Outlined.AutoAwesome,
                    contentDescription = null,
                    modifier = Modifier.size(17.dp),
                    tint = if (selectedRunId == null || item.id != selectedRunId) AppColors.textSecondary
                    else AppColors.accent
                )
            }
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                // The title falls back from title to command, then to "Conversa" followed by the
                // id, so it is never empty. The status line is composed only when status is
                // non-null.
                Text(
                    text = item.title ?: item.command ?: "Conversa ${item.id}",
                    color = AppColors.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1
                )
                item.status?.let { status ->
                    Text(
                        text = status,
                        color = AppColors.textSecondary,
                        fontSize = 12.sp,
                        maxLines = 1
                    )
                }
            }
            IconButton(onClick = { onMore(item) }) {
                Icon(Icons.Outlined.MoreVert, contentDescription = null)
            }
        }
        // A divider follows every run row, including the last one.
        HorizontalDivider(color = AppColors.divider)
    }

    @Composable
    private fun renderInstagramPost(index: Int) {
        val post = items[index] as InstagramPost
        // context holds a plain InstagramUiState value, not a MutableState, so this row sees new
        // selections or posts only when the caller rebuilds it with a newer state.
        val uiState = context as InstagramUiState
        val isSelected = uiState.selectedIds.contains(post.id)
        val viewModel = secondary as InstagramViewModel
        val openedPost = callback as MutableState<InstagramPost?>
        PostCard(
            post,
            isSelected,
            uiState.selectionMode,
            { viewModel.onPostClick(uiState, post, openedPost) },
            { viewModel.onPostLongClick(uiState, post) }
        )
        // Reaching the last loaded post requests the next page.
        val lastPost = uiState.posts.lastOrNull()
        if (lastPost != null && post.id == lastPost.id) {
            // Keying on both the post id and the list size launches a load once per page end.
            // After a page arrives, the new last post starts its own effect. If a load adds no
            // posts, neither key changes, so no further request is made while this row stays
            // composed.
            LaunchedEffect(post.id, uiState.posts.size) {
                viewModel.loadMore()
            }
        }
    }
}

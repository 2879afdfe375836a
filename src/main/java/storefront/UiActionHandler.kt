/*
 * Routes one Compose callback to one of many screen actions. The constructor fixes an integer kind
 * and two captured values, and invoke casts its single argument and the captured values to the
 * types that kind's branch expects. Depending on the branch, it then fills a lazy list, rewrites a
 * state holder, sets an accessibility description or starts a view-model coroutine. The instance
 * itself holds no mutable fields; all writes go through the states, view models or callbacks it
 * captured. Each kind must be built with values of exactly the types its branch casts to, or
 * invoke throws ClassCastException.
 */
package storefront

import actions.ListItemContent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewModelScope
import app.blog.ui.BlogUiState
import app.blog.ui.BlogViewModel
import app.blog.ui.statusOptions
import app.albetro.feature.financeiro.BaldeDeParcelas
import app.albetro.feature.financeiro.ProntoParaAprovar
import app.albetro.feature.fulfillment.FulfillmentOrder
import app.albetro.feature.fulfillment.FulfillmentStats
import app.albetro.feature.inventory.StockAdjustBody
import app.albetro.feature.inventory.StockMovement
import app.albetro.feature.obrarel.ObraRelRuleBody
import app.albetro.feature.storefront.StorefrontSection
import app.albetro.feature.suporte.Chamado
import app.albetro.posto.DispatchLambda
import app.albetro.posto.IndexedItemLambda
import app.albetro.ui4.LegalScreens
import app.albetro.ui4.MovementTypeLabel
import app.albetro.ui4.addStatusBanners
import app.albetro.ui4.statusColor
import app.albetro.ui9.ItemIdMapper
import app.albetro.ui9.ItemKeyLambda
import app.brivovex.ApprovalViewModel
import app.brivovex.ApproveBatchCoroutine
import app.brivovex.EstadoDePeca
import app.brivovex.Ordem
import app.brivovex.PayerSearchViewModel
import app.brivovex.PixViewModel
import app.brivovex.ReceivablesViewModel2
import app.brivovex.ReconciliationFormat
import app.calls.CallSearchViewModel
import app.calls.InternalCallsUiState
import app.cart.ListItemRenderer
import app.contacts.ContactItemsLambda
import app.chat.ui.IndexAccessor
import app.dispatch.DispatchScreenLambda
import app.dispatch.ManifestViewModel
import app.dispatch.SignatureViewModel
import app.email.ui.ArchiveEmail
import app.email.ui.ArchiveMessageAction
import app.email.ui.EmailMessage
import app.email.ui.MailViewModel
import app.feed.EntryContentType
import app.feed.EntryIdMapper
import app.fulfillment.FulfillmentComposables
import app.fulfillment.FulfillmentSectionContent
import app.fulfillment.FulfillmentUiState
import app.fulfillment.FulfillmentViewModel
import app.inventory.AdjustDoor
import app.inventory.InventoryUiState
import app.inventory.MovementUtils
import app.inventory.MovementsViewModel
import app.inventory.StockAdjustAction
import app.kitchen.queue.CachedLambdas
import app.kitchen.queue.CozinhaUiState
import app.kitchen.queue.KitchenQueueViewModel
import app.obrarel.ui.CreateRuleCoroutine
import app.obrarel.ui.ObraRelViewModel
import app.format.MoneyFormatter
import app.stores.StoreTextContent
import app.result.ResultLauncher
import app.screens.storefront.StorefrontEditorScreens
import app.screens.storefront.TemplateEditorViewModel
import app.schedule.ui.StateUpdater
import app.storefront.collections.CollectionEditorViewModel
import app.storefront.collections.UploadImageJob
import app.tags.OrgPermissionsLambda
import v4.ProfileSummary
import v4.TransmissionFeedUiState
import app.ui.MailAction
import evreza.CreateTemplateCoroutine
import evreza.WaTemplateCreateInput
import evreza.EvreZaViewModel
import kotlinx.coroutines.launch
import team.members.ui.ApplyTemplateCoroutine
import team.members.ui.TeamRolesViewModel
import java.io.ByteArrayOutputStream

/**
 * Shared one-argument callback; [kind] selects which UI action runs with the captured [first] and [second] values.
 */
class UiActionHandler(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?
) : (Any?) -> Any? {

    /**
     * No cast is checked beforehand, so a wrong argument type fails here rather than at
     * construction; the kind-9 branch returns false and the others return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val lazyScope = p1 as LazyListScope
                val state = first as StorefrontUiState
                val sites = state.sites
                // Arguments follow LazyListScope.items(count, key, contentType, itemContent); the
                // count is taken from the same sites list the three builders receive, so their
                // indexes stay in range of that list.
                lazyScope.items(
                    sites.size,
                    IndexedItemLambda(ItemIdMapper(13), 16, sites),
                    DispatchLambda(sites, 12),
                    IndexAccessor(sites, second as ApiErrorInfo, 5)
                )
                Unit
            }
            // Banners are added before the queue item, so they come first in the list; the banner
            // helper sees the state value read at this call.
            1 -> {
                val lazyScope = p1 as LazyListScope
                val uiState = second as MutableState<CozinhaUiState>
                val vm = first as KitchenQueueViewModel
                // uiState.value is read once here, so banners reflect the state at composition
                // time.
                addStatusBanners(lazyScope, uiState.value, vm)
                lazyScope.item(content = CachedLambdas.queueLambda)
                Unit
            }
            2 -> {
                val lazyScope = p1 as LazyListScope
                val options = statusOptions
                val state = first as MutableState<BlogUiState>
                val posts = state.value.posts
                // Same row layout as kind 0, but the posts come from the MutableState's current
                // value, so a new state value yields a new row count at the next composition.
                lazyScope.items(
                    posts.size,
                    IndexedItemLambda(ItemIdMapper(19), 18, posts),
                    DispatchLambda(posts, 14),
                    IndexAccessor(posts, second as BlogViewModel, 6)
                )
                Unit
            }
            3 -> {
                val key = p1 as String
                val sectionId = (second as StorefrontSection).id
                val vm = first as TemplateEditorViewModel
                val state = vm.state
                val sections = state.value.sections
                // The edit target is set only while the section is still in the current list; a
                // callback from a section removed in the meantime changes nothing.
                if (sections.any { it.id == sectionId }) {
                    // copy keeps every other field of the editor state and only sets which section
                    // and key are being edited inline.
                    state.value = state.value.copy(inlineEditSectionId = sectionId, inlineEditKey = key)
                }
                Unit
            }
            4 -> {
                val op = p1 as String
                val types = StorefrontEditorScreens.heroOnlyTypes
                (second as MutableState<String>).value = op
                val config = LegalScreens.createDefaultConfig()
                (first as ResultLauncher).launch(config)
                Unit
            }
            5 -> {
                val query = p1 as String
                (second as MutableState<Boolean>).value = false
                val mvm = first as ManifestViewModel
                mvm.setSearchQuery(query)
                mvm.loadManifests()
                Unit
            }
            6 -> {
                val photoData = p1 as ByteArray
                (first as SignatureViewModel).setPhotoImage(photoData)
                (second as MutableState<Boolean>).value = false
                Unit
            }
            7 -> {
                val confirmed = p1 as Boolean
                // With false neither callback runs; with true, onConfirm always runs before
                // onDismiss.
                if (confirmed) {
                    val onConfirm = first as () -> Unit
                    onConfirm()
                    val onDismiss = second as () -> Unit
                    onDismiss()
                }
                Unit
            }
            8 -> {
                val context = first as Context
                val vm = second as CollectionEditorViewModel
                // A null Uri ends the action and nothing is uploaded.
                val uri = p1 as Uri? ?: return Unit
                // Re-encode the picked image as JPEG; any read or decode failure yields null.
                val bytes = runCatching {
                    // Any null in the chain, from an unopened stream or an undecodable image,
                    // makes the result null. The use blocks close the input and output streams
                    // even when decoding or compressing throws. runCatching then turns the
                    // exception into null.
                    context.contentResolver.openInputStream(uri)?.use { stream ->
                        BitmapFactory.decodeStream(stream)?.let { bitmap ->
                            ByteArrayOutputStream().use { baos ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos)
                                // JPEG quality 85 is fixed, so any picked image, whatever its
                                // source format, is uploaded as JPEG bytes.
                                baos.toByteArray()
                            }
                        }
                    }
                }.getOrNull()
                // When the image could not be read or decoded, no upload is started and no error
                // is reported.
                if (bytes == null) return Unit
                // The upload runs in viewModelScope, so it is bound to the view model's lifetime,
                // not to the composable that picked the image.
                vm.viewModelScope.launch(block = UploadImageJob(vm, bytes))
                Unit
            }
            9 -> {
                val action = p1 as MailAction
                val vm = first as MailViewModel
                val message = second as EmailMessage
                // Only ToggleRead and Archive act; any other MailAction is ignored.
                when (action) {
                    MailAction.ToggleRead -> vm.toggleRead(message)
                    MailAction.Archive -> {
                        val archiveAction = ArchiveMessageAction(vm, message)
                        val state = vm.state
                        val id = message.id
                        // The message is looked up before filtering, so the coroutine receives the
                        // listed entry, or null if it was not in the list.
                        val target = state.value.messages.find { it.id == id }
                        val filtered = state.value.messages.filter { it.id != id }
                        val openMsg = state.value.openMessage
                        // The message leaves the list before the archive coroutine runs. The open
                        // message is cleared when it is the archived one: with open id 7,
                        // archiving 7 gives null, while archiving 3 keeps 7.
                        state.value = state.value.copy(
                            messages = filtered,
                            openMessage = if (openMsg == null || openMsg.id == id) null else openMsg
                        )
                        vm.viewModelScope.launch(block = ArchiveEmail(archiveAction, vm, target, message))
                    }
                    else -> {}
                }
                // Returns false for every mail action, unlike the other branches.
                false
            }
            10 -> {
                // The query comes from the captured state, not from p1, which this branch ignores.
                val query = (second as MutableState<String>).value
                val vm = first as PixViewModel
                vm.search(query)
                Unit
            }
            11 -> {
                val txids = p1 as List<String>
                (second as MutableState<Boolean>).value = false
                val vm = first as ApprovalViewModel
                // Duplicates are dropped before capping. For example, 60 ids with 5 repeats give
                // 55 distinct ids, and the first 50 in order are kept.
                val sliced = txids.distinct().take(50)
                // The flag was already cleared above, so the dialog closes even when nothing is
                // approved.
                if (sliced.isEmpty()) return Unit
                val state = vm.state
                // Nothing starts while a single approval or another batch is running.
                if (state.value.approvingId != null || state.value.batchInFlight) return Unit
                // batchInFlight is set synchronously before launching, so a second call before the
                // coroutine runs hits the guard above. Reports from the previous batch are
                // cleared.
                state.value = state.value.copy(
                    batchInFlight = true,
                    batchReport = null,
                    batchRejected = null,
                    batchError = null
                )
                vm.viewModelScope.launch(block = ApproveBatchCoroutine(vm, sliced))
                Unit
            }
            12 -> {
                val checked = p1 as Boolean
                val selectedIdState = second as MutableState<Set<Long>>
                val orderId = (first as ProntoParaAprovar).id
                // Set arithmetic makes repeats harmless: adding an id already selected, or
                // removing one absent, leaves the set equal.
                selectedIdState.value = if (checked) {
                    selectedIdState.value + orderId
                } else {
                    selectedIdState.value - orderId
                }
                Unit
            }
            13 -> {
                val colIndex = p1 as Int
                val ordens = second as List<Triple<*, Ordem, Boolean>>
                // The Triple's second item is the sort column and its third is the descending
                // flag; an index outside ordens throws.
                val (col: Ordem, desc: Boolean) = ordens[colIndex].second to ordens[colIndex].third
                val vm = first as PayerSearchViewModel
                val state = vm.state
                // Choosing the sort already in effect returns early, so no reload happens.
                if (col == state.value.order && desc == state.value.descending) return Unit
                state.value = state.value.copy(order = col, descending = desc)
                vm.reload()
                Unit
            }
            14 -> {
                val index = p1 as Int
                val options = second as List<Pair<*, String>>
                val status = options[index].second
                val vm = first as ReceivablesViewModel2
                val state = vm.stateHolder
                // Picking the status already selected skips the reload.
                if (status == state.value.status) return Unit
                state.value = state.value.copy(status = status)
                vm.load()
                Unit
            }
            15 -> {
                val q = (second as MutableState<String>).value
                val vm = first as ReceivablesViewModel2
                val state = vm.stateHolder
                // The search is trimmed and cut to 100 characters, so "  abc  " becomes "abc".
                // load runs every time, even if the search text is unchanged.
                state.value = state.value.copy(busca = q.trim().toString().take(100))
                vm.load()
                Unit
            }
            16 -> {
                val ss = p1 as SemanticsPropertyReceiver
                val parcela = first as EstadoDePeca
                val estado = second as BaldeDeParcelas
                val datePattern = ReconciliationFormat.isoDatePattern
                val countStr = ReconciliationFormat.formatThousands(estado.count)
                val netStr = MoneyFormatter.formatMoneyPlain(estado.netCents)
                // Builds a description such as "<rotulo>: <count> parcelas, <net>. <frase>". The
                // count is formatted with thousands separators, and the net amount is formatted
                // from cents.
                val desc = parcela.rotulo + ": " + countStr + " parcelas, " + netStr + ". " + parcela.frase
                ss.contentDescription = desc
                Unit
            }
            17 -> {
                val ss = p1 as SemanticsPropertyReceiver
                val chamado = first as Chamado
                val estado = second as EstadoDePeca
                // The spoken text joins ticket number, subject and state label.
                ss.contentDescription = "${chamado.ticketNumber}: ${chamado.subject}. ${estado.rotulo}"
                Unit
            }
            18 -> {
                val lazyScope = p1 as LazyListScope
                val state = first as MutableState<FulfillmentUiState>
                val vm = second as FulfillmentViewModel

                // Items are added in a fixed order: the stats block, the cap notice, the error,
                // and then either an empty-state item or the grouped orders.
                if (state.value.statsLoaded) {
                    lazyScope.item(content = DispatchScreenLambda(state, 6))
                }

                // Shown when the list was capped at 200 orders and no search narrows it.
                val tetoMessage: String? = run {
                    val st = state.value
                    if (!st.statsLoaded || !st.searchQuery.isBlank()) null
                    else {
                        val stats: FulfillmentStats = st.stats
                        val pending = stats.pending
                        val len = st.orders.size
                        if (pending > len && len >= 200) {
                            "Mostrando os $len pedidos mais antigos de ${stats.pending}. Busque pelo número ou cliente para achar os demais."
                        } else null
                    }
                }
                tetoMessage?.let { msg ->
                    lazyScope.item(key = "teto", content = StoreTextContent(msg, 5))
                }

                state.value.error?.let { err ->
                    lazyScope.item(key = "erro", content = StoreTextContent(err, 6))
                }

                // With no orders and no error, one item from searchField is added. With no orders
                // and an error, the error item above is followed by searchTrailing.
                if (state.value.orders.isEmpty() && state.value.error == null) {
                    lazyScope.item(content = FulfillmentComposables.searchField)
                } else if (state.value.orders.isEmpty()) {
                    lazyScope.item(content = FulfillmentComposables.searchTrailing)
                } else {
                    val list: List<FulfillmentOrder> = state.value.orders
                    // Each order falls into exactly one list, keeping its original order. Any
                    // slaStatus other than "overdue" or "warning" goes to the third group.
                    val overdue = list.filter { it.slaStatus == "overdue" }
                    val warning = list.filter { it.slaStatus == "warning" }
                    val rest = list.filter { it.slaStatus != "overdue" && it.slaStatus != "warning" }
                    val groups = listOf(
                        Triple("ATRASADOS", "overdue", overdue),
                        Triple("CRÍTICOS (vencendo)", "warning", warning),
                        Triple("NO PRAZO", "ok", rest),
                    )
                    // Empty groups add no items. The statuses differ, so keys such as
                    // "header-overdue" and "group-ok" never collide within the list.
                    for (entry in groups) {
                        val (label, slaStatus, orders) = entry
                        val statusKey = slaStatus
                        if (orders.isNotEmpty()) {
                            val color = statusColor(statusKey)
                            lazyScope.item(
                                key = "header-$statusKey",
                                content = FulfillmentSectionContent(color, label, orders)
                            )
                            lazyScope.item(
                                key = "group-$statusKey",
                                content = FulfillmentSectionContent(orders, color, vm)
                            )
                        }
                    }
                }
                Unit
            }
            19 -> {
                val key = p1 as String
                val toggleEdit = second as MutableState<Any?>
                val startEditing = OrgPermissionsLambda(toggleEdit, 7)
                val vm = first as TeamRolesViewModel
                // Only one template can be applied at a time; while applyingTemplateKey is set,
                // further keys are ignored.
                if (vm.state.value.applyingTemplateKey == null) {
                    vm.viewModelScope.launch(block = ApplyTemplateCoroutine(vm, key, startEditing))
                }
                Unit
            }
            20 -> {
                val lazyScope = p1 as LazyListScope
                val vm = second as ProfileSummary
                val state = first as State<TransmissionFeedUiState>
                val entries = state.value.entries
                // Rows follow the same items(count, key, contentType, itemContent) order; the
                // content builder also gets the state, so rows read the current value.
                lazyScope.items(
                    entries.size,
                    ContactItemsLambda(EntryIdMapper(17), 29, entries),
                    EntryContentType(entries, 9),
                    ListItemContent(entries, vm, state, 25)
                )
                Unit
            }
            21 -> {
                val focusManager = first as FocusManager
                val focusState = second as ProfileSummary
                // Focus is cleared before the summary.
                focusManager.clearFocus()
                focusState.clear()
                Unit
            }
            22 -> {
                val lazy = p1 as LazyListScope
                val stateVal = first as InternalCallsUiState
                // filteredCalls() is called here for the row count; the key and content builders
                // receive the state itself, not this list.
                val filtered = stateVal.filteredCalls()
                lazy.items(
                    filtered.size,
                    key = ItemKeyLambda(13, stateVal),
                    itemContent = ListItemRenderer(stateVal, 3, second as CallSearchViewModel),
                )
                Unit
            }
            23 -> {
                val body = p1 as StockAdjustBody
                val updateState = second as MutableState<InventoryUiState>
                val updater = StateUpdater(updateState, 15)
                val vm = first as MovementsViewModel
                val state = vm.state
                // A second request during an adjustment is dropped.
                if (state.value.adjusting) return Unit
                val port = state.value.adjustmentPort
                // Any port other than ABERTA leaves the state unchanged and starts nothing.
                // Otherwise adjusting is set before launch, so the guard above also blocks calls
                // that arrive before the coroutine runs.
                if (port == AdjustDoor.ABERTA) {
                    state.value = state.value.copy(adjusting = true, adjustError = null)
                    vm.viewModelScope.launch(block = StockAdjustAction(vm, body, updater))
                }
                Unit
            }
            24 -> {
                val ss = p1 as SemanticsPropertyReceiver
                val quantity = second as Double
                val movement = first as StockMovement
                val typeLabel = MovementTypeLabel.labelOf(movement.movementType)
                val productLabel = MovementUtils.productLabel(movement)
                // The quantity comes from second, not from the movement, and is formatted with its
                // sign.
                val formattedQty = MovementUtils.formatSignedQuantity(quantity)
                ss.contentDescription = "$typeLabel: $productLabel, $formattedQty"
                Unit
            }
            25 -> {
                val bodyPayload = p1 as ObraRelRuleBody
                val vmState = second as MutableState<Boolean>
                val vm = first as ObraRelViewModel
                // The flag is cleared right after launching, not when the rule creation finishes,
                // so a failure is not reflected in it.
                vm.viewModelScope.launch(block = CreateRuleCoroutine(vm, bodyPayload))
                vmState.value = false
                Unit
            }
            else -> {
                // Any kind outside 0 to 25 lands here. As in kind 25, the template is created in
                // viewModelScope, and the flag is cleared without waiting for the result.
                val input = p1 as WaTemplateCreateInput
                val vmState = second as MutableState<Boolean>
                val vm = first as EvreZaViewModel
                vm.viewModelScope.launch(block = CreateTemplateCoroutine(vm, input))
                vmState.value = false
                Unit
            }
        }
    }
}

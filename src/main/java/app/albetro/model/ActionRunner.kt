/*
 * Dispatches on an integer kind to run one UI action on a receiver and a callback captured at
 * construction. Each branch casts both values to the types it expects. It then either writes a new
 * copy into a view model's uiState, sets a Compose MutableState, calls a view model method, or
 * passes data to the callback. A value of the wrong type for its kind fails at the cast when
 * invoke runs. Kind 4 returns a Boolean and every other kind returns Unit.
 */
package app.albetro.model

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.viewModelScope
import app.albetro.booking.BookingViewModel
import e3.CameraFilter
import e3.CameraFilterKind
import e3.CamerasViewModel
import app.albetro.categories.CategoriesViewModel
import app.albetro.checkout.CheckoutOption
import app.albetro.checkout.CheckoutViewModel
import app.albetro.conversations.ConversationStatus
import app.albetro.conversations.ConversationsViewModel
import app.albetro.conversations.DateRange
import app.albetro.feature.booking.BookingStaffProfile
import app.albetro.feature.cameras.Recorder
import app.albetro.feature.cart.CartCatalogItem
import app.albetro.feature.cart.CondicaoDaPrevia
import app.albetro.feature.cart.EnderecoDaPrevia
import app.albetro.feature.inventory.WarehouseSummary
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.proposals.Proposal
import app.albetro.feature.receiving.ReceivingDetailItem
import app.albetro.feature.requisicao.DepartamentoDaLista
import app.albetro.filters.FiltersViewModel
import inventory.ui.DoorStatus
import app.albetro.pricing.IntakeOutcome
import app.albetro.processes.ProcessRow
import app.albetro.receipts.ReceivingViewModel
import app.albetro.records.RecordSummary
import app.albetro.records.RecordsViewModel
import app.albetro.trays.TraysViewModel
import kotlinx.coroutines.launch
import java.text.Normalizer

// Runs one of several UI actions, selected by [kind], on the captured receiver and callback.
class ActionRunner : () -> Any {
    /**
     * Values 0 through 28 each have their own branch, and any other value runs the haptic-feedback
     * branch.
     */
    val kind: Int
    /**
     * Typed Any? because some branches call it as a function while others read it as data, such as
     * a WarehouseSummary, a String or a MutableState.
     */
    val callback: Any?
    val receiver: Any?

    constructor(kind: Int, receiver: Any?, callback: Function1<*, *>) {
        // This constructor only accepts a one-argument function as the callback.
        this.kind = kind
        this.callback = callback
        this.receiver = receiver
    }

    /**
     * Same fields with receiver first, and the callback may be any value, including plain data.
     */
    constructor(receiver: Any?, kind: Int, callback: Any?) {
        this.kind = kind
        this.receiver = receiver
        this.callback = callback
    }

    /**
     * The casts to function types and MutableState<T> cannot check type arguments at runtime, so a
     * wrong element type only fails later, when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> run {
                // Kind 0 validates the draft adjustment and submits it.
                val vm = receiver as PriceViewModel
                val onResult = callback as (Any?) -> Unit
                val flow = vm.uiState
                val draft = flow.value
                // The saving check stops a second invoke from starting another submission while
                // one is still running.
                if (draft.adjustPort == DoorStatus.ABERTA && !draft.saving) {
                    // A Rejected outcome stores its message in error and leaves saving false, so
                    // the user can correct the draft and retry.
                    when (val outcome = draft.toDomain()) {
                        is IntakeOutcome.Rejected -> flow.value = draft.copy(error = outcome.message)
                        is IntakeOutcome.ReadyAdjustment -> {
                            // Saving is set before the launch, so a repeat call that arrives
                            // before the coroutine runs already fails the check above.
                            flow.value = draft.copy(saving = true, error = null, applied = false)
                            // applyAdjustment receives onResult and runs in viewModelScope, so it
                            // is cancelled when the view model is cleared.
                            vm.viewModelScope.launch { vm.applyAdjustment(outcome, onResult) }
                        }
                    }
                }
            }
            1 -> run {
                val warehouseId = (callback as WarehouseSummary).id
                val flow = (receiver as PriceViewModel).uiState
                flow.value = flow.value.copy(selectedWarehouseId = warehouseId)
            }
            2 -> run {
                (callback as MutableState<BoomProduct?>).value = (receiver as BoomProduct?)
            }
            // Kind 3 clears all three filters before reload, so the reload runs unfiltered, and it
            // calls the callback last.
            3 -> run {
                val vm = receiver as ProductsViewModel
                val flow = vm.uiState
                flow.value = flow.value.copy(sourceFilter = null, categoryFilter = null, brandFilter = null)
                vm.reload()
                (callback as () -> Unit).invoke()
            }
            // Kind 4 checks whether scrolling is near the end of the list.
            4 -> run {
                // Whether the last visible item is close enough to the end of a non-empty list.
                val lastVisibleIndex = (receiver as LazyListState).layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                val products = (callback as MutableState<CatalogUiState>).value.products
                // With 20 products the check passes from index 14, since 14 >= 20 - 6. With no
                // products, 0 >= -6 would pass, so isNotEmpty is needed. With no visible items the
                // index defaults to 0.
                return lastVisibleIndex >= products.size - 6 && products.isNotEmpty()
            }
            5 -> run {
                val repo = receiver as BookingViewModel
                val staff = callback as BookingStaffProfile
                val flow = repo.uiState
                flow.value = flow.value.copy(staff = staff)
            }
            6 -> run {
                (callback as MutableState<Int?>).value = (receiver as Int?)
            }
            7 -> run {
                (callback as (Any?) -> Unit).invoke(receiver)
            }
            8 -> run {
                (callback as (Proposal) -> Unit).invoke((receiver as Proposal))
            }
            9 -> run {
                (receiver as RecordsViewModel).open((callback as RecordSummary).key)
            }
            10 -> run {
                (callback as (Any?) -> Unit).invoke(receiver)
            }
            11 -> run {
                (receiver as FiltersViewModel).select((callback as String))
            }
            // Kind 12 clears the page and zeroes the offset and count before refresh, so loading
            // restarts from the beginning under the new status.
            12 -> run {
                val host = receiver as ConversationsViewModel
                val newStatus = callback as ConversationStatus
                val flow = host.uiState
                flow.value = flow.value.copy(page = emptyList(), statusFilter = newStatus, nextOffset = 0, loadedCount = 0)
                host.refresh()
            }
            // Kind 13 uses the same reset as kind 12, but for a new date range.
            13 -> run {
                val host = receiver as ConversationsViewModel
                val newRange = callback as DateRange
                val flow = host.uiState
                flow.value = flow.value.copy(page = emptyList(), range = newRange, nextOffset = 0, loadedCount = 0)
                host.refresh()
            }
            // Kind 14 toggles the id: if it is present it is removed, otherwise it is added.
            14 -> run {
                val remoteJid = callback as String
                val flow = (receiver as ConversationsViewModel).uiState
                val expanded = flow.value.expandedBuyers
                flow.value = flow.value.copy(expandedBuyers = if (remoteJid in expanded) expanded - remoteJid else expanded + remoteJid)
            }
            // Kind 15 does the same toggle with receiving item ids, stored in the field named
            // expandedBuyers.
            15 -> run {
                val itemId = (callback as ReceivingDetailItem).id
                val flow = (receiver as ReceivingViewModel).uiState
                val expanded = flow.value.expandedBuyers
                flow.value = flow.value.copy(expandedBuyers = if (itemId in expanded) expanded - itemId else expanded + itemId)
            }
            16 -> run {
                val recorderId = (callback as Recorder).id
                (receiver as CamerasViewModel).setFilter(CameraFilter(kind = CameraFilterKind.RECORDER, recorderId = recorderId))
            }
            // Kind 17 sets the boolean state to false, then clears the tray selection and the save
            // error.
            17 -> run {
                (callback as MutableState<Boolean>).value = false
                val flow = (receiver as TraysViewModel).uiState
                flow.value = flow.value.copy(selectedTrayId = null, saveError = false)
            }
            18 -> run {
                val nameState = callback as MutableState<String>
                val nameVal = nameState.value
                val host = receiver as CategoriesViewModel
                // A name that is blank after trimming creates nothing, but the input is still
                // cleared below.
                val name = nameVal.trim()
                if (name.isNotEmpty()) {
                    // Example: "Café Açúcar" becomes "café açúcar", NFD with mark removal gives
                    // "cafe acucar", and the space turns into an underscore, giving "cafe_acucar".
                    // Runs of underscores collapse to one and edge underscores are trimmed, so
                    // "!!!" ends up empty.
                    val slug = Normalizer.normalize(name.lowercase(), Normalizer.Form.NFD).replace(Regex("""\p{M}+"""), "")
                        .map { ch: Char -> if (ch in 'a'..'z' || ch in '0'..'9') ch else '_' }
                        .joinToString("").replace(Regex("_+"), "_").trim { ch: Char -> ch == '_' }
                    // A name with no ASCII letters or digits left produces no slug, so the error
                    // is shown instead of creating anything.
                    if (slug.isEmpty()) {
                        val flow = host.uiState
                        flow.value = flow.value.copy(error = "Nome inválido para gerar slug")
                    } else {
                        // The trimmed name is sent together with its slug.
                        host.viewModelScope.launch { host.createWithSlug(name, slug) }
                    }
                }
                // The input is cleared on every path: blank name, slug error or launched creation.
                nameState.value = ""
            }
            19 -> run {
                (receiver as CheckoutViewModel).reset()
                (callback as () -> Unit).invoke()
            }
            20 -> run {
                val processId = (receiver as ProcessRow).process
                (callback as (Any?) -> Unit).invoke(processId)
            }
            21 -> run {
                val enderecoId = (callback as EnderecoDaPrevia).id
                val flow = (receiver as CheckoutViewModel).uiState
                flow.value = flow.value.copy(selectedEnderecoId = enderecoId)
            }
            // Kind 22 goes through selectCondicao instead of copying uiState directly.
            22 -> run {
                val condicaoId = (callback as CondicaoDaPrevia).id
                (receiver as CheckoutViewModel).selectCondicao(condicaoId)
            }
            23 -> run {
                val flow = (receiver as CheckoutViewModel).uiState
                flow.value = flow.value.copy(notes = callback as String)
            }
            24 -> run {
                (callback as (Any?) -> Unit).invoke(receiver)
            }
            25 -> run {
                val parsedQuantity = (receiver as CheckoutOption).value
                (callback as (String) -> Unit).invoke(parsedQuantity)
            }
            26 -> run {
                (callback as (CartCatalogItem) -> Unit).invoke((receiver as CartCatalogItem))
            }
            // Kind 27 skips the callback entirely when the balance is null.
            27 -> run {
                val balance = receiver as Double?
                if (balance != null) (callback as (Double) -> Unit).invoke(balance)
            }
            28 -> run {
                val department = (receiver as DepartamentoDaLista).chave
                (callback as (String) -> Unit).invoke(department)
            }
            else -> run {
                (receiver as HapticFeedback).performHapticFeedback(HapticFeedbackType(9))
                (callback as () -> Unit).invoke()
            }
        }
        // The else branch, for kinds outside 0 to 28, performs HapticFeedbackType(9) and then
        // calls the callback.
        return Unit
    }
}

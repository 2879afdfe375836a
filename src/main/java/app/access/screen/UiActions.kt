/*
 * Runs one of many UI callbacks, chosen by the integer kind set at construction, so many screens
 * can pass this one class to their click and dismiss handlers. The stored values stateHolder,
 * payload and target are untyped, and each branch of invoke casts them to the types that branch
 * needs. A caller must therefore pair each kind with matching arguments, or the cast throws
 * ClassCastException. Most branches first update Compose or view-model state, then launch a
 * coroutine or call a callback, and finally close a dialog by clearing or setting a MutableState.
 */
package app.access.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.viewModelScope
import app.albetro.feature.leadforms.LeadForm
import app.albetro.feature.logisticsnotifications.OutboundRule
import app.albetro.feature.marketing.Ambassador
import app.albetro.feature.marketing.Coupon
import app.albetro.feature.marketing.MediaAsset
import app.albetro.feature.payments.GatewayDesconectado
import app.albetro.feature.payments.GatewayNaTela
import app.albetro.feature.payments.OpcaoDoCampo
import app.albetro.feature.phone.CallRecord
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.Workspace
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.whatsapptemplates.WaTemplate
import app.albetro.feature.wmscrossdock.WarehouseLocation
import app.albetro.feature.wmscrossdock.WmsWarehouse
import app.albetro.flow.ScreenLambda
import app.albetro.promo.showLog
import app.albetro.ui.FetchLeadFormCoroutine
import app.albetro.ui.LeadFormsViewModel
import app.albetro.ui.ScreenEvent
import app.albetro.ui2.AmbassadorsViewModel
import app.albetro.ui2.CampaignProductsViewModel
import app.albetro.ui2.DeleteCouponCoroutine
import app.albetro.ui2.DeleteMediaAssetJob
import app.albetro.ui2.EmptyListHolder
import app.albetro.ui2.ListViewModel
import app.albetro.ui2.ProductPickerEntry
import app.albetro.ui2.ProductPickerState
import app.albetro.ui2.SelectAmbassadorCoroutine
import app.albetro.ui2.SendToInterestedCampaignAction
import app.albetro.ui2.TodosViewModel
import app.pipeline.PipelineViewModel
import app.pipeline.ScheduleFollowUpTask
import app.menu.MenuQuickAction
import app.menu.PointerState
import app.ui.ActionItem
import app.ui.ChecklistExecutionHandle
import app.ui.OrdersScreenActions
import app.ui.OrdersViewModel
import app.ui.UploadProgressCoroutine
import inventory.ui.InventoryUiState
import inventory.ui.InventoryViewModel
import templates.DeleteTemplateCoroutine
import templates.TemplatesViewModel
import C0.h0_2
import gateways.GatewayInfo
import gateways.ScreenStack
import contacts.ContactInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Click handlers shared by several screens; kind selects which action runs.
class UiActions private constructor(
    val kind: Int,
    val stateHolder: Any?,
    val payload: Any?,
    val target: Any?
) : () -> Unit {

    /**
     * The secondary constructors only reorder their arguments into the primary one, so the same
     * field can arrive in a different position depending on which constructor a screen calls.
     */
    constructor(stateHolder: MutableState<*>, payload: Any?, target: Any?, kind: Int) : this(kind, stateHolder, payload, target)

    /**
     * Fixes kind at 1, the branch that shows a log for the Context and then clears the webhook
     * error.
     */
    constructor(target: Context, stateHolder: String, payload: WebhookViewModel) : this(1, stateHolder, payload, target)

    constructor(payload: Any?, stateHolder: MutableState<*>, target: MutableState<*>, kind: Int) : this(kind, stateHolder, payload, target)

    constructor(payload: Any?, target: Any?, stateHolder: Any?, kind: Int) : this(kind, stateHolder, payload, target)

    /**
     * Dispatches on kind; any value outside 0 to 28 falls through to the else branch, which treats
     * target as a Workspace.
     */
    override fun invoke() {
        when (kind) {
            // Clears the message before launching the regenerate coroutine, so an old message is
            // not shown while it runs; the dialog state is cleared last.
            0 -> { stateHolder as MutableState<Any?>; payload as WebhookViewModel; target as IncomingWebhook
                    val id = target.id
                    payload._state.value = payload._state.value.copy(message = null)
                    payload.viewModelScope.launch(block = RegenerateWebhookSecret(payload, id, null))
                    stateHolder.value = null }
            1 -> { target as Context; stateHolder as String; showLog(target, stateHolder); payload as WebhookViewModel;                    payload.dismissError() }
            2 -> { stateHolder as MutableState<InventoryUiState>; payload as InventoryViewModel; target as MutableState<Any?>
                    // Closes the adjust dialog only when no adjustment is running, so a dismiss
                    // during adjusting does nothing.
                    if (!stateHolder.value.adjusting) { payload.state.value = payload.state.value.copy(adjustError = null); target.value = null } }
            // Closes one dialog and opens the next with the chosen product, in that order.
            3 -> { stateHolder as MutableState<Any?>; target as MutableState<Any?>; stateHolder.value = null; target.value = payload as BoomProduct }
            4 -> { stateHolder as MutableState<Any?>; target as MutableState<Any?>; stateHolder.value = null; target.value = payload as WaTemplate }
            5 -> { stateHolder as MutableState<Any?>; payload as TemplatesViewModel; target as WaTemplate
                    stateHolder.value = null
                    // Removes the template from the list at once, before the delete coroutine
                    // runs; the coroutine receives the template itself.
                    payload.state.value = payload.state.value.copy(templates = payload.state.value.templates.filterNot { it.id == target.id })
                    payload.viewModelScope.launch(block = DeleteTemplateCoroutine(payload, target, null)) }
            6 -> { stateHolder as MutableState<Any?>; payload as LeadFormsViewModel; target as String
                    payload.post(ScreenEvent(target, 0))
                    stateHolder.value = false }
            7 -> { stateHolder as MutableState<Any?>; payload as LeadFormsViewModel; target as LeadForm
                    // A form with a null id launches nothing, but the dialog is still cleared.
                    target.id?.let { id -> payload.viewModelScope.launch(block = FetchLeadFormCoroutine(payload, id, null)) }
                    stateHolder.value = null }
            8 -> { stateHolder as MutableState<Any?>; target as MutableState<Any?>; stateHolder.value = (payload as WarehouseLocation).id; target.value = false }
            9 -> { stateHolder as MutableState<Any?>; payload as (Long?) -> Unit; payload.invoke((target as WmsWarehouse).id); stateHolder.value = false }
            // Drops every rule whose id matches the given rule, then clears the selection; for
            // example, rules with ids 1, 2 and 3 and a payload id of 2 leave 1 and 3.
            10 -> { stateHolder as MutableState<List<OutboundRule>>; target as MutableState<Any?>; stateHolder.value = stateHolder.value.filter { it.id != (payload as OutboundRule).id }; target.value = null }
            // Same as branch 9, but it closes the dialog before calling back and uses the
            // WmsWarehouse from the wmslocations package.
            11 -> { stateHolder as MutableState<Any?>; payload as (Long?) -> Unit; stateHolder.value = false; payload.invoke((target as app.albetro.feature.wmslocations.WmsWarehouse).id) }
            12 -> { stateHolder as MutableState<Any?>; payload as AmbassadorsViewModel; target as Ambassador
                    val s = payload.state.value
                    // When the ambassador list is null, nothing is updated or launched. Otherwise
                    // the matching entry is marked unselected and the unchanged list goes to the
                    // coroutine.
                    s.ambassadors?.let { list ->
                        payload.state.value = s.copy(ambassadors = list.map { if (it.id == target.id) it.copy(selected = false) else it }, error = null)
                        payload.viewModelScope.launch(block = SelectAmbassadorCoroutine(payload, target, list, null))
                    }
                    stateHolder.value = null }
            13 -> { stateHolder as MutableState<Any?>; payload as TodosViewModel; target as Coupon
                    // A second delete is ignored while deleting still holds an id; the coupon list
                    // from before filtering is handed to the coroutine.
                    if (payload.mutableState.value.deleting == null) {
                        val s = payload.mutableState.value
                        s.coupons?.let { cur ->
                            payload.mutableState.value = s.copy(coupons = cur.filter { it.id != target.id }, deleting = target.id, error = null)
                            payload.viewModelScope.launch(block = DeleteCouponCoroutine(payload, target, cur, null))
                        }
                    }
                    stateHolder.value = null }
            14 -> { stateHolder as List<*>; target as String; payload as CampaignProductsViewModel
                    val s = payload.state.value
                    // Returns without sending when a send is running, the product list is empty,
                    // something is pending or hasMore is false. Setting sending to true before the
                    // launch makes repeated clicks hit this guard.
                    if (s.sending || s.products.isEmpty() || s.pending != null || !s.hasMore) return
                    payload.state.value = s.copy(sending = true, error = null)
                    payload.viewModelScope.launch(block = SendToInterestedCampaignAction(payload, target, stateHolder, s, null)) }
            15 -> { stateHolder as MutableState<ProductPickerState>;
                    // With nothing selected the branch returns and the callback is not called;
                    // otherwise only the first selected id and the first selected name are passed
                    // on.
                    val id = stateHolder.value.selectedIds().firstOrNull() ?: return
                    payload as (ProductPickerEntry, Long, Any?) -> Unit
                    payload.invoke(target as ProductPickerEntry, id, stateHolder.value.selectedNames().firstOrNull()) }
            16 -> { stateHolder as MutableState<Any?>; payload as ListViewModel; target as MediaAsset
                    val s = payload.uiState.value
                    // Works like branch 13 but without a check for a delete already running: the
                    // asset is removed at once, deletingId is set, and the unfiltered list goes to
                    // the job.
                    s.assets?.let { cur ->
                        payload.uiState.value = s.copy(assets = cur.filter { it.id != target.id }, deletingId = target.id, error = null)
                        payload.viewModelScope.launch(block = DeleteMediaAssetJob(payload, target, cur, null))
                    }
                    EmptyListHolder.items
                    stateHolder.value = null }
            17 -> { stateHolder as MutableState<Rect>; payload as PointerState
                    payload.content?.let { content ->
                        if (!stateHolder.value.contains(payload.position)) {
                            target as (String) -> Unit
                            target.invoke(content)
                        }
                    }
                    payload.contentState.value = null
                    payload.positionState.value = null }
            18 -> { stateHolder as MutableState<Any?>; target as MenuQuickAction; payload as (String) -> Unit
                    stateHolder.value = false
                    payload.invoke(target.path) }
            19 -> { target as CoroutineScope; payload as ChecklistExecutionHandle; stateHolder as h0_2;
                    // Starts an upload-progress coroutine from 0f in the given scope and calls
                    // onDone right away, without waiting for that coroutine.
                    target.launch(block = UploadProgressCoroutine(0f, stateHolder, null))
                    payload.onDone.invoke() }
            20 -> { stateHolder as MutableState<Any?>; payload as (ActionItem) -> Unit
                    stateHolder.value = false
                    payload.invoke(target as ActionItem) }
            21 -> { stateHolder as MutableState<Any?>; target as MutableState<Any?>; payload as OrdersViewModel
                    stateHolder.value = false
                    // Closes the menu and stores a confirmation prompt, paired with the
                    // OrdersScreenActions action of kind 13.
                    target.value = Pair("Bloquear este comprador no Mercado Livre?", OrdersScreenActions(payload, 13)) }
            22 -> { stateHolder as () -> Unit; payload as (String) -> Unit
                    // Passes the option's valor to the callback, then runs the close callback.
                    payload.invoke((target as OpcaoDoCampo).valor)
                    stateHolder.invoke()
            }
            23 -> { stateHolder as String; target as GatewayDesconectado; payload as (String, String) -> Unit
                    // A null href is passed on as an empty string, together with stateHolder.
                    payload.invoke(target.href ?: "", stateHolder)
            }
            24 -> { stateHolder as () -> Unit; target as GatewayNaTela; payload as ScreenStack
                    // Pushes a new screen onto the stack before running the close callback.
                    payload.push(ScreenLambda(payload, 20, target.id))
                    stateHolder.invoke() }
            25 -> { stateHolder as () -> Unit; target as GatewayInfo; payload as ScreenStack
                    payload.push(ScreenEvent(target.label, 24))
                    stateHolder.invoke() }
            26 -> { stateHolder as () -> Unit; target as CallRecord; payload as (String) -> Unit
                    payload.invoke(target.displayNumber)
                    stateHolder.invoke() }
            27 -> { stateHolder as MutableState<Any?>; target as ContactInfo; payload as (String) -> Unit
                    payload.invoke(target.name)
                    stateHolder.value = false }
            28 -> { stateHolder as MutableState<Any?>; payload as PipelineViewModel; target as Deal
                    // Launches the follow-up task for the deal, then clears the dialog state.
                    payload.viewModelScope.launch(block = ScheduleFollowUpTask(target, payload, null))
                    stateHolder.value = null }
            else -> { stateHolder as MutableState<Any?>; payload as (Long?) -> Unit
                    payload.invoke((target as Workspace).id)
                    stateHolder.value = false }
        }
    }
}

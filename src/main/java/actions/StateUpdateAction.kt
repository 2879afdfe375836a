/*
 * Bundles one UI action into a parameterless function: the kind chooses the branch, and target and
 * arg supply what it works on. The roles swap between branches: in some, target is a view model or
 * callback and arg the item; in others, target is the item and arg the MutableState that receives
 * it. Several branches update view-model state first and then launch the suspend call on the view
 * model's scope.
 */
package actions

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.feature.leadforms.LeadForm
import app.albetro.feature.marketing.AdPlaybook
import app.albetro.feature.marketing.Ambassador
import app.albetro.feature.marketing.ClienteInteressado
import app.albetro.feature.marketing.Coupon
import app.albetro.feature.marketing.MarketingCampaign
import app.albetro.feature.marketing.MediaAsset
import app.albetro.feature.marketing.MetaAdsCampaign
import app.albetro.feature.marketing.PendingLanding
import app.albetro.feature.marketing.PkItem
import app.albetro.feature.marketing.PkProduct
import app.albetro.feature.marketing.ProductIntelRow
import app.albetro.feature.marketing.PromoteCandidate
import app.albetro.feature.newentity.CreatedEmpresa
import app.albetro.feature.notifications.InAppNotification
import app.albetro.feature.phone.CallRecord
import app.albetro.feature.brivotra.FulfillmentBatch
import app.albetro.feature.brivotra.PickListItem
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import app.albetro.feature.wmscyclecounts.WmsCycleCount
import app.albetro.feature.wmslocations.WarehouseLocation
import app.albetro.feature.wmslpn.WmsLpn
import app.albetro.feature.fenvalin.FenvaLinRule
import app.albetro.ui.CalreRoViewModel
import app.dashboard.ui.MenuItem2
import kotlinx.coroutines.launch
import app.albetro.ui2.ItemActions
import app.tortatix.move.LpnListViewModel
import app.albetro.ui3.AdsViewModel
import marketing.CampaignViewModel
import app.albetro.ui3.CreativeViewModel
import app.albetro.ui3.MarketingViewModel2
import app.albetro.ui3.PurchasedItemsViewModel
import app.notifications.NotificationViewModel
import app.phone.viewmodel.CallGroup
import app.brivotra.ui.BrivoTraViewModel
import purchasing.collectEligibleItemIds
import app.fenvalin.ui.PutawayViewModel
import ui.composable.lambda.PlatformWebhookTemplate

/** Parameterless action selected by [kind], working on the captured [target] and [arg]. */
class StateUpdateAction(
    val target: Any?,
    val kind: Int,
    val arg: Any?
) : () -> Any? {

    /**
     * Builds a kind 1 action, so invoking it stores form into state.
     */
    constructor(form: LeadForm, state: MutableState<LeadForm?>) : this(state, 1, form)

    /**
     * The generic MutableState and function-type casts cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            // Replaces the draft and clears any error in one copy.
            0 -> (target as LeadFormViewModel).let { vm -> (arg as LeadForm).let { f -> vm.state.value = vm.state.value.copy(draft = f, error = null) } }
            1 -> (target as MutableState<LeadForm?>).value = (arg as LeadForm)
            2 -> (target as CalreRoViewModel).select((arg as WmsCalreRoMatch))
            // Stores only the match's id, not the match itself.
            3 -> (arg as MutableState<Int?>).value = (target as WmsCalreRoMatch).id
            4 -> (arg as MutableState<WmsCycleCount?>).value = (target as WmsCycleCount)
            // Kinds 5, 16, 23, 24 and 26 just forward the item to a callback held as target.
            5 -> (target as (PlatformWebhookTemplate) -> Unit).invoke((arg as PlatformWebhookTemplate))
            6 -> {
                // Does nothing when no warehouse is selected. The location id is read before the
                // coroutine starts.
                val locationId = (arg as WarehouseLocation).id
                (target as ItemActions).let { vm ->
                    vm.state.value.selectedWarehouseId?.let { wh -> vm.viewModelScope.launch { vm.loadZones(locationId, wh) } }
                }
            }
            7 -> (arg as MutableState<WmsLpn?>).value = (target as WmsLpn)
            8 -> {
                val id = (arg as WmsLpn).id
                (target as LpnListViewModel).let { vm -> vm.viewModelScope.launch { vm.closeLpn(id) } }
            }
            // Runs only while no other action is in progress (emAcao null) and landings are
            // loaded. It removes the landing matching both kind and landingId and marks emAcao
            // with that key, e.g. "lp-7". It then launches approveLanding with the list as it was
            // before the removal.
            9 -> (target as AdsViewModel).let { vm ->
                (arg as PendingLanding).let { l ->
                    if (vm.state.value.emAcao == null) {
                        vm.state.value.landings?.let { ls ->
                            val acao = "${l.kind}-${l.landingId}"
                            val s = vm.state.value
                            val novas = ls.filterNot { it.kind == l.kind && it.landingId == l.landingId }
                            vm.state.value = s.copy(landings = novas, emAcao = acao, erro = null)
                            vm.viewModelScope.launch { vm.approveLanding(l, ls) }
                        }
                    }
                }
            }
            // Same pattern as kind 9, but the marker is "pb-" plus the playbook id and
            // deletePlaybook receives the original list.
            10 -> (target as AdsViewModel).let { vm ->
                (arg as AdPlaybook).let { pb ->
                    if (vm.state.value.emAcao == null) {
                        vm.state.value.playbooks?.let { list ->
                            val s = vm.state.value
                            vm.state.value = s.copy(playbooks = list.filterNot { it.id == pb.id }, emAcao = "pb-" + pb.id, erro = null)
                            vm.viewModelScope.launch { vm.deletePlaybook(pb, list) }
                        }
                    }
                }
            }
            11 -> (arg as MutableState<Ambassador?>).value = (target as Ambassador)
            12 -> (arg as MutableState<Coupon?>).value = (target as Coupon)
            // Ignored while any candidate is generating.
            13 -> (target as CreativeViewModel).let { vm ->
                (arg as PromoteCandidate).let { c ->
                    if (vm.state.value.generatingId == null) vm.viewModelScope.launch { vm.promoteParaBiblioteca(c) }
                }
            }
            // Toggles membership: with selectedIds {1, 2}, id 2 gives {1} and id 3 gives {1, 2,
            // 3}.
            14 -> (arg as ClienteInteressado).customerId.let { id ->
                (target as CampaignViewModel).let { vm ->
                    val selected = vm.state.value.selectedIds
                    val s = vm.state.value
                    vm.state.value = s.copy(selectedIds = if (selected.contains(id)) selected - id else selected + id)
                }
            }
            15 -> (target as MarketingViewModel2).let { vm ->
                (arg as MetaAdsCampaign).let { campaign -> vm.viewModelScope.launch { vm.toggleStatus(campaign) } }
            }
            16 -> (target as (MarketingCampaign) -> Unit).invoke((arg as MarketingCampaign))
            17 -> (arg as MutableState<MediaAsset?>).value = (target as MediaAsset)
            // Selects the row, or clears the selection when the same row is tapped again.
            18 -> (arg as MutableState<String?>).let { s ->
                val id = (target as ProductIntelRow).id
                s.value = if (s.value == id) null else id
            }
            // Skipped while an approval is running. An empty eligible-id list launches nothing.
            19 -> (target as PurchasedItemsViewModel).let { vm ->
                (arg as PkProduct).let { product ->
                    if (!vm.state.value.isApproving) {
                        val ids = product.collectEligibleItemIds()
                        if (ids.isNotEmpty()) vm.viewModelScope.launch { vm.approveBatch(ids) }
                    }
                }
            }
            20 -> (target as PurchasedItemsViewModel).updateItem((arg as PkItem), null)
            21 -> (arg as MutableState<PkItem?>).value = (target as PkItem)
            22 -> {
                val id = (arg as FenvaLinRule).id
                (target as PutawayViewModel).let { vm -> vm.viewModelScope.launch { vm.removeRule(id) } }
            }
            23 -> (target as (MenuItem2) -> Unit).invoke((arg as MenuItem2))
            24 -> (target as (CreatedEmpresa) -> Unit).invoke((arg as CreatedEmpresa))
            // Removes the notification by id and clears the error right away. It then launches
            // dismiss with the list from before the removal.
            25 -> (target as NotificationViewModel).let { vm ->
                (arg as InAppNotification).let { n ->
                    vm.state.value.notifications.let { list ->
                        val s = vm.state.value
                        vm.state.value = s.copy(notifications = list.filterNot { it.id == n.id }, error = null)
                        vm.viewModelScope.launch { vm.dismiss(n, list) }
                    }
                }
            }
            // calls.first() throws NoSuchElementException when a group has no calls, and so does
            // kind 27.
            26 -> (target as (String) -> Unit).invoke(((arg as CallGroup).calls.first() as CallRecord).displayNumber)
            27 -> (arg as MutableState<CallRecord?>).value = ((target as CallGroup).calls.first() as CallRecord)
            // Toggles the SKU in pickedSkus in the same way that kind 14 toggles customer ids.
            28 -> (arg as PickListItem).sku.let { sku ->
                (target as BrivoTraViewModel).let { vm ->
                    val picked = vm.uiState.value.pickedSkus
                    val updated = if (picked.contains(sku)) picked - sku else picked + sku
                    vm.uiState.value = vm.uiState.value.copy(pickedSkus = updated)
                }
            }
            else -> (arg as MutableState<FulfillmentBatch?>).value = (target as FulfillmentBatch)
        }
        // Every kind returns Unit, so callers get no result from the action.
        return Unit
    }
}

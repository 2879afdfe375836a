/*
 * Implements zero-argument handlers as a single class: kind selects a branch, while target and arg
 * are both fixed at construction, so every call repeats the same action. The constructor takes
 * target before kind, the reverse of ActionCallback. Many branches write an id or key taken from
 * target into a MutableState passed as arg; others forward to a view model, often guarded by a
 * check that something changed or is ready. The final branch saves a pixel id through
 * AttributionViewModel, handing it an ActionCallback of kind 12 to copy the id into the config.
 */
package app.albetro.flow

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import calrero.WmsCalreRoViewModel
import app.albetro.cyclecount.CycleCountStatus
import app.albetro.cyclecount.CycleCountType
import app.albetro.cyclecount.WmsCycleCountViewModel
import app.albetro.feature.internalcalls.InternalCall
import app.albetro.feature.inventory.StockAdjustBody
import app.albetro.feature.inventory.WarehouseSummary
import app.albetro.feature.logisticsnotifications.OutboundRule
import app.albetro.feature.lucro.MargemDoCanal
import app.albetro.feature.tortatix.LojaMm
import app.albetro.feature.marketing.AttrMetaPixel
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.whatsapptemplates.WaTemplate
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import app.albetro.feature.wmscyclecounts.WmsWarehouse
import app.albetro.feature.wmslocations.WmsZone
import app.albetro.feature.wmslpn.WarehouseLocation
import app.albetro.feature.wmslpn.WmsLpn
import app.albetro.logistics.LocationType
import app.albetro.logistics.NotificationChannel
import lpn.LpnDetailViewModel
import app.albetro.lpn.LpnStatus
import lucro.LucroViewModel
import app.albetro.ui2.AttributionViewModel
import app.albetro.marketing.CampaignsViewModel
import app.albetro.marketing.MarketingSection
import app.albetro.movements.AdjustReady
import app.albetro.movements.AdjustStep
import app.albetro.movements.MovementOption
import inventory.ui.MovementsViewModel
import app.albetro.stores.StoreSelectorViewModel
import app.albetro.templates.TemplateEvent
import app.albetro.util.copyToClipboard
import kotlinx.coroutines.launch

/**
 * Casts are unchecked, so a thunk built with the wrong target or arg types throws
 * ClassCastException only when it runs; kinds outside 0..28 reach the pixel-saving branch.
 */
class ActionThunk(
    val target: Any,
    val kind: Int,
    val arg: Any?,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val search = (arg as InternalCallsUiState).search
                // Searches shorter than two characters load with a null filter: "a" passes null,
                // "ab" passes "ab".
                val s = if (search.length >= 2) search else null
                (target as SearchViewModel).loadItems(s)
            }
            1 -> {
                val vm = target as SearchViewModel
                val call = arg as InternalCall
                // Taps while a detail is already loading are ignored, so no second openCall starts
                // then.
                if (!vm.uiState.value.loadingDetail) {
                    vm.viewModelScope.launch { vm.openCall(call) }
                }
            }
            2 -> copyToClipboard(target as Context, (arg as IncomingWebhook).publicUrl())
            3 -> {
                val step = target as AdjustStep?
                val ready = step as? AdjustReady
                if (ready != null) {
                    (arg as (StockAdjustBody) -> Unit).invoke(ready.body)
                }
            }
            4 -> (arg as MutableState<Any?>).value = target as MovementOption
            5 -> (arg as MutableState<Any?>).value = (target as WarehouseSummary).id
            6 -> {
                val vm = target as MovementsViewModel
                val stateFlow = vm.uiState
                val current = stateFlow.value.tipo
                val tipo = arg as String
                // Re-selecting the current tipo is a no-op; a change clears itens and cursor
                // before load(false), so items and paging from the old tipo are not kept.
                if (tipo != current) {
                    stateFlow.value = stateFlow.value.copy(tipo = tipo, itens = null, cursor = null)
                    vm.load(false)
                }
            }
            7 -> (target as (TemplateEvent) -> Unit).invoke(arg as TemplateEvent)
            8 -> (target as (Any?) -> Unit).invoke(arg)
            9 -> {
                val template = arg as WaTemplate
                // listOfNotNull drops absent parts and the rest are joined by a blank line: null
                // header, body "B", footer "F" gives "B\n\nF"; empty strings are still kept.
                val text = listOfNotNull(
                    template.headerText,
                    template.bodyPreview,
                    template.footerText,
                ).joinToString("\n\n")
                (target as ClipboardManager).setText(AnnotatedString(text))
            }
            10 -> {
                val uriHandler = target as UriHandler
                val url = arg as String
                // runCatching discards any exception from openUri, so a URL no app can open fails
                // silently.
                runCatching { uriHandler.openUri(url) }
            }
            11 -> (target as WmsCalreRoViewModel).selectMatch(arg as WmsCalreRoMatch)
            12 -> (arg as MutableState<Any?>).value = (target as WmsWarehouse).id
            13 -> (arg as MutableState<Any?>).value = (target as CycleCountStatus).key
            14 -> (arg as MutableState<Any?>).value = (target as CycleCountType).key
            15 -> {
                val input = arg as MutableState<String>
                // Blank input, including whitespace only, is neither scanned nor cleared; a
                // scanned code empties the field for the next one.
                if (!input.value.isBlank()) {
                    (target as WmsCycleCountViewModel).onBarcodeScanned(input.value)
                    input.value = ""
                }
            }
            16 -> {
                // Advance to the next entry, wrapping around after the last one.
                val entries = LocationType.entries
                // With three entries, ordinal 0 maps to 1 and ordinal 2 maps to 0.
                val next = entries[((target as LocationType).ordinal + 1) % entries.size]
                (arg as (LocationType) -> Unit).invoke(next)
            }
            17 -> (arg as MutableState<Any?>).value = (target as NotificationChannel).key
            18 -> (arg as MutableState<Any?>).value = target as OutboundRule
            19 -> (target as LucroViewModel).selectPlatform((arg as MargemDoCanal).platform)
            20 -> (target as (Long?) -> Unit).invoke((arg as WmsZone).id)
            21 -> (target as (Long?) -> Unit).invoke((arg as LojaMm).id)
            22 -> {
                val vm = target as StoreSelectorViewModel
                val slug = arg as String
                val selected = vm.selectedSlug
                // Picking the store already selected does nothing; a new slug is stored before
                // reload is called.
                if (slug != selected.value) {
                    selected.value = slug
                    vm.reload()
                }
            }
            23 -> {
                val warehouseId = (arg as WmsLpn).warehouseId
                val vm = target as LpnDetailViewModel
                // An LPN without a warehouse triggers no location load.
                if (warehouseId != null) {
                    vm.viewModelScope.launch { vm.loadWarehouseLocations(warehouseId) }
                }
            }
            24 -> (arg as MutableState<Any?>).value = (target as WarehouseLocation).id
            25 -> (arg as MutableState<Any?>).value = (target as LpnStatus).key
            26 -> {
                // This WmsWarehouse is the wmslpn type, distinct from the wmscyclecounts
                // WmsWarehouse used by kind 12.
                val t = target as app.albetro.feature.wmslpn.WmsWarehouse
                (arg as MutableState<Any?>).value = t.id
            }
            27 -> {
                val vm = target as CampaignsViewModel
                val stateFlow = vm.uiState
                val current = stateFlow.value.period
                val period = arg as String
                // Only a different period clears report and launches loadPeriod, so the old
                // period's report is not left in state while the new one loads.
                if (period != current) {
                    stateFlow.value = stateFlow.value.copy(report = null, period = period)
                    vm.viewModelScope.launch { vm.loadPeriod(period) }
                }
            }
            28 -> (arg as MutableState<Any?>).value = target as MarketingSection
            else -> {
                // The ActionCallback passed to saveField copies pixel.id into an AttrMetaCfg as
                // pixelId.
                val pixel = arg as AttrMetaPixel
                (target as AttributionViewModel).saveField("pixelId", pixel.id, ActionCallback(12, pixel))
            }
        }
    }
}

/*
 * Runs one of many UI click reactions through a single callable object, so a screen can hand out a
 * ready-made `() -> Unit` that holds what it acts on. The constructor fixes target, kind and
 * argument1. Each invoke() casts them to the types its kind expects. It then writes a Compose
 * MutableState, replaces a view model's uiState with a copy, calls a passed-in function, or starts
 * a load. Only the three constructor values are kept between calls, so one instance can run any
 * number of times.
 */
package actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.albetro.feature.logisticsnotifications.OutboundRule
import app.albetro.feature.lucro.MargemDoCanal
import app.albetro.feature.tortatix.LojaMm
import app.albetro.feature.marketing.AttrMetaPixel
import app.albetro.feature.marketing.CampaignIntel
import app.albetro.feature.marketing.ContaDeWhatsApp
import app.albetro.feature.marketing.LojaDoTenant
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import app.albetro.feature.wmscyclecounts.WmsWarehouse
import app.albetro.feature.wmslocations.WmsZone
import app.albetro.feature.wmslpn.WarehouseLocation
import app.albetro.feature.wmslpn.WmsLpn
import app.albetro.ui.CalreRoViewModel
import app.approval.CycleCountViewModel
import cyclecounts.KindChoice
import cyclecounts.StatusChoice
import kotlinx.coroutines.launch
import lpn.LpnFilterOption
import lpn.LpnViewModel
import lucro.LucroViewModel
import madeira.MadeiraViewModel
import marketing.AdItem
import app.albetro.ui3.AdsViewModel
import marketing.AttributionViewModel
import marketing.CampaignTab
import marketing.CampaignViewModel
import marketing.ChannelOption
import app.albetro.ui3.ConnectionStatus
import marketing.CreativesViewModel
import marketing.LojaViewModel
import marketing.ReportPeriod
import marketing.ReportsViewModel
import marketing.TrackingViewModel
import marketing.WhatsAppViewModel
import outbound.RuleChoice
import outbound.RuleMode

/**
 * Captured click callback: [kind] selects the action run on [target] with [argument1].
 */
class ClickAction(
    val target: Any?,
    val kind: Int,
    val argument1: Any?,
) : () -> Unit {

    /**
     * Each branch casts target and argument1 to fixed types, so a ClickAction built with
     * mismatched objects throws ClassCastException only when clicked, not when constructed. Any
     * kind outside 0 to 28, negative ones included, falls through to the final tracking query
     * branch.
     */
    override operator fun invoke() {
        when (kind) {
            // Opening the link may fail; the failure is ignored.
            0 -> {
                val uriHandler = target as UriHandler
                val url = argument1 as String
                // The casts above stay outside runCatching, so wrong argument types still throw;
                // only openUri itself is guarded.
                runCatching { uriHandler.openUri(url) }
            }
            1 -> (target as CalreRoViewModel).selectMatch(argument1 as WmsCalreRoMatch)
            2 -> {
                val id = (target as WmsWarehouse).id
                (argument1 as MutableState<Int?>).value = id
            }
            3 -> {
                val key = (target as StatusChoice).key
                (argument1 as MutableState<String>).value = key
            }
            4 -> {
                val key = (target as KindChoice).key
                (argument1 as MutableState<String>).value = key
            }
            // Submits the typed text and clears the input.
            5 -> {
                val input = argument1 as MutableState<String>
                // A value of only spaces counts as blank, so "   " is neither submitted nor
                // cleared; the text is read into value before the field is emptied, so the view
                // model receives what was typed.
                if (!input.value.isBlank()) {
                    val value = input.value
                    (target as CycleCountViewModel).addEntry(value)
                    input.value = ""
                }
            }
            // Cycles to the next mode, wrapping around after the last one.
            6 -> {
                val entries = RuleMode.entries
                // Example with three modes: ordinal 2 gives (2 + 1) % 3 = 0, the first mode, and
                // ordinal 0 gives 1. The next mode is not stored here but handed to the function
                // in argument1.
                val next = entries[((target as RuleMode).ordinal + 1) % entries.size]
                (argument1 as (RuleMode) -> Unit).invoke(next)
            }
            7 -> {
                val key = (target as RuleChoice).key
                (argument1 as MutableState<String>).value = key
            }
            // Here the roles are reversed: target is the clicked rule and argument1 the state that
            // receives it; kind 18 follows the same pattern.
            8 -> (argument1 as MutableState<OutboundRule>).value = target as OutboundRule
            9 -> {
                // The profit view model receives only the platform of the clicked channel margin,
                // not the margin object.
                val platform = (argument1 as MargemDoCanal).platform
                (target as LucroViewModel).selectPlatform(platform)
            }
            10 -> {
                val id = (argument1 as WmsZone).id
                (target as (Int?) -> Unit).invoke(id)
            }
            11 -> {
                val id = (argument1 as LojaMm).id
                (target as (Int?) -> Unit).invoke(id)
            }
            // Reloads only when another slug was picked.
            12 -> {
                val viewModel = target as MadeiraViewModel
                val slug = argument1 as String
                val selected = viewModel.selectedSlug
                // The slug is compared with the current selection before anything is written, so
                // clicking the already selected slug neither rewrites the state nor reloads;
                // otherwise the new slug is stored first and load() runs after.
                if (slug != selected.value) {
                    selected.value = slug
                    viewModel.load()
                }
            }
            13 -> {
                val warehouseId = (argument1 as WmsLpn).warehouseId
                val viewModel = target as LpnViewModel
                // An LPN with no warehouse skips loading locations; otherwise loadLocations runs
                // as a coroutine in the view model's scope, so the click returns at once and the
                // work ends with that scope.
                if (warehouseId != null) {
                    viewModel.viewModelScope.launch { viewModel.loadLocations(warehouseId) }
                }
            }
            14 -> {
                val id = (target as WarehouseLocation).id
                (argument1 as MutableState<Int?>).value = id
            }
            15 -> {
                val key = (target as LpnFilterOption).key
                (argument1 as MutableState<String>).value = key
            }
            16 -> {
                // This WmsWarehouse comes from the wmslpn package and is a different type from the
                // one in kind 2, though both write their id into an Int? state.
                val id = (target as app.albetro.feature.wmslpn.WmsWarehouse).id
                (argument1 as MutableState<Int?>).value = id
            }
            // A new selection drops the loaded details and loads them again.
            17 -> {
                val viewModel = target as AdsViewModel
                val state = viewModel.uiState
                val current = state.value.selectedId
                val id = argument1 as String
                if (id != current) {
                    // Details are cleared in the same state write that sets the new id, before
                    // loading starts, so the screen never pairs the new id with the previous ad's
                    // details.
                    state.value = state.value.copy(details = null, selectedId = id)
                    viewModel.viewModelScope.launch { viewModel.loadDetails(id) }
                }
            }
            18 -> (argument1 as MutableState<ConnectionStatus>).value = target as ConnectionStatus
            19 -> {
                val pixel = argument1 as AttrMetaPixel
                val id = pixel.id
                // updateField receives the field name "pixelId", the pixel's id, and a callback
                // built around the same pixel object.
                val callback = CapturedCallback(8, pixel)
                (target as AttributionViewModel).updateField("pixelId", id, callback)
            }
            20 -> {
                val id = (argument1 as ChannelOption).id
                (target as (String) -> Unit).invoke(id)
            }
            21 -> {
                val viewModel = target as CampaignViewModel
                val tab = argument1 as CampaignTab
                val state = viewModel.uiState
                // uiState is replaced with a copy rather than mutated, so observers see a new
                // value; only selectedTab changes, and kinds 22 and 28 follow the same pattern.
                state.value = state.value.copy(selectedTab = tab)
            }
            22 -> {
                val accountId = (argument1 as ContaDeWhatsApp).accountId
                val state = (target as WhatsAppViewModel).uiState
                state.value = state.value.copy(selectedAccountId = accountId)
            }
            // Copies the UTM parameter template and marks it as copied.
            23 -> {
                // The double-brace placeholders are copied as literal text; nothing is substituted
                // here.
                val text = AnnotatedString("utm_source=meta&utm_medium=paid&utm_campaign={{campaign.name}}&utm_content={{ad.name}}&utm_term={{adset.name}}&utm_id={{ad.id}}")
                (target as ClipboardManager).setText(text)
                (argument1 as MutableState<Boolean>).value = true
            }
            // Kinds 24 and 25 only forward argument1 to the function held in target.
            24 -> (target as (AdItem) -> Unit).invoke(argument1 as AdItem)
            25 -> (target as (CampaignIntel) -> Unit).invoke(argument1 as CampaignIntel)
            26 -> {
                val viewModel = target as CreativesViewModel
                val state = viewModel.uiState
                val current = state.value.selectedFilter
                val value = argument1 as String
                // Choosing the filter that is already selected does nothing; a different one
                // updates the state and then calls load() directly, without launching a coroutine
                // here.
                if (value != current) {
                    state.value = state.value.copy(selectedFilter = value)
                    viewModel.load()
                }
            }
            27 -> {
                val viewModel = target as ReportsViewModel
                val period = argument1 as ReportPeriod
                val state = viewModel.uiState
                // The period is compared by identity (!==), so load() runs only when a different
                // period object is chosen.
                if (period !== state.value.period) {
                    state.value = state.value.copy(period = period)
                    viewModel.load()
                }
            }
            28 -> {
                val id = (argument1 as LojaDoTenant).id
                val state = (target as LojaViewModel).uiState
                state.value = state.value.copy(selectedLojaId = id)
            }
            else -> {
                val viewModel = target as TrackingViewModel
                val value = argument1 as String
                val state = viewModel.uiState
                // Each query change writes the new text straight into the state; no load is
                // started from here.
                state.value = state.value.copy(query = value)
            }
        }
    }
}

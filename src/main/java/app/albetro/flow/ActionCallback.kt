/*
 * Implements one-argument callbacks as a single class: the kind number picks a branch, target is
 * the object captured at construction, and the call's argument p0 carries the per-event value. A
 * branch does one of four things: writes a new copy of a view model's uiState, launches work in a
 * coroutine scope, sets accessibility semantics on a receiver, or returns a transformed value for
 * the caller to store. Casts are never checked against the kind, so a kind paired with the wrong
 * target or argument type throws ClassCastException only when invoked. ActionThunk builds kind 12
 * as the updater it hands to AttributionViewModel.saveField.
 */
package app.albetro.flow

import N4.f_2
import okhttp3.Call
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.albetro.MainActivity
import app.albetro.actions.RowAction
import app.albetro.codeentry.CodeEntryViewModel
import calrero.WmsCalreRoViewModel
import app.albetro.cyclecount.WmsCycleCountViewModel
import app.albetro.deeplink.openDeepLink
import app.albetro.details.DetailCacheViewModel
import app.albetro.feature.internalcalls.InternalCall
import app.albetro.feature.lucro.MargemDoCanal
import app.albetro.feature.marketing.AttrMetaCfg
import app.albetro.feature.marketing.AttrMetaPixel
import app.albetro.feature.marketing.CampaignIntel
import app.albetro.feature.marketing.PoliticaDoPool
import app.albetro.feature.ponto.Marcacao
import app.albetro.feature.ponto.MarcacaoFeita
import app.albetro.feature.ponto.MinhaMarcacao
import app.albetro.leadforms.LeadFormsViewModel
import app.albetro.lucro.formatMargin
import app.albetro.marketing.AudiencesViewModel
import app.albetro.marketing.CampaignIntelViewModel
import app.albetro.marketing.CampaignRulesViewModel
import app.albetro.marketing.ConversionsViewModel
import inventory.ui.MovementsViewModel
import app.albetro.observers.ObserverHost
import app.albetro.platforms.platformDisplayName
import app.albetro.ponto.PontoViewModel
import app.albetro.ponto.RegistroFormState
import app.albetro.ponto.TipoRegistro
import app.albetro.ponto.descreverMarcacao
import app.albetro.preferences.PreferencesViewModel
import app.albetro.sync.BatchUploader
import java.io.IOException
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Instances are immutable, and each kind must always be paired with the target type its branch
 * casts to. Kinds outside 0..28, negatives included, fall into the final branch, which expects a
 * PontoViewModel target.
 */
class ActionCallback(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                // Returns the id at position p0; an index outside calls throws instead of yielding
                // null.
                val index = p0 as Int
                return ((target as InternalCallsUiState).calls[index] as InternalCall).id
            }
            1 -> {
                val s = p0 as String
                val vm = target as SearchViewModel
                val stateFlow = vm.uiState
                stateFlow.value = stateFlow.value.copy(search = s)
                // Cancelling the previous job before launching the next leaves at most one
                // debounceSearch coroutine from this branch active, so typing "abc" quickly
                // cancels the jobs for "a" and "ab" if they are still suspended.
                vm.searchJob?.cancel()
                vm.searchJob = vm.viewModelScope.launch { vm.debounceSearch(s) }
                return Unit
            }
            2 -> {
                val id = p0 as Long
                val vm = target as DetailCacheViewModel
                // Only ids missing from the details map are loaded; a cached id makes the call a
                // no-op.
                if (!vm.uiState.value.details.containsKey(id)) {
                    vm.viewModelScope.launch { vm.loadDetail(id) }
                }
                return Unit
            }
            3 -> {
                val s = p0 as String
                // Input is cut to 100 characters before storage, so a 150-character paste keeps
                // only its first 100.
                val busca = s.take(100)
                val stateFlow = (target as MovementsViewModel).uiState
                stateFlow.value = stateFlow.value.copy(busca = busca)
                return Unit
            }
            4 -> {
                val s = p0 as String
                val stateFlow = (target as LeadFormsViewModel).uiState
                val editing = stateFlow.value.editing
                // With no form being edited the text is dropped rather than creating one.
                if (editing != null) {
                    stateFlow.value = stateFlow.value.copy(editing = editing.copy(thankYouMessage = s))
                }
                return Unit
            }
            5 -> {
                val warehouseId = p0 as Long?
                val vm = target as WmsCalreRoViewModel
                val stateFlow = vm.uiState
                stateFlow.value = stateFlow.value.copy(warehouseFilterId = warehouseId)
                // The filter is written before reload runs, so anything reload reads from uiState
                // already sees the new id; a null id is stored as is.
                vm.reload()
                return Unit
            }
            6 -> {
                val enabled = p0 as Boolean
                (target as PreferencesViewModel).uiState.update { it.copy(showArchived = enabled) }
                return Unit
            }
            7 -> {
                val id = p0 as Long
                // Returns true for ids not yet in the set: with set {1, 2}, id 2 gives false and
                // id 3 gives true.
                return !(target as Set<Long>).contains(id)
            }
            8 -> {
                (target as WmsCycleCountViewModel).onBarcodeScanned(p0 as String)
                return Unit
            }
            9 -> {
                val s = p0 as String?
                (target as MainActivity).lifecycleScope.launch { openDeepLink(s) }
                return Unit
            }
            10 -> {
                (target as Call).cancel()
                return Unit
            }
            11 -> {
                val receiver = p0 as SemanticsPropertyReceiver
                val canal = target as MargemDoCanal
                val platform = platformDisplayName(canal.platform)
                val orders = canal.orders
                // Produces "<platform name>: 3 pedidos, margem " for a channel with 3 orders,
                // followed by formatMargin's text for its margin.
                receiver.contentDescription =
                    platform + ": " + orders + " pedidos, margem " + formatMargin(canal.margin, true)
                return Unit
            }
            12 -> {
                val cfg = p0 as AttrMetaCfg
                // Returns a new config carrying the pixel's id; storing it is left to the caller.
                return cfg.copy(pixelId = (target as AttrMetaPixel).id)
            }
            13 -> {
                val pool = p0 as PoliticaDoPool
                // A null target clears limite on the returned copy.
                return pool.copy(limite = target as Double?)
            }
            14 -> {
                val s = p0 as String
                val stateFlow = (target as AudiencesViewModel).uiState
                stateFlow.value = stateFlow.value.copy(search = s)
                return Unit
            }
            15 -> {
                val intel = p0 as CampaignIntel
                val vm = target as CampaignIntelViewModel
                vm.viewModelScope.launch { vm.applyIntel(intel) }
                return Unit
            }
            16 -> {
                val s = p0 as String
                val stateFlow = (target as ConversionsViewModel).uiState
                stateFlow.value = stateFlow.value.copy(filter = s)
                return Unit
            }
            17 -> {
                val s = p0 as String
                val stateFlow = (target as CampaignRulesViewModel).uiState
                stateFlow.value = stateFlow.value.copy(name = s)
                return Unit
            }
            18 -> {
                val lote = p0 as Map<*, *>
                // target is cast inside the coroutine, so a mismatched target fails inside
                // BatchUploader.scope rather than at the call.
                BatchUploader.scope.launch { (target as BatchUploader).send(lote) }
                return Unit
            }
            19 -> {
                val receiver = p0 as SemanticsPropertyReceiver
                // Each RowAction becomes one custom accessibility action whose lambda runs onClick
                // and then returns true to report the action as handled.
                receiver.customActions = (target as List<RowAction>).map { action ->
                    CustomAccessibilityAction(action.label) {
                        action.onClick()
                        true
                    }
                }
                return Unit
            }
            20 -> {
                // roundToInt rounds to the nearest integer with ties toward positive infinity, so
                // 12.6 gives IntOffset(13, 0) and 12.5 gives IntOffset(13, 0); a NaN value throws.
                val x = (target as FloatState).floatValue.roundToInt()
                return IntOffset(x, 0)
            }
            21 -> {
                // The cast rejects any argument that is not an IOException before the flag on
                // target is set.
                p0 as IOException
                (target as f_2).j0 = true
                return Unit
            }
            22 -> {
                val scope = p0 as DisposableEffectScope
                // Cleanup happens as the effect starts: every registration handle is disposed
                // here, and the onDispose block returned afterwards is empty.
                val registrations = (target as ObserverHost).registrations
                for (registration in registrations) {
                    registration.handle.dispose()
                }
                // Clearing after the loop means a later run finds nothing left to dispose.
                registrations.clear()
                return scope.onDispose { }
            }
            23 -> {
                (target as MutableIntState).intValue = p0 as Int
                return Unit
            }
            24 -> {
                val code = p0 as String
                (target as CodeEntryViewModel).submitCode(code)
                return Unit
            }
            25 -> {
                val receiver = p0 as SemanticsPropertyReceiver
                val marcacao = target as MinhaMarcacao
                // The description starts with the NSR and then appends descreverMarcacao's text
                // for the same mark.
                receiver.contentDescription = "NSR " + marcacao.nsr + ". " + descreverMarcacao(marcacao)
                return Unit
            }
            26 -> {
                val form = p0 as RegistroFormState
                // A null target clears tipo on the returned form copy.
                return form.copy(tipo = target as TipoRegistro?)
            }
            27 -> {
                val receiver = p0 as SemanticsPropertyReceiver
                receiver.contentDescription = "Ver foto da marca\u00e7\u00e3o NSR " + (target as Marcacao).nsr
                return Unit
            }
            28 -> {
                val receiver = p0 as SemanticsPropertyReceiver
                receiver.contentDescription = "Ponto registrado. NSR " + (target as MarcacaoFeita).nsr
                return Unit
            }
            else -> {
                val s = p0 as String
                // The reason is cut to 60 characters, and any earlier erro is cleared on the same
                // copy; with no ajuste open the text is dropped.
                val motivo = s.take(60)
                val stateFlow = (target as PontoViewModel).uiState
                val ajuste = stateFlow.value.ajuste
                if (ajuste != null) {
                    stateFlow.value = stateFlow.value.copy(ajuste = ajuste.copy(motivo = motivo, erro = null))
                }
                return Unit
            }
        }
    }
}

/*
 * Turns one function type into many small callbacks, with an integer code fixed at construction
 * picking the body that runs. Each case casts the argument and the captured value to the types it
 * expects. It then updates a view model's state flow, launches a coroutine, fills accessibility
 * semantics or builds a new value. Side-effect cases return Unit, and the rest return a copy,
 * string, Boolean, offset or handle. A code paired with a captured value or argument of the wrong
 * type fails with a ClassCastException at the first cast.
 */
package actions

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
import coil.compose.AsyncImagePainter
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

import app.albetro.ui3.RefreshViewModel
import app.albetro.ui3.ActivateCampaignCoroutine
import app.albetro.ui3.MarketingActionsViewModel
import app.albetro.ui3.GalleryViewModel
import app.albetro.ui3.SaveUiState
import app.albetro.ui3.PostsViewModel
import app.albetro.ui3.InstagramUiState
import app.albetro.ui3.InteressadosUiState

import app.ponto.QuiosqueUiState
import app.ponto.RegistroDoAparelhoViewModel
import app.ponto.PedidoUi
import quiosque.PontoSettings
import app.ponto.PunchFormatter

import app.albetro.MainActivity
import app.albetro.feature.activities.Activity
import app.albetro.feature.armazenar.TarefaDeZenbetix
import app.albetro.feature.leadforms.LeadForm
import app.albetro.feature.lucro.MargemDoCanal
import app.albetro.feature.marketing.AttrMetaCfg
import app.albetro.feature.marketing.AttrMetaPixel
import app.albetro.feature.marketing.CampaignIntel
import app.albetro.feature.marketing.PoliticaDoPool
import app.albetro.feature.ponto.Marcacao
import app.albetro.feature.ponto.MarcacaoFeita
import app.albetro.feature.ponto.MinhaMarcacao

import app.approval.CycleCountViewModel
import app.brivotra.ui.BrivoTraViewModel
import app.albetro.hashing.ActivitiesViewModel
import app.albetro.hashing.CheckStatesCoroutine
import app.albetro.startup.RegisterPushTokenCoroutine
import app.bridge.ReaceiteViewModel
import app.bridge.AcceptanceUiState
import app.boom.auth.JsonEncoder
import app.albetro.ui.CalreRoViewModel
import calrero.CalreRoState
import app.media.SearchRepository
import search.SearchCoroutine
import app.checklist.ui.TimedAction
import app.viewmodel.DisposableHandle
import app.viewmodel.ViewModelOwner
import app.viewmodel.ViewModelCleaner
import app.fulfillment.MarketplaceLabels
import ai.chat.AudioRecorderSession
import recorder.AudioRecorderSessionHandle
import valdedex.ValdeDexUtils
import margins.CaseLambda
import zenbetix.ArmazenarViewModel

import java.io.IOException

/** Function object shared by several lambdas; [caseId] picks the body and [captured] is the value it closes over. */
class DispatchLambda(
    val caseId: Int,
    val captured: Any?,
) : (Any?) -> Any? {
    /**
     * Codes 0 through 28 have their own branch. Any other code, negatives included, falls to the
     * else branch, which treats the captured value as an ArmazenarViewModel.
     */
    override fun invoke(p: Any?): Any? {
        val unit = kotlin.Unit
        val target = captured
        // Only the cases that add no statement after their when branch reach their return. Each
        // branch returns directly, so no case falls through to another.
        when (caseId) {
            0 -> {
                val s = p as String
                val flow = (target as LeadFormViewModel).mutableState
                val draft = (flow.value as LeadFormsUiState).draft
                // When no draft is being edited, the URL is dropped and the state is left
                // untouched.
                if (draft != null) {
                    flow.value = (flow.value as LeadFormsUiState).copy(
                        draft = draft.copy(googleSheetsUrl = s)
                    )
                }
                return unit
            }
            1 -> {
                val integer = p as Int?
                val viewModel = target as CalreRoViewModel
                val flow = viewModel.mutableState
                // A null index is accepted and stored as is. The state is written before reload
                // runs, so the reload sees the new index.
                flow.value = (flow.value as CalreRoState).copy(activeDoorEditorIndex = integer)
                viewModel.reload()
                return unit
            }
            2 -> {
                val booleanValue = p as Boolean
                val viewModel = target as ReaceiteViewModel
                val flow = viewModel.stateFlow
                // The compare-and-set loop retries until the copy is written against the exact
                // value it was built from. A write by another thread between the read and the set
                // makes the set fail, and the loop rereads instead of overwriting that write.
                do {
                    val current = flow.value
                } while (!flow.compareAndSet(
                        current,
                        (current as AcceptanceUiState).copy(showBlindOption = booleanValue),
                    ))
                return unit
            }
            3 -> {
                val integer = p as Int
                integer.toInt()
                // Returns true when the number is absent from the captured set. With the set {1,
                // 2}, an input of 3 gives true and 2 gives false.
                return !(target as Set<*>).contains(integer)
            }
            4 -> {
                val s = p as String
                (target as CycleCountViewModel).onBarcodeScanned(s)
                return unit
            }
            5 -> {
                val scope = p as SemanticsPropertyReceiver
                val canal = target as MargemDoCanal
                val s = MarketplaceLabels.platformLabel(canal.platform)
                val orders = canal.orders
                val periodOptions = ValdeDexUtils.PERIOD_OPTIONS
                // Builds text such as "label: 4 pedidos, margem X", where X is the margin passed
                // through formatValue with its flag set to true.
                scope.contentDescription = s + ": " + orders + " pedidos, margem " + ValdeDexUtils.formatValue(canal.margin, true)
                return unit
            }
            6 -> {
                // The registration runs on the activity's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                val s = p as String
                val initialState = MainActivity.INITIAL_STATE
                (target as MainActivity).lifecycleScope.launch(block = RegisterPushTokenCoroutine(s, null))
                return unit
            }
            7 -> {
                val s = p as String
                // Produces one JSON object member: the quoted key, a colon, then the encoded
                // value. A key absent from the map hands null to toJson.
                return JsonEncoder.quote(s) + ":" + JsonEncoder.toJson((target as Map<*, *>)[s])
            }
            8 -> {
                val cfg = p as AttrMetaCfg
                // Every field of the incoming config is kept except id, which is taken from the
                // captured pixel.
                return cfg.copy(id = (target as AttrMetaPixel).id)
            }
            9 -> {
                val pool = p as PoliticaDoPool
                // The captured value may be null, and in that case pfloorPct is cleared on the
                // returned copy.
                return pool.copy(pfloorPct = target as Double?)
            }
            10 -> {
                val s = p as String
                val flow = (target as RefreshViewModel).uiStateFlow
                // A plain read-then-assign, unlike the compare-and-set loop of case 2.
                flow.value = (flow.value as InteressadosUiState).copy(temperatureFilter = s)
                return unit
            }
            11 -> {
                val intel = p as CampaignIntel
                val vm = target as MarketingActionsViewModel
                // Launched on the view model's own scope, so the activation is cancelled when the
                // view model is cleared.
                vm.viewModelScope.launch(block = ActivateCampaignCoroutine(vm, intel, null))
                return unit
            }
            12 -> {
                val s = p as String
                val flow = (target as PostsViewModel).stateFlow
                // Replaces only the completion text and keeps the rest of the Instagram state.
                flow.value = (flow.value as InstagramUiState).copy(completion = s)
                return unit
            }
            13 -> {
                val s = p as String
                val flow = (target as GalleryViewModel).uiStateFlow
                // Each new query string overwrites the previous one in the gallery state.
                flow.value = (flow.value as SaveUiState).copy(query = s)
                return unit
            }
            14 -> {
                val map = p as Map<*, *>
                // The search runs on the scope held by SearchRepository's companion, with the map
                // as its input.
                SearchRepository.scope.launch(block = SearchCoroutine(target as SearchRepository, map, null))
                return unit
            }
            15 -> {
                val scope = p as SemanticsPropertyReceiver
                val items = target as List<*>
                // The list is presized to the item count. Each item becomes one action, and the
                // input order is kept.
                val list = ArrayList<CustomAccessibilityAction>(items.size)
                val iterator = items.listIterator(0)
                while (true) {
                    if (!iterator.hasNext()) {
                        break
                    }
                    val item = iterator.next() as TimedAction
                    // An element that is not a TimedAction throws here, and no actions are
                    // assigned in that case.
                    list.add(CustomAccessibilityAction(item.label, CaseLambda(11, item)))
                }
                // This replaces any custom actions set earlier in the same semantics block.
                scope.customActions = list
                return unit
            }
            16 -> {
                // The x offset is rounded to the nearest int with ties going up, and y stays 0.
                // For example, 12.5f gives 13 and -12.5f gives -12.
                return IntOffset((target as FloatState).floatValue.roundToInt(), 0)
            }
            17 -> {
                // The exception is only cast and not otherwise used. The branch just sets the flag
                // on the captured error state.
                val e = p as IOException
                (target as AsyncImagePainter.State.Error).j0 = true
                return unit
            }
            18 -> {
                // The new value is written straight into the captured int state.
                val intValue = p as Int
                (target as MutableIntState).intValue = intValue
                return unit
            }
            19 -> {
                val scope = p as DisposableEffectScope
                val pending = (target as ViewModelCleaner).pending
                // Clears each pending owner's store, then empties the list, so a later run does
                // not clear the same owners again. The pending list must be an ArrayList, or the
                // cast throws.
                for (owner in pending as ArrayList<ViewModelOwner>) {
                    owner.store.clear()
                }
                pending.clear()
                return DisposableHandle(0)
            }
            20 -> {
                // Forwards the scanned code unchanged to the view model.
                val s = p as String
                (target as BrivoTraViewModel).onCodeScanned(s)
                return unit
            }
            21 -> {
                val scope = p as SemanticsPropertyReceiver
                val marcacao = target as MinhaMarcacao
                // The description is "NSR <nsr>. " followed by the formatter's text for the punch.
                scope.contentDescription = "NSR " + marcacao.nsr + ". " + PunchFormatter.describePunch(marcacao)
                return unit
            }
            22 -> {
                val pedido = p as PedidoUi
                // Returns a copy of the request carrying the captured settings.
                return pedido.copy(settings = target as PontoSettings)
            }
            23 -> {
                val scope = p as SemanticsPropertyReceiver
                scope.contentDescription = "Ver foto da marcação NSR " + (target as Marcacao).nsr
                return unit
            }
            24 -> {
                val scope = p as SemanticsPropertyReceiver
                scope.contentDescription = "Ponto registrado. NSR " + (target as MarcacaoFeita).nsr
                return unit
            }
            25 -> {
                val s = p as String
                // Keeps at most the first 60 characters. A 75-character note is cut to 60, and
                // shorter input is unchanged. Any earlier error is cleared on each edit.
                val trimmed = s.take(60)
                val flow = (target as RegistroDoAparelhoViewModel).uiStateFlow
                val registro = (flow.value as QuiosqueUiState).registro
                if (registro != null) {
                    flow.value = (flow.value as QuiosqueUiState).copy(
                        registro = registro.copy(observacao = trimmed, erro = null)
                    )
                }
                return unit
            }
            26 -> {
                val activity = p as Activity
                val viewModel = target as ActivitiesViewModel
                // Completed activities are skipped, so the check only starts for open ones.
                if (!activity.completed) {
                    viewModel.viewModelScope.launch(block = CheckStatesCoroutine(viewModel, activity, null))
                }
                return unit
            }
            27 -> {
                p as DisposableEffectScope
                // The effect scope is only cast, and the handle is built from the captured
                // session.
                return AudioRecorderSessionHandle(5, target as AudioRecorderSession)
            }
            28 -> {
                val scope = p as SemanticsPropertyReceiver
                val zenbetix = target as TarefaDeZenbetix
                val sku = zenbetix.sku
                val qty = zenbetix.qty
                // A whole quantity prints without decimals, so 3.0 gives "3". The infinity test
                // keeps the conversion to long for finite values only.
                val qtyText = if (qty == Math.floor(qty) && !java.lang.Double.isInfinite(qty)) {
                    qty.toLong().toString()
                } else {
                    // A fractional quantity is rounded half up to 4 places, then trailing zeros
                    // are stripped. For example, 1.23456 gives 1.2346 and 2.50 gives 2.5. A value
                    // that rounds to zero, such as 0.00004, prints as "0".
                    java.math.BigDecimal(qty).setScale(4, java.math.RoundingMode.HALF_UP)
                        .let { if (it.signum() == 0) java.math.BigDecimal.ZERO else it.stripTrailingZeros() }
                        .toPlainString()
                }
                // Switches to a decimal comma, so 2.5 becomes "2,5". Whole numbers have no dot and
                // are unchanged.
                val quantity = qtyText.replace('.', ',')
                val suggestedLocationCode = zenbetix.suggestedLocationCode
                // A missing suggested bin is spoken as "sem sugestão".
                val location = suggestedLocationCode ?: "sem sugestão"
                scope.contentDescription = "Armazenar $sku, $quantity unidades, bin $location"
                return unit
            }
            else -> {
                // The fallback for every unmatched code passes the string to confirmar.
                val s = p as String
                (target as ArmazenarViewModel).confirmar(s)
                return unit
            }
        }
    }
}

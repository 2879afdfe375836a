/*
 * Runs one of several screen actions, chosen by caseIndex, through a single callable object. Each
 * constructor packs its arguments into the same six untyped slots, and invoke casts them back
 * according to the case, so a slot's meaning depends on which constructor built the object. If the
 * constructor and the case do not match, invoke throws ClassCastException. Results reach the
 * screen only by writing MutableState values, calling the stored callbacks or launching
 * coroutines. Case 7, and any unlisted index, shares CycleCountMapper.current across instances to
 * track which audio callback is registered.
 */
package app.access.screen

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.webkit.CookieManager
import app.albetro.core.net.AuthOrg
import app.albetro.feature.cart.CartDTO
import app.albetro.feature.cart.CartDTOItem
import app.albetro.feature.syteno.SyteNoSettings
import app.albetro.feature.syteno.WaTemplate
import app.albetro.feature.leadforms.LeadFormField
import app.albetro.feature.ponto.NovoColaborador
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.webhooks.WebhookTestResult
import app.albetro.promo.CycleCountMapper
import app.cart.checkout.CartCheckoutContext
import app.cart.checkout.JobSuccess
import app.cart.screen.startSending
import app.kiosk.PontoViewModel
import app.kiosk.Formatadores
import app.kiosk.PontoUiState
import app.kiosk.VincularColaboradorLambda
import app.albetro.chat.PlaybackSpeed
import login.flow.LoginSupport
import login.flow.LoginUiState
import login.flow.LoginStep
import login.flow.SelecionarEmpresaLambda
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

/** Uma `() -> Unit` com estado compartilhado. */
@Suppress("UNCHECKED_CAST")
internal class ScreenActionLambda : () -> Unit {

    // Escolhe qual das ações de tela este objeto executa.
    private val caseIndex: Int
    /**
     * The meaning of these slots changes per case: in case 5 valueState is the CartDTO and
     * flagState the CartDTOItem, and in case 7 flagState is the MediaPlayer and extraState the
     * Context.
     */
    private val state: MutableState<Any?>
    private val errorState: MutableState<Any?>
    /**
     * These slots are typed Any? rather than MutableState because some constructors store plain
     * objects here, such as the cart, the item, the player or a callback.
     */
    private val valueState: Any?
    private val flagState: Any?
    private val extraState: Any?
    private val target: Any?
    private val payload: Any?

    constructor(
        scope: CoroutineScope,
        state: MutableState<Any?>,
        errorState: MutableState<Any?>,
        valueState: MutableState<Any?>,
        flagState: MutableState<Any?>,
        payload: Any?,
        extraState: Any?,
        caseIndex: Int
    ) {
        // The scope always goes into target, so in case 0 payload must be the WebhookViewModel and
        // extraState the IncomingWebhook.
        this.caseIndex = caseIndex
        this.state = state
        this.errorState = errorState
        this.valueState = valueState
        this.flagState = flagState
        this.extraState = extraState
        this.target = scope
        this.payload = payload
    }

    constructor(
        target: AuthOrg,
        state: MutableState<Any?>,
        scope: CoroutineScope,
        errorState: MutableState<Any?>,
        valueState: MutableState<Any?>,
        flagState: MutableState<Any?>,
        extraState: MutableState<Any?>
    ) {
        // Fixed to case 4, the company choice during login; the AuthOrg becomes target and the
        // scope moves into payload.
        this.caseIndex = 4
        this.state = state
        this.errorState = errorState
        this.valueState = valueState
        this.flagState = flagState
        this.extraState = extraState
        this.target = target
        this.payload = scope
    }

    constructor(
        target: CartCheckoutContext,
        cart: CartDTO,
        item: CartDTOItem,
        scope: CoroutineScope,
        state: MutableState<Any?>,
        errorState: MutableState<Any?>,
        screenActionLambda: () -> Unit
    ) {
        // Fixed to case 5, removing a cart item; the cart and item occupy valueState and
        // flagState, and the callback is stored in extraState for startSending.
        this.caseIndex = 5
        this.state = state
        this.errorState = errorState
        this.valueState = cart
        this.flagState = item
        this.extraState = screenActionLambda
        this.target = target
        this.payload = scope
    }

    constructor(
        target: () -> Unit,
        player: MediaPlayer,
        state: MutableState<Any?>,
        errorState: MutableState<Any?>,
        valueState: MutableState<Any?>,
        string: String,
        context: Context
    ) {
        // Fixed to case 7, audio playback; target is the callback compared against
        // CycleCountMapper.current, and payload is the media URL.
        this.caseIndex = 7
        this.state = state
        this.errorState = errorState
        this.valueState = valueState
        this.flagState = player
        this.extraState = context
        this.target = target
        this.payload = string
    }

    constructor(
        caseIndex: Int,
        state: MutableState<Any?>,
        errorState: MutableState<Any?>,
        valueState: MutableState<Any?>,
        flagState: MutableState<Any?>,
        extraState: MutableState<Any?>,
        target: Any?,
        payload: Any?
    ) {
        // Takes every slot explicitly, so the caller must supply values whose types match what the
        // chosen case casts them to.
        this.caseIndex = caseIndex
            this.state = state
            this.errorState = errorState
            this.valueState = valueState
            this.flagState = flagState
            this.extraState = extraState
            this.target = target
            this.payload = payload
    }

    override fun invoke() {
        when (caseIndex) {
            // The state holds the raw JSON body typed on screen.
            0 -> {
                val bodyText: String = (state.value as String)
                val novaRequisicao: LinkedHashMap<String, Any?>?
                    novaRequisicao = try {
                        // Builds an insertion-ordered map of the top-level keys, turning
                        // JSONObject.NULL into a Kotlin null.
                        val obj = org.json.JSONObject(bodyText)
                        val map = obj.keys().asSequence().associateWithTo(LinkedHashMap<String, Any?>()) {
                            val v = obj.get(it)
                            if (v == org.json.JSONObject.NULL) null else v
                        }
                        map
                    } catch (e: Exception) {
                        null
                    }
                val mutableState = errorState as MutableState<String?>
                val mutableState1 = valueState as MutableState<WebhookTestResult?>
                // For invalid JSON the error text is shown, the previous test result is cleared
                // and no request is made.
                if (novaRequisicao == null) {
                    mutableState.value = "JSON inválido. Confira a sintaxe."
                    mutableState1.value = null
                } else {
                    // The error is cleared and loading is set to true before launching;
                    // WebhookTestCoroutine sets loading back to false when it ends.
                    mutableState.value = null
                    (flagState as MutableState<Boolean>).value = true
                    val z = WebhookTestCoroutine(payload as WebhookViewModel, extraState as IncomingWebhook, novaRequisicao, mutableState1, mutableState, flagState as MutableState<Boolean>)
                    (target as CoroutineScope).launch {
                        z()
                    }
                }
            }
            // Rebuilds the edited LeadFormField: state gives the label, errorState the type,
            // valueState the placeholder and flagState the required flag.
            1 -> {
                val novaRequisicao = (state.value as String)
                val value = (errorState.value as String)
                val actionText = ((valueState as MutableState<*>).value as String)
                // An empty placeholder is stored as null, not as an empty string.
                val text = if (actionText.length == 0) null else actionText
                val flag = ((flagState as MutableState<*>).value as Boolean)
                // The edited option list is used only when the type is exactly "select"; any other
                // type keeps the original field's options.
                val options = if (value == "select")
                    (extraState as MutableState<*>).value as List<String>
                else
                    (payload as LeadFormField).options
                (target as (LeadFormField) -> Unit).invoke(
                    (payload as LeadFormField).copy(
                        label = novaRequisicao,
                        type = value,
                        placeholder = text,
                        required = flag,
                        options = options
                    )
                )
            }
            // target is the id to link; a null id ends the action without touching any state.
            2 -> run {
                val aLong = target as Long? ?: return@run
                val value = (state.value as String)
                val value1 = (errorState.value as String)
                val value2 = ((valueState as MutableState<*>).value as String)
                val value3 = ((flagState as MutableState<*>).value as String)
                val value4 = ((extraState as MutableState<*>).value as String)
                val pontoViewModel = payload as PontoViewModel
                val s = pontoViewModel.state
                // Without a setObservacao2 value in the current PontoUiState nothing happens.
                val actionCentral = (s.value as PontoUiState).setObservacao2
                val copy = actionCentral ?: return@run
                // The link goes ahead only when setObservacao returns true; the dialog error is
                // then cleared before the request starts.
                if (pontoViewModel.setObservacao("Vincular colaborador")) {
                    s.value =
                        (s.value as PontoUiState).copy(setObservacao2 = copy.copy(error = null))
                    // All five text fields pass through Formatadores.normalize before the
                    // NovoColaborador is built.
                    val colaborador = NovoColaborador(
                        aLong,
                        Formatadores.normalize(value),
                        Formatadores.normalize(value1),
                        Formatadores.normalize(value2),
                        Formatadores.normalize(value3),
                        Formatadores.normalize(value4)
                    )
                    // Launched in viewModelScope, so the job is tied to the view model's lifecycle
                    // rather than to the scope of the caller.
                    pontoViewModel.viewModelScope.launch {
                        VincularColaboradorLambda(
                            pontoViewModel,
                            colaborador
                        ).invoke()
                    }
                }
            }
            3 -> {
                // payload is passed before extraState, so the argument order follows
                // handleAction's parameters, not the slot order.
                LoginSupport.handleAction(
                    target as CoroutineScope,
                    state,
                    errorState,
                    valueState as MutableState<Any?>,
                    flagState as MutableState<Any?>,
                    payload as MutableState<Any?>,
                    extraState as MutableState<Any?>
                )
            }
            // Computes the next LoginUiState after a company is chosen and stores the chosen id as
            // passId in every branch.
            4 -> {
                val str = (state.value as LoginUiState)
                val data = (target as AuthOrg).id
                // With a pending device approval only passId, error and message change, and the
                // step stays where it was.
                val next = if (str.pendingDeviceApproval)
                    str.copy(
                        passId = data,
                        error = null,
                        message = null
                    )
                else if (!str.precisaEmpresa) {
                    // When no company is required the flow goes to the credentials step.
                    str.copy(
                        step = LoginStep.CREDENCIAIS,
                        passId = data,
                        error = null,
                        message = null
                    )
                } else if (
                    str.companyCode == null ||
                    str.companyCode.isBlank()
                ) {
                    // Company required but companyCode null or blank: the step becomes
                    // SEGUNDO_FATOR with an empty code, e.g. precisaEmpresa true and companyCode
                    // "" lands here.
                    str.copy(
                        step = LoginStep.SEGUNDO_FATOR,
                        passId = data,
                        twoFactorCode = "",
                        error = null,
                        message = "Empresa escolhida. " +
                                "Digite o código ATUAL do app — o anterior já foi usado."
                    )
                } else {
                    // Company required and a companyCode present: back to the credentials step.
                    str.copy(
                        step = LoginStep.CREDENCIAIS,
                        passId = data,
                        error = null,
                        message = null
                    )
                }
                 // Reads state.value again instead of using str; both agree unless the state
                 // changed in between.
                 if ((state.value as LoginUiState).pendingDeviceApproval) {
                    LoginSupport.withPassProved(
                        payload as CoroutineScope,
                        errorState,
                        state,
                        next,
                        SelecionarEmpresaLambda(target as AuthOrg)
                    )
                } else if (
                     next.step == LoginStep.SEGUNDO_FATOR) {
                    // The second-factor step is written directly, with no request made.
                    state.value = next
                } else {
                    // Every other outcome is handed to reduceResult, which also receives
                    // extraState as the AuthOrg holder.
                    LoginSupport.reduceResult(
                        payload as CoroutineScope,
                        errorState,
                        state,
                        valueState as MutableState<Any?>,
                        flagState as MutableState<Any?>,
                        extraState as MutableState<AuthOrg?>,
                        next
                    )
                }
            }
            // Wraps the cart, the item and the checkout context in a JobSuccess that startSending
            // runs under the label "remover o item".
            5 -> {
                val j = JobSuccess(
                    target as CartCheckoutContext,
                    valueState as CartDTO,
                    flagState as CartDTOItem
                )
                startSending(
                    payload as CoroutineScope,
                    state,
                    errorState,
                    extraState as () -> Unit,
                    "remover o item",
                    j
                )
            }
            // If the typed window is not an integer, for example "7d" or empty, the current
            // recoveryWindowDays is kept; "7" gives 7.
            6 -> {
                val window =
                    (state.value as String).toIntOrNull()
                        ?: (payload as SyteNoSettings).recoveryWindowDays
                // The other fields are copied straight from the edited states, and the resulting
                // settings go to the target callback.
                val settings = (payload as SyteNoSettings).copy(
                    enabled = (errorState.value as Boolean),
                    recoveryWindowDays = window,
                    flag = ((valueState as MutableState<*>).value as String),
                    message = ((flagState as MutableState<*>).value as String),
                        templates = ((extraState as MutableState<*>).value as Map<Long, WaTemplate?>)
                )
                (target as (SyteNoSettings) -> Unit).invoke(
                    settings
                )
            }
            else -> {
                // state acts as the playing flag, errorState as the ready-to-play flag and
                // valueState as the preparing guard.
                val str = payload as String
                val mV = extraState as Context
                if (state.value as Boolean) {
                    // A pause failure is swallowed, and the playing flag is cleared anyway.
                    runCatching {
                        (flagState as MediaPlayer).pause()
                    }
                    state.value = false
                    // The global registration is cleared only if it belongs to this item, so
                    // pausing one item does not drop another's.
                    if (CycleCountMapper.current == target as () -> Unit) {
                        CycleCountMapper.current = null
                    }
                } else if (errorState.value as Boolean) {
                    // A start failure is swallowed, and the playing flag is still set to true.
                    runCatching {
                        (flagState as MediaPlayer).start()
                    }
                    state.value = true
                    PlaybackSpeed.applyPlaybackSpeed(
                        flagState as MediaPlayer
                    )
                    // A different registered callback is invoked before this one takes its place,
                    // so CycleCountMapper.current holds at most one callback.
                    val mutableState = CycleCountMapper.current
                    if (mutableState != (target as () -> Unit) && mutableState != null) {
                        mutableState()
                    }
                    CycleCountMapper.current = target as () -> Unit
                } else {
                    // Neither playing nor ready: preparation starts only if none is already
                    // pending, and the guard is set first to block repeat taps.
                    val mutableState = valueState as MutableState<Any?>
                    if (!(mutableState.value as Boolean)) {
                        mutableState.value = true
                        val result = runCatching {
                            (flagState as MediaPlayer).reset()
                            // Cookies that CookieManager holds for the URL are sent as a Cookie
                            // header with the media request.
                            val cookie =
                                CookieManager.getInstance().getCookie(
                                    str
                                )
                            // A null or blank cookie means no header map is passed at all.
                            val map =
                                if (cookie != null && !cookie.isBlank())
                                    mapOf(
                                            "Cookie" to cookie
                                        )
                                else null
                            (flagState as MediaPlayer).setDataSource(
                                mV,
                                Uri.parse(str),
                                map
                            )
                            (flagState as MediaPlayer).prepareAsync()
                        }
                        // Only on failure is the guard reset, so the next tap can retry; after a
                        // successful prepareAsync it stays true.
                        if (result.isFailure) {
                            mutableState.value = false
                        }
                    }
                }
            }
        }
    }
}

/*
 * Packs one of several UI callbacks into a single no-argument function object, and its integer
 * kind selects the branch that invoke runs. Each constructor stores its arguments in the same
 * eight slots, so a slot holds a different type for each kind, and invoke casts each slot back to
 * the type its branch expects. Branches read MutableState values at call time, so they see the
 * latest user input rather than the input present at construction. Several branches hand the real
 * work to a coroutine job launched on a supplied scope or a view model scope. Others call a
 * supplied callback with an object they build.
 */
package actions

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.webkit.CookieManager
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.AuthOrg
import app.albetro.feature.cart.CartDTO
import app.albetro.feature.cart.CartDTOItem
import app.albetro.feature.obrarel.ObraRelRuleBody
import app.albetro.feature.leadforms.LeadFormField
import app.albetro.feature.ponto.NovoColaborador
import app.albetro.feature.storefront.StorefrontSite
import app.albetro.feature.webhooks.IncomingWebhook
import audio.applyPlaybackSpeed
import app.cart.CartSessionRepository
import app.cart.RemoveCartItemAction
import components.runAction
import app.obrarel.ui.DistributionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.auth.ui.LoginState
import login.LoginStep
import login.SelectOrgJob
import login.submitLogin
import login.switchOrganization
import org.json.JSONObject
import playback.PauseHolder
import ponto.LinkCollaboratorJob
import app.ponto.PontoViewModel
import ponto.normalizeField
import storefront.SaveSettingsJob
import storefront.StorefrontViewModel
import app.integration.WebhookTestResultCoroutine
import app.integration.WebhookViewModel

/**
 * Task de acao compartilhada por varias telas; [kind] escolhe a acao executada.
 */
class ActionTask : () -> Unit {
    /**
     * Selects the branch in invoke. The dedicated constructors fix it at 6, 2 and 3, while the
     * general constructor accepts any value, and anything outside 0 to 6 falls through to the
     * rule-body branch.
     */
    private val kind: Int
    /**
     * The type of this slot depends on kind: a coroutine scope, an organization, a repository, a
     * nullable user id or a callback. Each branch casts it back to the type it expects.
     */
    private val extra1: Any?
    private val state1: MutableState<Any?>
    /**
     * This is always a MutableState and holds each branch's second input, such as the error text
     * for kind 6 or the flag that lets kind 4 start playback directly.
     */
    private val state2: MutableState<Any?>
    /**
     * It is typed Any? because kind 3 stores a cart item here. Every other branch casts it to a
     * MutableState.
     */
    private val state3: Any?
    private val state4: Any?
    private val extra2: Any?
    private val extra3: Any?

    constructor(
        coroutineScope: CoroutineScope,
        json: MutableState<Any?>,
        error: MutableState<Any?>,
        result: MutableState<Any?>,
        sending: MutableState<Any?>,
        viewModel: WebhookViewModel,
        webhook: IncomingWebhook
    ) {
        // Kind 6 tests an incoming webhook with a JSON payload the user typed. The result and
        // sending states go into slots typed Any?, and branch 6 casts them back.
        kind = 6
        extra1 = coroutineScope
        state1 = json
        state2 = error
        state3 = result
        state4 = sending
        extra2 = viewModel
        extra3 = webhook
    }

    /**
     * This constructor handles choosing an organization during login. The last three states are
     * passed through unchanged to submitLogin.
     */
    constructor(
        org: AuthOrg,
        loginState: MutableState<Any?>,
        coroutineScope: CoroutineScope,
        state2: MutableState<Any?>,
        state3: MutableState<Any?>,
        state4: MutableState<Any?>,
        extra3: MutableState<Any?>
    ) {
        kind = 2
        extra1 = org
        state1 = loginState
        // Here the scope goes into extra2, while the webhook constructor puts its scope in extra1,
        // and each branch reads it from the slot its kind expects.
        extra2 = coroutineScope
        this.state2 = state2
        this.state3 = state3
        this.state4 = state4
        this.extra3 = extra3
    }

    /**
     * This constructor handles cart item removal: the scope goes into state4 and the completion
     * callback into extra3, matching the casts in branch 3.
     */
    constructor(
        repository: CartSessionRepository,
        proposalDTO: CartDTO,
        cartDTOItem: CartDTOItem,
        coroutineScope: CoroutineScope,
        snackbarHostState: MutableState<Any?>,
        doc: MutableState<Any?>,
        function0: () -> Unit
    ) {
        kind = 3
        extra1 = repository
        extra2 = proposalDTO
        state3 = cartDTOItem
        state4 = coroutineScope
        state1 = snackbarHostState
        state2 = doc
        extra3 = function0
    }

    /**
     * This is the only way to build kinds 0, 1, 4, 5 and the default branch, because the other
     * constructors fix kind. The caller must put in each slot the type that kind's branch casts
     * to, or invoke throws ClassCastException.
     */
    constructor(
        extra1: Any?,
        extra2: Any?,
        state1: MutableState<Any?>,
        state2: MutableState<Any?>,
        state3: MutableState<Any?>,
        state4: Any?,
        extra3: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.extra1 = extra1
        this.extra2 = extra2
        this.state1 = state1
        this.state2 = state2
        this.state3 = state3
        this.state4 = state4
        this.extra3 = extra3
    }

    /**
     * Casts to generic and function types such as List<String> are unchecked, so a wrong element
     * type only shows up where the value is later used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Kind 0 rebuilds a lead form field from the edited states and passes the copy to the
            // callback in extra1, leaving the field in extra2 unchanged.
            0 -> {
                val type = state1.value as String
                val label = state2.value as String
                // An empty placeholder becomes null in the copy, but a placeholder made only of
                // spaces is kept as it is.
                val placeholder = (state3 as MutableState<Any?>).value as String
                val required = (state4 as MutableState<Any?>).value as Boolean
                // Options come from extra3 only when the type is exactly "select". For any other
                // type, such as "text", the field keeps its existing options list.
                val isSelect = state1.value == "select"
                val field = extra2 as LeadFormField
                (extra1 as (LeadFormField) -> Unit).invoke(
                    field.copy(
                        type = type,
                        label = label,
                        placeholder = placeholder.ifEmpty { null },
                        required = required,
                        options = if (isSelect) (extra3 as MutableState<Any?>).value as List<String> else field.options
                    )
                )
            }
            // Kind 1 links a user as a collaborator, and a null user id makes the call do nothing.
            1 -> {
                val userId = extra1 as Int?
                if (userId != null) {
                    val cpf = state1.value as String
                    val pisNis = state2.value as String
                    val matricula = (state3 as MutableState<Any?>).value as String
                    val cargo = (state4 as MutableState<Any?>).value as String
                    val departamento = (extra3 as MutableState<Any?>).value as String
                    val viewModel = extra2 as PontoViewModel
                    val uiState = viewModel.uiState
                    val linkDialog = uiState.value.linkDialog
                    // The short-circuit means ensureAllowed is not consulted at all when no link
                    // dialog is open.
                    if (linkDialog != null && viewModel.ensureAllowed("Vincular colaborador")) {
                        // Limpa o erro anterior antes de enviar
                        uiState.value = uiState.value.copy(linkDialog = linkDialog.copy(error = null))
                        // Every text field goes through normalizeField before it is sent, while
                        // the user id is passed as it is.
                        val colaborador = NovoColaborador(
                            userId,
                            normalizeField(cpf),
                            normalizeField(pisNis),
                            normalizeField(matricula),
                            normalizeField(cargo),
                            normalizeField(departamento)
                        )
                        // The job runs on the view model scope, so its lifetime follows the view
                        // model rather than the caller.
                        viewModel.viewModelScope.launch(block = LinkCollaboratorJob(viewModel, colaborador, null))
                    }
                }
            }
            // Kind 2 handles picking an organization during login. It first computes the next
            // login state and then chooses how to apply it.
            2 -> {
                val loginState = state1
                val estado = loginState.value as LoginState
                val org = extra1 as AuthOrg
                val id = org.id
                // There are three cases. When switching organization, only orgId changes and the
                // messages clear. With two-factor on and no usable token, the step moves to code
                // entry with an empty code and a prompt. Otherwise, the step returns to
                // credentials.
                val next = if (estado.changingOrg) {
                    estado.copy(orgId = id, error = null, info = null)
                } else if (estado.twoFactorEnabled) {
                    val token = estado.twoFactorToken
                    // A token made only of spaces counts as missing, just like null.
                    if (token == null || token.isBlank()) {
                        estado.copy(
                            step = LoginStep.SEGUNDO_FATOR,
                            orgId = id,
                            code = "",
                            error = null,
                            info = "Empresa escolhida. Digite o c\u00f3digo ATUAL do app \u2014 o anterior j\u00e1 foi usado."
                        )
                    } else {
                        estado.copy(step = LoginStep.CREDENCIAIS, orgId = id, error = null, info = null)
                    }
                } else {
                    estado.copy(step = LoginStep.CREDENCIAIS, orgId = id, error = null, info = null)
                }
                // This re-reads changingOrg before anything has been written back, so it matches
                // estado.changingOrg.
                val changingOrg = (loginState.value as LoginState).changingOrg
                val scope = extra2 as CoroutineScope
                if (changingOrg) {
                    // Switching is delegated to switchOrganization, which receives a SelectOrgJob
                    // for the chosen organization.
                    switchOrganization(scope, state2, loginState, next, SelectOrgJob(org, null))
                } else if (next.step == LoginStep.SEGUNDO_FATOR) {
                    // The second-factor step only updates the state and sends no request, so the
                    // user can type the code.
                    loginState.value = next
                } else {
                    // Every other case submits the login with the new state, passing along the
                    // extra states this task was built with.
                    submitLogin(
                        scope,
                        state2,
                        loginState,
                        state3 as MutableState<Any?>,
                        state4 as MutableState<Any?>,
                        extra3 as MutableState<Any?>,
                        next
                    )
                }
            }
            // Kind 3 removes one cart item through runAction, which receives the scope, two
            // states, the completion callback and a label for the action.
            3 -> {
                val proposalItem1 = extra1 as CartSessionRepository
                val action = RemoveCartItemAction(proposalItem1, (extra2 as CartDTO), (state3 as CartDTOItem), null)
                runAction(
                    state4 as CoroutineScope,
                    state1,
                    state2,
                    extra3 as () -> Unit,
                    "remover o item",
                    action
                )
            }
            // Kind 4 toggles playback of an audio URL. It pauses when playing, starts when state2
            // is true, and otherwise begins preparing the player.
            4 -> {
                val url = state4 as String
                val context = extra3 as Context
                val isPlaying = state1.value as Boolean
                val pauseSelf = extra1 as () -> Unit
                val player = extra2 as MediaPlayer
                if (isPlaying) {
                    // Player exceptions are swallowed, so the flag still flips to false even if
                    // pause throws.
                    runCatching { player.pause() }
                    state1.value = false
                    // The shared holder is cleared only when it still points at this player's
                    // pause callback, so a newer registration by another player is left in place.
                    if (PauseHolder.current === pauseSelf) {
                        PauseHolder.current = null
                    }
                } else if (state2.value as Boolean) {
                    runCatching { player.start() }
                    state1.value = true
                    // The playback speed is applied after start on each resume.
                    applyPlaybackSpeed(player)
                    // Pausa o player que estava tocando antes deste
                    val previous = PauseHolder.current
                    // The comparison is by identity, so a player never pauses itself through the
                    // holder, and only a different registered callback runs.
                    if (previous !== pauseSelf && previous != null) {
                        previous.invoke()
                    }
                    PauseHolder.current = pauseSelf
                } else {
                    val preparing = state3 as MutableState<Any?>
                    // The preparing flag stops repeated taps from resetting the player while an
                    // asynchronous prepare is still running.
                    if (!(preparing.value as Boolean)) {
                        preparing.value = true
                        // If reset, setDataSource or prepareAsync throws, preparing goes back to
                        // false so a later tap can retry.
                        runCatching {
                            player.reset()
                            // Cookies held by the WebView cookie store for this URL are sent with
                            // the media request. With a null or blank cookie, no headers map is
                            // passed.
                            val cookie = CookieManager.getInstance().getCookie(url)
                            val headers = if (!cookie.isNullOrBlank()) mapOf("Cookie" to cookie) else null
                            player.setDataSource(context, Uri.parse(url), headers)
                            // prepareAsync returns before preparation finishes, and this branch
                            // does not change state1 or state2 after calling it.
                            player.prepareAsync()
                        }.onFailure { preparing.value = false }
                    }
                }
            }
            // Kind 5 saves storefront settings by launching SaveSettingsJob on the view model
            // scope with the current values of five states.
            5 -> {
                val ctaEnabled = state1.value as Boolean
                val whatsappEnabled = state2.value as Boolean
                val ctaText = (state3 as MutableState<Any?>).value as String
                val whatsapp = (state4 as MutableState<Any?>).value as String
                val primaryColor = (extra3 as MutableState<Any?>).value as String
                val viewModel = extra1 as StorefrontViewModel
                val site = extra2 as StorefrontSite
                viewModel.viewModelScope.launch(
                    block = SaveSettingsJob(
                        viewModel, ctaEnabled, whatsappEnabled, ctaText,
                        whatsapp, primaryColor, site, null
                    )
                )
            }
            // Kind 6 parses the typed JSON into a top-level map and sends a webhook test only if
            // parsing succeeds.
            6 -> {
                val json = state1.value as String
                val map: LinkedHashMap<String, Any?>? = try {
                    // JSONObject throws for text that is not an object, so a top-level array such
                    // as [1,2] also ends in the invalid branch. Nested objects and arrays stay as
                    // JSONObject or JSONArray values.
                    val jsonObject = JSONObject(json)
                    // LinkedHashMap keeps keys in the order the JSONObject iterator returns them.
                    val parsed = LinkedHashMap<String, Any?>()
                    val keys = jsonObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        var value: Any? = jsonObject.get(key)
                        // JSONObject.NULL becomes Kotlin null, so {"a":null} yields a map in which
                        // key a maps to null.
                        if (value == JSONObject.NULL) {
                            value = null
                        }
                        parsed[key] = value
                    }
                    parsed
                } catch (e: Exception) {
                    null
                }
                val error = state2
                val result = state3 as MutableState<Any?>
                // Invalid JSON sets the error message, clears any previous result and launches
                // nothing.
                if (map == null) {
                    error.value = "JSON inválido. Confira a sintaxe."
                    result.value = null
                } else {
                    error.value = null
                    val sending = state4 as MutableState<Any?>
                    // Sending is set to true before launch, and the job receives result, error and
                    // sending so it can update them.
                    sending.value = true
                    val job = WebhookTestResultCoroutine(
                        extra2 as WebhookViewModel,
                        extra3 as IncomingWebhook,
                        map,
                        result,
                        error,
                        sending,
                        null
                    )
                    (extra1 as CoroutineScope).launch(block = job)
                }
            }
            else -> {
                // The default branch builds a rule body with the name trimmed and the distribution
                // type reduced to its key.
                val name = (state1.value as String).trim()
                val distribution = (state2.value as DistributionType).key
                val active = (state3 as MutableState<Any?>).value as Boolean
                // A limit that is not an integer, such as an empty string or "5a", falls back to
                // 10, while a negative number like "-3" is kept as -3.
                val limit = ((state4 as MutableState<Any?>).value as String).toIntOrNull() ?: 10
                val selected = (extra3 as MutableState<Any?>).value as Set<*>
                // The selected set is turned into the users string by the function in extra1, and
                // the last body argument is always the literal "[]".
                val usersJson = (extra1 as (Set<*>) -> String).invoke(selected)
                val body = ObraRelRuleBody(name, distribution, active, limit, usersJson, "[]")
                (extra2 as (ObraRelRuleBody) -> Unit).invoke(body)
            }
        }
    }
}

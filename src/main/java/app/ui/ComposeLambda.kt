/*
 * Draws one of eight screen fragments from a single Function2 object, with the integer kind
 * choosing the branch in invoke. The branches are a CartRecoverySettings item (0), a send button
 * driven by a per-chat draft map (1), a validated save button (2), a return-refusal form (3), the
 * notification settings column (4), the storefront domain panel (5) and the storefront pages list
 * (6); every other kind gets the storefront publish controls. The five generic fields editable,
 * state, extra, host and payload carry different things per kind, and each branch casts them to
 * what it needs. A field filled for the wrong kind therefore fails at the cast, only when invoked.
 * Button callbacks are rebuilt only when their change checks return true or the stored value is
 * the sentinel C0.l_2.a.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.settings.NotificationPreferences
import app.albetro.feature.storefront.StorefrontSite
import buttons.SaveButtonContent
import chat.ChatLambdas
import components.CartRecoverySettings
import components.ErrorMessages
import components.SettingsSections
import components.StorefrontComponents
import forms.FieldValidation
import forms.TextSetter
import gaps.GapOutlines
import helpers.ComposeOutlines
import messaging.SendDraftAction
import notifications.DismissNoticeAction
import notifications.EventToggles
import settings.NotificationsUiState
import notifications.NotificationsViewModel
import notifications.PreferenceToggles
import notifications.ValueSetter
import pushtypes.PushTypeToggles
import quiethours.QuietHoursContent
import returns.EvidenceButtonContent
import returns.EvidenceRules
import returns.ReasonAction
import returns.RetryAction
import returns.ReturnColors
import returns.ReturnLambdas
import app.albetro.chat.ReturnRefusalUiState
import returns.ReturnRefusalViewModel
import spacing.SpacingOutlines
import status.CheckStatusContent
import storefront.DomainAction
import storefront.NewPageAction
import storefront.PagesAction
import storefront.SiteAction
import storefront.SiteLinkAction
import storefront.StorefrontLambdas
import app.storefront.StorefrontState
import app.storefront.StorefrontViewModel
import app.albetro.theme.AppColors
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement

/**
 * Lambda body used by several composable call sites, selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    @JvmField val editable: Boolean,
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
    @JvmField val host: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the kind-5 domain panel. It puts domainState in state, site in extra, uiState in host
     * and viewModel in payload, which is the layout storefrontDomain casts to. The domain field
     * reads and writes domainState, and the connect and verify actions capture viewModel, site and
     * domainState together.
     */
    constructor(
        domainState: C0.e0_2,
        editable: Boolean,
        site: StorefrontSite,
        uiState: StorefrontState,
        viewModel: StorefrontViewModel,
    ) : this(editable, domainState, site, uiState, viewModel, 5)

    /**
     * Keeps the primary field order except that state and extra come before editable. kind passes
     * through unchecked, so any integer is accepted, and anything outside 0 to 6, negatives
     * included, reaches the last branch of invoke. Kinds 0, 1, 3, 4 and the last branch have no
     * dedicated overload here, so they must come through this constructor or the primary one.
     */
    constructor(state: Any?, extra: Any?, editable: Boolean, host: Any?, payload: Any?, kind: Int) :
        this(editable, state, extra, host, payload, kind)

    /**
     * Builds the kind-6 pages list. It puts errorMessage in state, where null means the list is
     * drawn instead of an error banner, uiState in extra and viewModel in host. newPageState goes
     * in payload and is the only thing the add-page action wraps.
     */
    constructor(
        uiState: StorefrontState,
        errorMessage: String?,
        viewModel: StorefrontViewModel,
        editable: Boolean,
        newPageState: C0.e0_2,
    ) : this(editable, errorMessage, uiState, viewModel, newPageState, 6)

    /**
     * Builds the kind-2 save button. value goes in state and is the only input to
     * FieldValidation.isValid, label goes in extra, onClick in host and busyLabel in payload.
     * label and busyLabel both reach SaveButtonContent together with editable, and a true editable
     * turns the button's enabled flag off.
     */
    constructor(
        onClick: () -> Unit,
        value: String,
        editable: Boolean,
        label: String,
        busyLabel: String,
    ) : this(editable, value, label, onClick, busyLabel, 2)

    /** Domain field, DNS record hints and domain status of the storefront. */
    private fun storefrontDomain(p1: Any?, p2: Any?): Any? {
        // Everything below reads the fields in the kind-5 layout: state is the domain holder,
        // extra the site, host the storefront state and payload the view model. A wrong layout
        // passes construction and fails at the first cast after the skip test.
        val composer = p1 as C0.p_2
        // nothing changed and the composer may skip: jump to the end of the group
        if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
            composer.Q()
        } else {
            val domainState = state as C0.e0_2
            // The cast requires domainState.value to be a non-null String; the same holder is read
            // again further down for the CNAME hint.
            val domain = domainState.value as String
            val modifier = O0.n_2.Y
            val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            // From here on, the code pairs each composer.W call with exactly one composer.q(false)
            // on every path, empty branches included. Any new branch has to keep that pairing, and
            // each call site passes its own integer.
            composer.W(215004815)
            val domainChanged = composer.g(domainState)
            var onDomainChange = composer.M()
            val empty = C0.l_2.a
            // The setter is rebuilt only when composer.g(domainState) returns true or the stored
            // value is the sentinel empty. Otherwise the ValueSetter built earlier, bound to the
            // same holder, is reused.
            if (domainChanged || onDomainChange === empty) {
                onDomainChange = ValueSetter(domainState, 7)
                composer.g0(onDomainChange)
            }
            val setDomain = onDomainChange as (String) -> Unit
            composer.q(false)
            val label = StorefrontLambdas.domainLabel
            y0.v3_2.b(domain, setDomain, fieldModifier, editable, false, null, label, null, null, null, null, null, null,
                false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257456)
            composer.W(215012199)
            val viewModel = payload as StorefrontViewModel
            val uiState = host as StorefrontState
            val site = extra as StorefrontSite
            // The connect button appears only in editable panels. Its label depends on
            // site.customDomain: null or a blank value such as three spaces picks the connect
            // text, and any other value picks the update text.
            if (editable) {
                g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 10f))
                val customDomain = site.customDomain
                val buttonLabel =
                    if (customDomain != null && !customDomain.isBlank()) "Atualizar dominio" else "Conectar dominio"
                val saving = uiState.domainSaving
                composer.W(215021954)
                // The connect action captures viewModel, site and domainState, so it is rebuilt
                // when any of the three reports a change. DomainAction variant 1 backs this
                // button, and variant 2 backs the verify button further down.
                val changed = composer.i(viewModel) or composer.i(site) or composer.g(domainState)
                var onConnect = composer.M()
                if (changed || onConnect === empty) {
                    onConnect = DomainAction(viewModel, site, domainState, 1)
                    composer.g0(onConnect)
                }
                val connect = onConnect as () -> Unit
                composer.q(false)
                StorefrontComponents.LoadingButton(0, composer, buttonLabel, connect, saving)
            }
            composer.q(false)
            val record = uiState.dnsRecord
            composer.W(215033303)
            // The DNS record block is drawn whenever uiState.dnsRecord is non-null, whatever
            // editable is. That includes the verify button at its end, so the button's presence
            // depends on the record, not on editability.
            if (record != null) {
                val introSize = SpacingOutlines.heightGapFontSize(modifier, 10f, composer, 13)
                val semiBold = FontWeight.Medium
                y0.y5_2.b("Adicione este registro no seu provedor de DNS:", null, AppColors.textPrimary, introSize, null,
                    semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
                // The three DnsRecordRow calls always come in this order, type, host and value,
                // all taken from the same record.
                StorefrontComponents.DnsRecordRow("Tipo", record.type, composer, 6)
                StorefrontComponents.DnsRecordRow("Host / Nome", record.host, composer, 6)
                StorefrontComponents.DnsRecordRow("Valor", record.value, composer, 6)
                composer.W(215045021)
                val relativeHost = record.relativeHost
                // The relative-host hint is optional. It is built only for a non-null
                // record.relativeHost, by joining the fixed prefix, that name and the fixed suffix
                // through ComposeOutlines.concat3.
                if (relativeHost != null) {
                    val hint = ComposeOutlines.concat3(
                        "Alguns pain\u00e9is pedem s\u00f3 o nome relativo \u00e0 zona \u2014 nesse caso use ",
                        relativeHost,
                        " no campo Host.",
                    )
                    val hintSize = K5.D5_2.e(11)
                    val hintColor = AppColors.textSecondary
                    y0.y5_2.b(hint, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 2f, 0.0f, 0.0f, 13),
                        hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3504, 0, 131056)
                }
                composer.q(false)
                composer.W(215056889)
                val dnsMessage = uiState.dnsMessage
                // uiState.dnsMessage, when present, is drawn in the warning colour below the
                // record rows and any relative-host hint.
                if (dnsMessage != null) {
                    val messageSize = K5.D5_2.e(12)
                    val messageColor = AppColors.warning
                    y0.y5_2.b(dnsMessage, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 6f, 0.0f, 0.0f, 13),
                        messageColor, messageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3504, 0, 131056)
                }
                composer.q(false)
                g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                composer.W(491467809)
                // Verify is rebuilt on the same three inputs as connect. Both LoadingButton calls
                // get uiState.domainSaving as their last argument, so both follow one shared
                // saving flag.
                val verifyChanged = composer.i(viewModel) or composer.i(site) or composer.g(domainState)
                var onVerify = composer.M()
                if (verifyChanged || onVerify === empty) {
                    onVerify = DomainAction(viewModel, site, domainState, 2)
                    composer.g0(onVerify)
                }
                val verify = onVerify as () -> Unit
                composer.q(false)
                StorefrontComponents.LoadingButton(6, composer, "J\u00e1 criei, verificar", verify, uiState.domainSaving)
            }
            composer.q(false)
            val domainStatus = uiState.domainStatus
            // The status block depends only on uiState.domainStatus being non-null; neither
            // dnsRecord nor editable affects it.
            if (domainStatus != null) {
                g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 10f))
                val cnameTarget = domainStatus.cnameTarget
                composer.W(215076606)
                if (cnameTarget != null) {
                    StorefrontComponents.CopyableRow("CNAME", cnameTarget, composer, 6)
                    // The hint re-reads domainState.value with the same String cast. A blank value
                    // such as an empty string puts the generic placeholder into the sentence,
                    // while a value like abc is inserted as is.
                    val currentDomain = domainState.value as String
                    val hint = "Aponte um CNAME de " +
                        (if (currentDomain.isBlank()) "seu dominio" else currentDomain) +
                        " para " + cnameTarget + " no seu provedor de DNS."
                    val hintSize = K5.D5_2.e(11)
                    val hintColor = AppColors.textSecondary
                    y0.y5_2.b(hint, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 2f, 0.0f, 0.0f, 13),
                        hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3504, 0, 131056)
                }
                composer.q(false)
                // gap serves twice: as the vertical spacer above the status row and as the
                // horizontal spacer between the dot and the status text.
                val gap = 6f
                g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, gap))
                // status row: dot, text and check button
                val centerVertically = O0.b_2.j0
                // This block follows the sequence shared by every layout node in this class. The
                // policy is computed and composer.P and composer.n() are read, then composer.a0()
                // runs, then composer.m or composer.j0 depending on composer.O, then the four
                // C0.d_2.Y steps, with composer.q(true) after the children.
                val rowPolicy = g0.u0.b(Arrangement.Start, centerVertically, composer, 48)
                val keyHash = composer.P
                val locals = composer.n()
                val rowModifier = O0.a_2.d(composer, modifier)
                val nodeFactory = m1.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
                C0.d_2.Y(composer, locals, m1.j_2.e)
                val setKeyHash = m1.j_2.g
                if (composer.O || composer.M() != keyHash) {
                    ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                C0.d_2.Y(composer, rowModifier, m1.j_2.d)
                val rowScope = g0.x0_2.a
                // Active needs both fields to equal the exact string active. Status active with
                // sslStatus pending gives false, which selects the waiting text and the warning
                // colour. A differently cased Active also gives false.
                val active = domainStatus.status == "active" && domainStatus.sslStatus == "active"
                StorefrontComponents.StatusDot(0, composer, active)
                g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, gap))
                val statusText = if (active) "Ativo (DNS + SSL ok)" else "Aguardando propagacao DNS/SSL"
                val statusSize = K5.D5_2.e(12)
                y0.y5_2.b(statusText, null, if (active) AppColors.success else AppColors.warning, statusSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                g0.f_2.b(composer, rowScope.b(modifier, 1.0f, true))
                composer.W(-1718874631)
                // The check action depends only on viewModel and site. The button's third argument
                // is !uiState.statusChecking, so it becomes false while a check is running, and
                // the content is built from CheckStatusContent over uiState.
                val checkChanged = composer.i(viewModel) or composer.i(site)
                var onCheck = composer.M()
                if (checkChanged || onCheck === empty) {
                    onCheck = SiteAction(viewModel, site, 0)
                    composer.g0(onCheck)
                }
                val check = onCheck as () -> Unit
                composer.q(false)
                y0.x2_2.o(check, null, !uiState.statusChecking, null, null, null, null, null, null,
                    K0.f_2.b(1889889290, CheckStatusContent(19, uiState), composer), composer, 805306368, 506)
                composer.q(true)
            }
        }
        // Unit is returned on both the skip path and the drawing path, matching every other branch
        // of invoke.
        return Unit
    }

    /**
     * Dispatches on kind. rowScope, modifier and the sentinel empty are read once here and shared
     * by the branches that use them. Every branch yields Unit, and any kind other than 0 to 6
     * falls to the last branch, which expects the publish-controls field layout.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val rowScope = g0.x0_2.a
        val modifier = O0.n_2.Y
        val empty = C0.l_2.a
        return when (kind) {
            0 -> {
                val composer = p1 as C0.p_2
                // The low two bits of p2 decide whether composer.D() is even asked. p2 = 2 gives 2
                // and 3 = 2, so D() is consulted, while p2 = 0, 1 or 3 never equals 2 and the body
                // always runs. Every branch opens with this same test.
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // For kind 0, payload carries the reenvio change callback and host the other
                    // callback. They are passed to SyteNoSettingsItem in that order after
                    // editable.
                    val onReenvioChange = payload as () -> Unit
                    // state and extra must both be non-null Strings, or the cast fails before the
                    // item is drawn.
                    CartRecoverySettings.SyteNoSettingsItem(
                        state as String,
                        extra as String,
                        editable,
                        host as () -> Unit,
                        onReenvioChange,
                        composer,
                        0,
                    )
                }
                Unit
            }
            1 -> {
                val composer = p1 as C0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Field layout for kind 1: state is the chat id, extra holds the draft map,
                    // and host and payload are two further holders that are passed only to
                    // SendDraftAction.
                    val rascunhosMap = extra as C0.e0_2
                    val chatId = state as String
                    // sending needs a non-blank draft for this chat and nothing in progress
                    val podeEnviarMed = if (!editable) {
                        // The lookup is by chatId. A missing entry or a blank draft such as two
                        // spaces gives false, and a draft like ok gives true. With editable true
                        // the lookup is skipped entirely and the button's flag is false.
                        val draft = (rascunhosMap.value as Map<*, *>)[chatId] as CharSequence?
                        draft != null && !draft.isBlank()
                    } else {
                        false
                    }
                    composer.W(-785994680)
                    // Only chatId is checked for a change. As long as the id stays the same, the
                    // stored SendDraftAction keeps the map holder and the two holders it was first
                    // built with.
                    val changed = composer.g(chatId)
                    var onSend = composer.M()
                    if (changed || onSend === empty) {
                        onSend = SendDraftAction(chatId, rascunhosMap, host as C0.e0_2, payload as C0.e0_2, 7)
                        composer.g0(onSend)
                    }
                    val send = onSend as () -> Unit
                    composer.q(false)
                    y0.x2_2.o(send, null, podeEnviarMed, null, null, null, null, null, null, ChatLambdas.sendContent,
                        composer, 805306368, 506)
                }
                Unit
            }
            2 -> {
                val composer = p1 as C0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Example: if isValid accepts the value and editable is false, the button is
                    // enabled. With editable true it is disabled whatever the value is.
                    val enabled = FieldValidation.isValid(state as String) && !editable
                    val content = K0.f_2.b(
                        613591529,
                        SaveButtonContent(editable, extra as String, payload as String, 2),
                        composer,
                    )
                    // host is passed straight through as the click handler; the branch neither
                    // wraps it nor caches it.
                    y0.x2_2.o(host as () -> Unit, null, enabled, null, null, null, null, null, null, content, composer,
                        805306368, 506)
                }
                Unit
            }
            3 -> {
                val composer = p1 as C0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Field layout for kind 3: state is the refusal state, extra the view model,
                    // host the evidence button handler and payload the comment holder. A true
                    // editable turns off the reason rows, the comment field and the evidence
                    // button together.
                    val columnModifier = L5.y3_2.d(
                        androidx.compose.foundation.layout.c_2.i(modifier, 0.0f, 460f, 1),
                        L5.y3_2.c(composer),
                    )
                    val itemSpacing = 8f
                    val columnPolicy = g0.A_2.a(g0.n_2.h(itemSpacing), O0.b_2.l0, composer, 6)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = O0.a_2.d(composer, columnModifier)
                    val nodeFactory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = m1.j_2.f
                    C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = m1.j_2.e
                    C0.d_2.Y(composer, locals, setLocals)
                    val setKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(composer, materialized, setModifier)
                    val introSize = K5.D5_2.e(13)
                    val secondary = AppColors.textSecondary
                    // The intro text is drawn before the state checks, so it appears in the
                    // loading, error, empty and list cases alike.
                    y0.y5_2.b(
                        "Diga ao Mercado Livre o que h\u00e1 de errado com o produto devolvido. O mediador pode ser acionado.",
                        null, secondary, introSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3078, 0, 131058)
                    val refusal = state as ReturnRefusalUiState
                    val loading = refusal.loading
                    val centerVertically = O0.b_2.j0
                    val selectedId = refusal.selectedReasonId
                    // Exactly one of four views is drawn, in this priority: loading first, then
                    // error, then the empty-reasons message, then the reason list. For example,
                    // loading true with a non-null error shows only the loading row.
                    if (loading) {
                        composer.W(-1225314637)
                        val rowPolicy = g0.u0.b(Arrangement.Start, centerVertically, composer, 48)
                        val rowKeyHash = composer.P
                        val rowLocals = composer.n()
                        val rowModifier = O0.a_2.d(composer, modifier)
                        composer.a0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.j0()
                        }
                        C0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                        C0.d_2.Y(composer, rowLocals, setLocals)
                        if (composer.O || composer.M() != rowKeyHash) {
                            ComposeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        C0.d_2.Y(composer, rowModifier, setModifier)
                        y0.I3_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 16f), 0L, 2f, 0L, 0, composer,
                            390, 26)
                        y0.y5_2.b("Carregando os motivos\u2026", null, 0L,
                            GapOutlines.widthGapFontSize(modifier, itemSpacing, composer, 13), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
                        composer.q(true)
                        composer.q(false)
                    } else {
                        val error = refusal.error
                        val viewModel = extra as ReturnRefusalViewModel
                        if (error != null) {
                            composer.W(-1225302976)
                            composer.W(-1225300054)
                            // The retry action depends only on viewModel and is handed to
                            // ErrorBanner along with the error text.
                            val changed = composer.i(viewModel)
                            var onRetry = composer.M()
                            if (changed || onRetry === empty) {
                                onRetry = RetryAction(viewModel, 10)
                                composer.g0(onRetry)
                            }
                            val retry = onRetry as () -> Unit
                            composer.q(false)
                            ErrorMessages.ErrorBanner(error, null, retry, composer, 0, 2)
                            composer.q(false)
                        } else {
                            val reasons = refusal.reasons
                            if (reasons.isEmpty()) {
                                composer.W(670503347)
                                y0.y5_2.b(
                                    "O Mercado Livre n\u00e3o ofereceu motivos de recusa para esta devolu\u00e7\u00e3o.",
                                    null, secondary, K5.D5_2.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, composer, 3078, 0, 131058)
                                composer.q(false)
                            } else {
                                composer.W(670746604)
                                // There is one row per reason, in list order. The row click and
                                // the control inside it use ReasonAction variants 0 and 1 on the
                                // same viewModel and reason, and each is rebuilt when either input
                                // changes.
                                for (reason in reasons) {
                                    val rowBase = K5.S7_2.b(
                                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                                        RoundedCornerShape(itemSpacing.dp),
                                    )
                                    val enabled = !editable
                                    composer.W(-1375607480)
                                    val changed = composer.i(viewModel) or composer.g(reason)
                                    var onRowClick = composer.M()
                                    if (changed || onRowClick === empty) {
                                        onRowClick = ReasonAction(viewModel, reason, 0)
                                        composer.g0(onRowClick)
                                    }
                                    val selectRow = onRowClick as () -> Unit
                                    composer.q(false)
                                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                                        androidx.compose.foundation.a_2.f(rowBase, enabled, null, null, selectRow, 6),
                                        0.0f,
                                        2f,
                                        1,
                                    )
                                    val rowPolicy = g0.u0.b(Arrangement.Start, centerVertically, composer, 48)
                                    val rowKeyHash = composer.P
                                    val rowLocals = composer.n()
                                    val materializedRow = O0.a_2.d(composer, rowModifier)
                                    val rowNodeFactory = m1.j_2.b
                                    composer.a0()
                                    if (composer.O) {
                                        composer.m(rowNodeFactory)
                                    } else {
                                        composer.j0()
                                    }
                                    C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
                                    C0.d_2.Y(composer, rowLocals, m1.j_2.e)
                                    val rowSetKeyHash = m1.j_2.g
                                    if (composer.O || composer.M() != rowKeyHash) {
                                        ComposeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash,
                                            rowSetKeyHash)
                                    }
                                    C0.d_2.Y(composer, materializedRow, m1.j_2.d)
                                    // selected compares selectedId with reason.id exactly,
                                    // untrimmed. An id stored as R1 with trailing spaces never
                                    // marks a row, even though the evidence check below trims it
                                    // before its lookup.
                                    val selected = selectedId == reason.id
                                    composer.W(-1340752505)
                                    val radioChanged = composer.i(viewModel) or composer.g(reason)
                                    var onRadioClick = composer.M()
                                    if (radioChanged || onRadioClick === empty) {
                                        onRadioClick = ReasonAction(viewModel, reason, 1)
                                        composer.g0(onRadioClick)
                                    }
                                    val selectRadio = onRadioClick as () -> Unit
                                    composer.q(false)
                                    y0.K3_2.a(selected, selectRadio, null, enabled, null, null, composer, 0, 52)
                                    y0.y5_2.b(reason.label, null, 0L, K5.D5_2.e(13), null, null, null, 0L, null, null,
                                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                                    composer.q(true)
                                }
                                composer.q(false)
                            }
                        }
                    }
                    // The comment field shows payload's value, cast to String. Its TextSetter is
                    // created only when the stored value is the sentinel, with no change check, so
                    // it stays bound to the first holder seen at this position.
                    val commentState = payload as C0.e0_2
                    val comment = commentState.value as String
                    val fieldEnabled = !editable
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.W(-1225265793)
                    var onCommentChange = composer.M()
                    if (onCommentChange === empty) {
                        onCommentChange = TextSetter(commentState, 20)
                        composer.g0(onCommentChange)
                    }
                    val setComment = onCommentChange as (String) -> Unit
                    composer.q(false)
                    y0.v3_2.b(comment, setComment, fieldModifier, fieldEnabled, false, null, ReturnLambdas.commentLabel,
                        null, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null, null,
                        composer, 1573296, 805306368, 0, 7864240)
                    composer.W(-1225256958)
                    // selectedId is trimmed before the lookup, so R1 with surrounding spaces
                    // matches an entry R1 in EvidenceRules.reasonsRequiringEvidence. With nothing
                    // selected, trimmedId is null.
                    val trimmedId = selectedId?.trim()
                    val requiredReasons = EvidenceRules.reasonsRequiringEvidence
                    val needsEvidence = requiredReasons.contains(trimmedId)
                    val evidence = refusal.evidence
                    // The evidence block shows when the chosen reason requires evidence or when
                    // evidence already exists. The title tells the two cases apart by repeating
                    // the same trimmed lookup. Example: no selection and two evidence items give
                    // the generic title and two bullet lines.
                    if (needsEvidence || !evidence.isEmpty()) {
                        val title = if (requiredReasons.contains(selectedId?.trim())) {
                            "Este motivo exige foto ou documento como evid\u00eancia."
                        } else {
                            "Evid\u00eancias"
                        }
                        val titleSize = K5.D5_2.e(12)
                        val semiBold = FontWeight.Medium
                        y0.y5_2.b(title, null, ReturnColors.highlight, titleSize, null, semiBold, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
                        composer.W(-1225247100)
                        for (item in evidence) {
                            // Each evidence item becomes its own line, with
                            // ComposeOutlines.concat2 joining a bullet prefix and the item.
                            val line = ComposeOutlines.concat2("\u2022 ", item)
                            val lineSize = K5.D5_2.e(12)
                            y0.y5_2.b(line, null, AppColors.textSecondary, lineSize, null, null, null, 0L, null, null,
                                0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866)
                        }
                        composer.q(false)
                        val buttonContent = K0.f_2.b(2140520314, EvidenceButtonContent(refusal, 1), composer)
                        // The evidence button uses host as its handler and gets the same !editable
                        // flag as the comment field.
                        y0.x2_2.o(host as () -> Unit, null, fieldEnabled, null, null, null, null, null, null,
                            buttonContent, composer, 805306368, 506)
                    }
                    composer.q(false)
                    composer.W(-1225229694)
                    // A non-null refusal.message is drawn last, in ReturnColors.status, below both
                    // the evidence block and the comment field.
                    val message = refusal.message
                    if (message != null) {
                        val messageSize = K5.D5_2.e(13)
                        y0.y5_2.b(message, null, ReturnColors.status, messageSize, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                    }
                    composer.q(false)
                    composer.q(true)
                }
                Unit
            }
            4 -> {
                val composer = p1 as C0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val columnModifier = L5.y3_2.d(modifier, L5.y3_2.c(composer))
                    val columnPolicy = g0.A_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = O0.a_2.d(composer, columnModifier)
                    val nodeFactory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = m1.j_2.f
                    C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = m1.j_2.e
                    C0.d_2.Y(composer, locals, setLocals)
                    val setKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(composer, materialized, setModifier)
                    // Field layout for kind 4: state holds a NotificationsUiState, extra is the
                    // view model, host the NotificationPreferences and payload a Context for the
                    // quiet-hours card. uiState.value is read and cast twice, once for notice and
                    // once for catalog.
                    val uiState = state as C0.e0_2
                    val notice = (uiState.value as NotificationsUiState).notice
                    composer.W(1674733739)
                    val viewModel = extra as NotificationsViewModel
                    // The notice row appears only for a non-null notice. dismiss is passed only
                    // into the row modifier along with the background, so the Dispensar text has
                    // no handler of its own. The action depends only on viewModel.
                    if (notice != null) {
                        val noticeBase = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                            16f,
                            8f,
                        )
                        val corner = 12f
                        val noticeBackground = androidx.compose.foundation.a_2.b(
                            K5.S7_2.b(noticeBase, RoundedCornerShape(corner.dp)),
                            AppColors.noticeBackground,
                            V0.K_2.a,
                        )
                        composer.W(1160863208)
                        val changed = composer.i(viewModel)
                        var onDismiss = composer.M()
                        if (changed || onDismiss === empty) {
                            onDismiss = DismissNoticeAction(viewModel, 1)
                            composer.g0(onDismiss)
                        }
                        val dismiss = onDismiss as () -> Unit
                        composer.q(false)
                        val noticeModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.f(noticeBackground, false, null, null, dismiss, 7),
                            corner,
                            10f,
                        )
                        val centerVertically = O0.b_2.j0
                        val rowPolicy = g0.u0.b(Arrangement.Start, centerVertically, composer, 48)
                        val rowKeyHash = composer.P
                        val rowLocals = composer.n()
                        val materializedRow = O0.a_2.d(composer, noticeModifier)
                        composer.a0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.j0()
                        }
                        C0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                        C0.d_2.Y(composer, rowLocals, setLocals)
                        if (composer.O || composer.M() != rowKeyHash) {
                            ComposeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        C0.d_2.Y(composer, materializedRow, setModifier)
                        val noticeSize = K5.D5_2.e(13)
                        val noticeColor = AppColors.noticeText
                        y0.y5_2.b(notice, rowScope.b(modifier, 1.0f, true), noticeColor, noticeSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056)
                        y0.y5_2.b("Dispensar", null, noticeColor, K5.D5_2.e(13), null, FontWeight.SemiBold, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026)
                        composer.q(true)
                    }
                    composer.q(false)
                    // The sections follow a fixed order: general, quiet hours, per event or per
                    // catalog group, then per channel, and a 24 spacer ends the column. The
                    // general and channel cards both use PreferenceToggles, but through different
                    // constructors chosen by argument order.
                    SettingsSections.SectionTitle("Geral", composer, 6)
                    val preferences = host as NotificationPreferences
                    SettingsSections.SectionCard(
                        K0.f_2.b(1876503589, PreferenceToggles(editable, viewModel, preferences), composer),
                        composer,
                        6,
                    )
                    SettingsSections.SectionTitle("Hor\u00e1rio silencioso", composer, 6)
                    SettingsSections.SectionCard(
                        K0.f_2.b(
                            -1835902514,
                            QuietHoursContent(4, preferences, viewModel, payload as Context, editable),
                            composer,
                        ),
                        composer,
                        6,
                    )
                    val catalog = (uiState.value as NotificationsUiState).catalog
                    // A null catalog falls back to a single per-event card built from EventToggles
                    // over the whole state holder. Otherwise a group gets a title and card only
                    // when catalog.tiposDo(group.id) is non-empty. For example, groups A, B and C
                    // where B has no types render A and C only.
                    if (catalog == null) {
                        composer.W(379785914)
                        SettingsSections.SectionTitle("Por evento", composer, 6)
                        SettingsSections.SectionCard(
                            K0.f_2.b(-374789590, EventToggles(viewModel, uiState, 1), composer),
                            composer,
                            6,
                        )
                        composer.q(false)
                    } else {
                        composer.W(380423150)
                        for (group in catalog.grupos) {
                            val types = catalog.tiposDo(group.id)
                            if (!types.isEmpty()) {
                                SettingsSections.SectionTitle(group.rotulo, composer, 0)
                                SettingsSections.SectionCard(
                                    K0.f_2.b(-1048511180, PushTypeToggles(types, editable, viewModel, 5), composer),
                                    composer,
                                    6,
                                )
                            }
                        }
                        composer.q(false)
                    }
                    SettingsSections.SectionTitle("Por canal", composer, 6)
                    SettingsSections.SectionCard(
                        K0.f_2.b(1892152749, PreferenceToggles(preferences, editable, viewModel), composer),
                        composer,
                        6,
                    )
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 24f))
                    composer.q(true)
                }
                Unit
            }
            5 -> storefrontDomain(p1, p2)
            6 -> {
                val composer = p1 as C0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Field layout for kind 6 follows its dedicated constructor: state is the
                    // nullable error text, extra the storefront state, host the view model and
                    // payload the holder that the add-page action wraps.
                    val uiState = extra as StorefrontState
                    val pagesLoading = uiState.pagesLoading
                    val pages = uiState.pages
                    val errorMessage = state as String?
                    if (pagesLoading && pages.isEmpty()) {
                        composer.W(-1920812241)
                        val boxModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                            8f,
                        )
                        val boxPolicy = g0.t_2.e(O0.b_2.d0, false)
                        val keyHash = composer.P
                        val locals = composer.n()
                        val materialized = O0.a_2.d(composer, boxModifier)
                        val nodeFactory = m1.j_2.b
                        composer.a0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.j0()
                        }
                        C0.d_2.Y(composer, boxPolicy, m1.j_2.f)
                        C0.d_2.Y(composer, locals, m1.j_2.e)
                        val setKeyHash = m1.j_2.g
                        if (composer.O || composer.M() != keyHash) {
                            ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        C0.d_2.Y(composer, materialized, m1.j_2.d)
                        y0.I3_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 20f), 0L, 0.0f, 0L, 0, composer,
                            6, 30)
                        composer.q(true)
                        composer.q(false)
                    } else {
                        val viewModel = host as StorefrontViewModel
                        // The error is checked before emptiness, so an error with an empty list
                        // shows only the banner. Its retry is PagesAction variant 2 and depends
                        // only on viewModel.
                        if (errorMessage != null) {
                            composer.W(-1920628008)
                            composer.W(215140949)
                            val changed = composer.i(viewModel)
                            var onRetry = composer.M()
                            if (changed || onRetry === empty) {
                                onRetry = PagesAction(viewModel, 2)
                                composer.g0(onRetry)
                            }
                            val retry = onRetry as () -> Unit
                            composer.q(false)
                            ErrorMessages.ErrorBanner(errorMessage, null, retry, composer, 0, 2)
                            composer.q(false)
                        } else if (pages.isEmpty()) {
                            composer.W(-1920484974)
                            val emptySize = K5.D5_2.e(13)
                            y0.y5_2.b("Nenhuma pagina ainda.", null, AppColors.textSecondary, emptySize, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
                            composer.q(false)
                        } else {
                            composer.W(-1920363392)
                            // Every page row gets the same viewModel and editable flag, in list
                            // order.
                            for (page in pages) {
                                StorefrontComponents.PageRow(page, viewModel, editable, composer, 0)
                            }
                            composer.q(false)
                        }
                    }
                    // The add button depends only on errorMessage being null and editable being
                    // true, not on loading, so it also appears under the progress box. Its action
                    // is created once, from the sentinel check alone, and stays bound to the first
                    // payload holder.
                    if (errorMessage == null && editable) {
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                        composer.W(215156692)
                        var onAdd = composer.M()
                        if (onAdd === empty) {
                            onAdd = NewPageAction(payload as C0.e0_2, 11)
                            composer.g0(onAdd)
                        }
                        val addPage = onAdd as () -> Unit
                        composer.q(false)
                        StorefrontComponents.SecondaryButton(390, 2, composer, "Adicionar pagina", addPage, false)
                    }
                }
                Unit
            }
            else -> {
                val composer = p1 as C0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val centerVertically = O0.b_2.j0
                    val rowPolicy = g0.u0.b(Arrangement.Start, centerVertically, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = O0.a_2.d(composer, modifier)
                    val nodeFactory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
                    C0.d_2.Y(composer, locals, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)
                    // Field layout for the last branch: state is the site, extra the storefront
                    // state (read only when editable is true), host the view model and payload a
                    // Context for the open action.
                    val site = state as StorefrontSite
                    StorefrontComponents.PublishedBadge(0, composer, site.isPublished)
                    g0.f_2.b(composer, rowScope.b(modifier, 1.0f, true))
                    composer.W(491255838)
                    val context = payload as Context
                    // The open action is rebuilt when context or site changes, and unlike the
                    // buttons below it does not depend on editable.
                    val changed = composer.i(context) or composer.i(site)
                    var onOpen = composer.M()
                    if (changed || onOpen === empty) {
                        onOpen = SiteLinkAction(context, site, 1)
                        composer.g0(onOpen)
                    }
                    val openSite = onOpen as () -> Unit
                    composer.q(false)
                    y0.x2_2.i(openSite, null, false, null, null, StorefrontLambdas.openSiteContent, composer, 196608,
                        30)
                    composer.q(true)
                    composer.W(214864826)
                    val viewModel = host as StorefrontViewModel
                    // The publish toggle shows only when editable is true. Its label follows
                    // site.isPublished, with true picking the unpublish text, and it uses
                    // SiteAction variant 1 with extra's publishing flag as its loading argument.
                    if (editable) {
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                        val label = if (site.isPublished) "Despublicar" else "Publicar agora"
                        val publishing = (extra as StorefrontState).publishing
                        composer.W(214873589)
                        val publishChanged = composer.i(viewModel) or composer.i(site)
                        var onPublish = composer.M()
                        if (publishChanged || onPublish === empty) {
                            onPublish = SiteAction(viewModel, site, 1)
                            composer.g0(onPublish)
                        }
                        val togglePublish = onPublish as () -> Unit
                        composer.q(false)
                        StorefrontComponents.LoadingButton(0, composer, label, togglePublish, publishing)
                    }
                    composer.q(false)
                    // Regenerate needs both isPublished and editable, so a published site in a
                    // read-only view gets only the badge and the open button. It uses SiteAction
                    // variant 2; variant 0 is the status check in the domain panel, and all three
                    // variants take viewModel and site.
                    if (site.isPublished && editable) {
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                        composer.W(214881561)
                        val regenerateChanged = composer.i(viewModel) or composer.i(site)
                        var onRegenerate = composer.M()
                        if (regenerateChanged || onRegenerate === empty) {
                            onRegenerate = SiteAction(viewModel, site, 2)
                            composer.g0(onRegenerate)
                        }
                        val regenerate = onRegenerate as () -> Unit
                        composer.q(false)
                        StorefrontComponents.SecondaryButton(6, 2, composer, "Regenerar preview", regenerate, false)
                    }
                }
                Unit
            }
        }
    }
}

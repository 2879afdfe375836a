/*
 * Renders small pieces of screen content for many unrelated screens through one Function3 object.
 * invoke switches on kind, casts its three untyped arguments to a scope, a composer and an integer
 * flag value, and reads screen data only through state.value, cast to whatever type that branch
 * expects. Kinds 24 to 28 forward to private helpers with the same argument shape, and all other
 * kinds are handled inline. Callbacks handed to buttons are taken from composer.M() when possible
 * and rebuilt only on the conditions each branch checks. Kind 10 nests a second instance of this
 * class with kind 9, sharing the same state.
 */
package app.albetro.ui2

import account.profile.AccountStyleLambdas
import account.profile.OrganizationActions
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.ui.text.font.FontWeight
import app.access.screen2.EstadoDoFiltro
import app.albetro.actions.StateCallback
import app.albetro.dispatch.ManifestHelper
import app.albetro.dispatch.StateUpdater
import app.albetro.dispatch.StatusHolder
import app.albetro.dispatch.StatusKind
import app.albetro.finance.ContactNameLabel
import app.albetro.finance.FormatadorFinanceiro
import app.albetro.format.CurrencyFormatter
import app.albetro.labels.LabelContent
import app.albetro.model.CreateFormUiState
import app.albetro.model.ModelCallback
import app.albetro.model.ProductDetailUiState
import app.albetro.picking.PickCounts
import app.albetro.posvenda.FilterKind
import app.albetro.posvenda.FilterState
import app.albetro.promo.ListActions
import app.albetro.promo.ResultCard
import app.albetro.promo.StatusHelpers
import app.albetro.selection.IndexCallback
import app.ui.CancelReason
import app.albetro.model.NovoProdutoUiState
import app.albetro.support2.AutomationsContent
import app.albetro.support2.CadenceStepActions
import app.albetro.promo.PipelineScreensKt
import app.albetro.support2.ShareActions
import app.albetro.theme.AppColors
import app.cadences.jobs.CadenceDetailUiState
import app.cart.checkout.FecharPedidoUiState
import app.questions.state.QuestionsUiState
import app.ui.queue.QueueState
import automations.state.AutomationRunsUiState
import automations.state.AutomationsUiState
import automations.state.GrowthQRUiState
import automations.state.NodeHashUpdater
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// Composable content lambdas of several screens; [kind] selects the content and [state] holds what it reads.
class CheckoutContentLambda(@JvmField val state: C0.e0_2, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Shows a section title holding the number of cadence steps. For example, a steps list of 3
     * items gives "Steps (3)", and an empty list gives "Steps (0)".
     */
    private fun renderStepsHeader(scope: Any?, composer: Any?, changed: Any?) {
        val composer = composer as C0.p_2
        val changed = (changed as Number).toInt()
        // The skip test needs bit 0x10 set and bit 0x01 clear in changed. So 16 and 48 pass this
        // check but 17 does not. Only after it passes is composer.D() consulted, and when both
        // hold the helper calls composer.Q() and draws nothing.
        if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
            val stepItems =
                (state.value as CadenceDetailUiState).steps
            CadenceStepActions.sectionTitle("Steps (${stepItems.size})", composer, 0)
        }
    }

    /**
     * Hands the whole cadence detail state to cadenceSummary. This helper reads no field of it
     * itself.
     */
    private fun renderStepsSummary(scope: Any?, composer: Any?, changed: Any?) {
        val composer = composer as C0.p_2
        val changed = (changed as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
            CadenceStepActions.cadenceSummary(state.value as CadenceDetailUiState, composer, 0)
        }
    }

    /**
     * Same pattern as the steps header but counts enrollments. For example, 2 enrollments give
     * "Inscrições (2)".
     */
    private fun renderRegistrationsHeader(scope: Any?, composer: Any?, changed: Any?) {
        val composer = composer as C0.p_2
        val changed = (changed as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
            val registrationItems =
                (state.value as CadenceDetailUiState).enrollments
            CadenceStepActions.sectionTitle("Inscrições (${registrationItems.size})", composer, 0)
        }
    }

    /**
     * Shows a count of questions whose noun and color both depend on the current tab.
     */
    private fun renderQuestionsSummary(scope: Any?, composer: Any?, changed: Any?) {
        val composer = composer as C0.p_2
        val changed = (changed as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
            val current = state
            val tabName = (current.value as QuestionsUiState).tab
            val itemCount = (current.value as QuestionsUiState).count
            // Ordinals 0, 1 and 2 pick the noun family. A count of exactly 1 gives the singular
            // and any other count, including 0, gives the plural. For example, ordinal 1 with
            // count 3 gives "pendentes". An ordinal above 2 throws here, before the color is
            // chosen.
            val labelText = when (tabName.ordinal) {
                0 -> { if (itemCount == 1) "pergunta" else "perguntas" }
                1 -> { if (itemCount == 1) "pendente" else "pendentes" }
                2 -> { if (itemCount == 1) "respondida" else "respondidas" }
                else -> throw NoWhenBranchMatchedException()
            }
            // The count is read from state.value again rather than reusing itemCount. Both reads
            // go through the same local current.
            val itemCountValue = (current.value as QuestionsUiState).count
            // The color follows the same ordinal as the noun: accent for 0, warning for 1 and
            // success for 2.
            val countColor = when ((current.value as QuestionsUiState).tab.ordinal) {
                0 -> { AppColors.accent }
                1 -> { AppColors.warning }
                2 -> { AppColors.success }
                else -> throw NoWhenBranchMatchedException()
            }
            // countLabel receives the word, the number and the color as separate arguments,
            // together with a modifier built from modifierCompanion-like O0.n_2.Y at fraction
            // 1.0f.
            PipelineScreensKt.countLabel(
                labelText,
                itemCountValue,
                countColor,
                androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f),
                composer,
                3072,
            )
        }
    }

    /**
     * Draws the "Fechar pedido" heading and, beneath it, the customer's name when the order
     * preview has one.
     */
    private fun renderCloseOrderButton(scope: Any?, composer: Any?, changed: Any?) {
        val composer = composer as C0.p_2
        val changed = (changed as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
            val fontSize = K5.D5_2.e(20)
            val fontWeight = FontWeight.Bold
            y0.y5_2.b(
                "Fechar pedido", null, AppColors.textPrimary, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 200070, 0, 131026,
            )
            // The name is shown only when preview, cliente and nome are all non-null and nome has
            // a non-whitespace character. A nome of "  " leaves customerName null, so only the
            // heading is drawn.
            val currentPreview = (state.value as FecharPedidoUiState).preview
            var customerName = null as String?
            if (currentPreview != null) {
                val cliente = currentPreview.cliente
                if (cliente != null) {
                    val nome = cliente.nome
                    if (nome != null && !nome.isBlank()) {
                        customerName = nome
                    }
                }
            }
            // customerName stays null on every path that fails the checks above, so this single
            // test covers all of them.
            if (customerName != null) {
                ContactNameLabel.customerName(customerName, composer, 0)
            }
        }
    }

    /**
     * Only kinds 3 and 9 cast p1, to a segmented-row scope and to g0.Z_2 respectively; the other
     * inline branches ignore it. Every branch casts p2 and p3, so an argument of the wrong type
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // empty is compared by identity with composer.M() in kinds 3, 8, 9, 20 and 21 to decide
        // whether a new callback must be built.
        val empty = C0.l_2.a
        // modifierCompanion is the starting modifier for kinds 1, 2, 4, 7, 13 and the final
        // branch. Kind 6 reads O0.n_2.Y directly instead.
        val modifierCompanion = O0.n_2.Y
        when (this.kind) {
            // The button text depends on the dialog's result: a null result gives "Cancelar" and
            // any non-null result gives "Fechar".
            0 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    y0.y5_2.b(
                        if ((state.value as ActionDialogState).result == null) "Cancelar" else "Fechar",
                        null, 0L, K5.D5_2.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 131062,
                    )
                }
            }
            // While state holds true, an 18f-sized y0.I3_2.a element replaces the text. When it is
            // false, a bold "Concluir" is drawn instead.
            1 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                // state must hold a Boolean here; any other type throws on the cast.
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else if (state.value as Boolean) {
                    // Each path opens with composer.W using its own integer key and ends with
                    // composer.q(false).
                    composer.W(-806341393)
                    y0.I3_2.a(
                        androidx.compose.foundation.layout.c_2.o(modifierCompanion, 18f), 0L, 2f, 0L, 0, composer, 390, 26,
                    )
                    composer.q(false)
                } else {
                    composer.W(-806338566)
                    y0.y5_2.b(
                        "Concluir", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 196614, 0, 131038,
                    )
                    composer.q(false)
                }
            }
            // Draws exactly what kind 1 draws; only the integer keys passed to composer.W differ.
            2 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else if (state.value as Boolean) {
                    composer.W(1759992600)
                    y0.I3_2.a(
                        androidx.compose.foundation.layout.c_2.o(modifierCompanion, 18f), 0L, 2f, 0L, 0, composer, 390, 26,
                    )
                    composer.q(false)
                } else {
                    composer.W(1759995427)
                    y0.y5_2.b(
                        "Concluir", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 196614, 0, 131038,
                    )
                    composer.q(false)
                }
            }
            // Draws two segmented buttons, "Contato" at index 0 and "Empresa" at index 1.
            3 -> {
                val scope = p1 as SingleChoiceSegmentedButtonRowScope
                val composer = p2 as C0.p_2
                var changed = (p3 as Number).toInt()
                // When the low two bits of changed are 0, a bit derived from composer.g(scope) is
                // merged in: 4 if it returns true, otherwise 2. For example, changed 16 becomes 20
                // or 18.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(scope)) 4 else 2
                }
                // This skip test uses mask 0x13 and expects 18, meaning bits 0x10 and 0x02 set and
                // 0x01 clear. A value of 18 may skip, but 20 never does.
                if ((changed and 0x13) == 18 && composer.D()) { composer.Q() } else {
                    var index = 0
                    for (label in listOf("Contato", "Empresa")) {
                        val nextIndex = index + 1
                        // state holds the selected index as a Number. With state 1, only "Empresa"
                        // is selected; with a value outside 0 and 1, neither button is.
                        val selected = (state.value as Number).toInt() == index
                        composer.W(1752982190)
                        // The click callback is rebuilt when composer.e(index) returns true or
                        // composer.M() returns empty. Otherwise the stored IndexCallback is
                        // reused.
                        val indexChanged = composer.e(index)
                        var onClick = composer.M()
                        if (indexChanged || onClick === empty) {
                            // The new callback captures this iteration's index, so each button
                            // keeps its own index rather than the loop's final one.
                            onClick = IndexCallback(index, state, 3)
                            composer.g0(onClick)
                        }
                        val onClickAction = onClick as () -> Unit
                        composer.q(false)
                        // changed and 0xe passes only bits 0x02 to 0x08 of the flags on. For
                        // example, 18 and 0xe gives 2.
                        y0.b4_2.a(
                            scope, selected, onClickAction, y0.W3_2.d(index, 2, composer), null, false,
                            y0.W3_2.c(AppColors.accentContainer, AppColors.accent, 0L, 0L, 0L, composer, 4092),
                            null, null, null,
                            K0.f_2.b(246039269, LabelContent(label, 25), composer),
                            composer, changed and 0xe, 6,
                        )
                        // nextIndex was computed at the top of the loop body, so index grows by
                        // exactly one per label.
                        index = nextIndex
                    }
                }
            }
            // Shows a card holding the new-product success message and error message, each present
            // only when set.
            4 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    // The modifier chain is built from fillModifier outward. The corner value 14f
                    // is used both for the RoundedCornerShape and again as the argument to a_2.k.
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                    val corner = 14f
                    val padding = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(
                            K5.S7_2.b(fillModifier, RoundedCornerShape(corner.dp)),
                            AppColors.cardBackground,
                            V0.K_2.a,
                        ),
                        corner,
                    )
                    // columnPolicy, localMap and materialized are all computed before
                    // composer.a0(). They are then written with C0.d_2.Y under the m1.j_2 keys f,
                    // e and d, in that order.
                    val columnPolicy = g0.A_2.a(g0.n_2.h(4f), O0.b_2.l0, composer, 6)
                    val compoundHash = composer.P
                    val localMap = composer.n()
                    val materialized = O0.a_2.d(composer, padding)
                    val constructor = m1.j_2.b
                    composer.a0()
                    // composer.O chooses between composer.m(constructor) and composer.j0(). The
                    // writes that follow run on both paths.
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, columnPolicy, m1.j_2.f)
                    C0.d_2.Y(composer, localMap, m1.j_2.e)
                    val setHash = m1.j_2.g
                    // NodeHashUpdater.update runs when composer.O is true, or when composer.M()
                    // differs from the compoundHash read before the node calls began.
                    if (composer.O || composer.M() != compoundHash) {
                        NodeHashUpdater.update(compoundHash, composer, compoundHash, setHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)
                    // The success text is drawn only when non-null, in semibold at size 13 and in
                    // the success color.
                    val value = (state.value as NovoProdutoUiState).successMessage
                    composer.W(-1718907661)
                    // If both messages are set, both are drawn, success first and then error.
                    if (value != null) {
                        val fontSize = K5.D5_2.e(13)
                        val fontWeight = FontWeight.SemiBold
                        y0.y5_2.b(
                            value, null, AppColors.success, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 200064, 0, 131026,
                        )
                    }
                    composer.q(false)
                    // The error text is drawn only when non-null, in the danger color at size 12.
                    // Its group mirrors the success one, each with its own composer.W key and
                    // closing composer.q(false).
                    val productError = (state.value as NovoProdutoUiState).errorMessage
                    composer.W(-1718903057)
                    if (productError != null) {
                        val fontSize = K5.D5_2.e(12)
                        y0.y5_2.b(
                            productError, null, AppColors.danger, fontSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3456, 0, 131058,
                        )
                    }
                    composer.q(false)
                    // This composer.q(true) is the last call of the branch. It follows the
                    // composer.a0() call made before the node was set up.
                    composer.q(true)
                }
            }
            // The label is always "Cancelar venda". Its color is danger once a CancelReason is
            // chosen and textDisabled while state is null.
            5 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    y0.y5_2.b(
                        "Cancelar venda",
                        null,
                        (if ((state.value as CancelReason?) != null)
    AppColors.danger
else
    AppColors.textDisabled),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131066,
                    )
                }
            }
            // Builds "Pick list (a/b)", where each of picked() and total() first goes through
            // CurrencyFormatter.valueOr with "0" as the first argument.
            6 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    val text = "Pick list (" +
                        "${CurrencyFormatter.valueOr("0", (state.value as PickCounts).picked())}/" +
                        "${CurrencyFormatter.valueOr("0", (state.value as PickCounts).total())})"
                    val fontSize = K5.D5_2.e(13)
                    val fontWeight = FontWeight.SemiBold
                    // Despite the name accentColor, the value passed is textMuted.
                    val accentColor = AppColors.textMuted
                    val paddedModifier = androidx.compose.foundation.layout.a_2.o(O0.n_2.Y, 4f, 0.0f, 0.0f, 2f, 6)
                    y0.y5_2.b(
                        text, paddedModifier, accentColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200112, 0, 131024,
                    )
                }
            }
            // A null state shows the loading text in textMuted. Any non-null string is shown as it
            // is, in the danger color.
            7 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    val projection = state.value as String?
                    val projectionLabel = projection ?: "Carregando projeções…"
                    val fontSize = K5.D5_2.e(12)
                    val accentColor = (if (projection != null) AppColors.danger else AppColors.textMuted)
                    y0.y5_2.b(
                        projectionLabel, androidx.compose.foundation.layout.a_2.k(modifierCompanion, 4f), accentColor,
                        fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3120, 0, 131056,
                    )
                }
            }
            // The callback is built only when composer.M() returns empty; there is no change check
            // here. So the first StateCallback(state, 22) stays in use for as long as composer.M()
            // keeps returning it.
            8 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    composer.W(2072939563)
                    var callback = composer.M()
                    if (callback === empty) {
                        callback = StateCallback(state, 22)
                        composer.g0(callback)
                    }
                    val button = callback as () -> Unit
                    composer.q(false)
                    ListActions.actionItem(button, composer, 6)
                }
            }
            // Draws four stat tiles: "Chegadas", "A conferir", "A despachar" and "Coletas".
            9 -> {
                val dashboard = p1 as g0.Z_2
                val composer = p2 as C0.p_2
                var changed = (p3 as Number).toInt()
                // Same flag merge as kind 3, but composer.g is given the dashboard scope.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(dashboard)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.D()) { composer.Q() } else {
                    val statusHolder = state.value as StatusHolder
                    val section = StatusKind.PATIO
                    composer.W(659715881)
                    // composer.g(state) returning true forces a fresh StateCallback(state, 28).
                    // Otherwise the callback returned by composer.M() is reused.
                    val stateChanged = composer.g(state)
                    var dashboardName = composer.M()
                    if (stateChanged || dashboardName === empty) {
                        dashboardName = StateCallback(state, 28)
                        composer.g0(dashboardName)
                    }
                    val scope2 = dashboardName as () -> Unit
                    composer.q(false)
                    // The tile value is the text returned by sectionCount for the PATIO section,
                    // given the holder and this callback.
                    val arrivals = StatusHelpers.sectionCount(statusHolder, section, scope2)
                    // stableId keeps bits 0x02 to 0x08 of changed and sets 0x30. For example,
                    // changed 20 gives 4 or 0x30 = 52. The same value is passed to all four tiles.
                    val stableId = changed and 0xe or 0x30
                    ContactNameLabel.statTile(dashboard, "Chegadas", arrivals, 0L, null, null, null, composer, stableId, 60)
                    val windowItems = state.value as StatusHolder
                    val itemRevision = StatusKind.RECEBIMENTOS
                    composer.W(659720226)
                    val rowState = composer.g(state)
                    var action = composer.M()
                    if (rowState || action === empty) {
                        action = StateCallback(state, 29)
                        composer.g0(action)
                    }
                    val scope3 = action as () -> Unit
                    composer.q(false)
                    // The second tile counts RECEBIMENTOS and uses StateCallback(state, 29),
                    // rebuilt under the same conditions as the first tile's callback.
                    ContactNameLabel.statTile(
                        dashboard, "A conferir", StatusHelpers.sectionCount(windowItems, itemRevision, scope3),
                        0L, null, null, null, composer, stableId, 60,
                    )
                    val eligibleItems = state.value as StatusHolder
                    val rowKey = StatusKind.ELEGIVEIS
                    composer.W(659724264)
                    val changed2 = composer.g(state)
                    var lambdas = composer.M()
                    if (changed2 || lambdas === empty) {
                        // The third tile's callback is a StateUpdater(state, 0) rather than a
                        // StateCallback.
                        lambdas = StateUpdater(state, 0)
                        composer.g0(lambdas)
                    }
                    val scope4 = lambdas as () -> Unit
                    composer.q(false)
                    ContactNameLabel.statTile(
                        dashboard, "A despachar", StatusHelpers.sectionCount(eligibleItems, rowKey, scope4),
                        0L, null, null, null, composer, stableId, 60,
                    )
                    // "Coletas" shows a number only when falhas has no entry for either ROMANEIOS
                    // or COLETAS; an entry under either key shows "—" instead.
                    val statusIndex = if (!(state.value as StatusHolder).falhas.containsKey(StatusKind.ROMANEIOS)
                        && !(state.value as StatusHolder).falhas.containsKey(StatusKind.COLETAS)
                    ) {
                        // The total is the size of coletas plus the romaneios for which
                        // ManifestHelper.isColeta is true. For example, 3 coletas and 2 matching
                        // romaneios give formatarInteiro(5).
                        val manifestColetas = (state.value as StatusHolder).romaneios.count { ManifestHelper.isColeta(it) }
                        FormatadorFinanceiro.formatarInteiro((state.value as StatusHolder).coletas.size + manifestColetas)
                    } else {
                        "—"
                    }
                    ContactNameLabel.statTile(dashboard, "Coletas", statusIndex, 0L, null, null, null, composer, stableId, 60)
                }
            }
            // Passes a new instance with kind 9 and the same state to K0.f_2.b under key
            // 2088655435. The result becomes the content argument of GradeDeTiles.
            10 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    ContactNameLabel.GradeDeTiles(
                        K0.f_2.b(2088655435, CheckoutContentLambda(state, 9), composer),
                        composer,
                        6,
                    )
                }
            }
            // Shows the empty-list card for the after-sales list.
            11 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    // The general title appears only when busca is blank, somenteVencidos is false
                    // and filtro is TODAS. Any other combination gives "Nada com esse filtro".
                    val title = if ((state.value as FilterState).busca.isBlank()
                        && !(state.value as FilterState).somenteVencidos
                        && (state.value as FilterState).filtro == FilterKind.TODAS
                    ) {
                        "Nada a resolver no pós-venda"
                    } else {
                        "Nada com esse filtro"
                    }
                    // The message line appears only when somenteVencidos is true, and in that case
                    // the title is always the filter one.
                    val message = if ((state.value as FilterState).somenteVencidos) "Nenhum prazo vencido." else null
                    ResultCard.emptyCard(title, null, message, null, null, null, composer, 0, 58)
                }
            }
            // The text switches to "Carregando…" while more items load; otherwise it reads
            // "Mostrar mais prontos", in the accent color.
            12 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    val text = if ((state.value as QueueState).loadingMore) "Carregando…" else "Mostrar mais prontos"
                    y0.y5_2.b(
                        text, null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 384, 0, 131066,
                    )
                }
            }
            // While loadingMore is true, an 18f-sized y0.I3_2.a element is drawn; otherwise the
            // text "Carregar mais" is drawn.
            13 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    if ((state.value as AutomationRunsUiState).loadingMore) {
                        composer.W(2141478690)
                        y0.I3_2.a(
                            androidx.compose.foundation.layout.c_2.o(modifierCompanion, 18f), 0L, 0.0f, 0L, 0, composer, 6, 30,
                        )
                    } else {
                        composer.W(2141480701)
                        y0.y5_2.b(
                            "Carregar mais", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070,
                        )
                    }
                    // Both paths open with composer.W under their own keys and share this single
                    // composer.q(false).
                    composer.q(false)
                }
            }
            // overviewCard receives only the overview field of the automations state.
            14 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    AutomationsContent.overviewCard((state.value as AutomationsUiState).overview, composer, 0)
                }
            }
            // emptyHint receives 0, the composer and whether the automations list is empty, in
            // that order.
            15 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    AutomationsContent.emptyHint(
                        0,
                        composer,
                        (state.value as AutomationsUiState).automations.isEmpty(),
                    )
                }
            }
            // The text is "Gerando…" while a QR code is being generated and "Gerar QR" otherwise.
            16 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    val text = if ((state.value as GrowthQRUiState).generating) "Gerando…" else "Gerar QR"
                    y0.y5_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
            }
            // The text is "Criando…" while creating and "Criar" otherwise.
            17 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    val text = if ((state.value as CreateFormUiState).creating) "Criando…" else "Criar"
                    y0.y5_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
            }
            // true gives "Fechar" and false gives "Cancelar". This is the same pair as kind 0, but
            // decided by a plain Boolean state.
            18 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    val text = if (state.value as Boolean) "Fechar" else "Cancelar"
                    y0.y5_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
            }
            // The text is "Sincronizando..." while syncing and "Sincronizar" otherwise, in the
            // accent color at size 13.
            19 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    val text = if ((state.value as ProductDetailUiState).syncing) "Sincronizando..." else "Sincronizar"
                    val fontSize = K5.D5_2.e(13)
                    y0.y5_2.b(
                        text, null, AppColors.accent, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131058,
                    )
                }
            }
            // Shows a danger-colored "Excluir conta" row. Its ModelCallback(state, 10) is built
            // only when composer.M() returns empty.
            20 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    val icon = AccountStyleLambdas.deleteAccountIcon
                    val accentColor = AppColors.danger
                    composer.W(-1392450649)
                    var callback = composer.M()
                    if (callback === empty) {
                        callback = ModelCallback(state, 10)
                        composer.g0(callback)
                    }
                    val button = callback as () -> Unit
                    composer.q(false)
                    OrganizationActions.menuRow(icon, "Excluir conta", accentColor, false, button, composer, 28086, 0)
                }
            }
            // Same pattern as kind 20, with ModelCallback(state, 11) and a color argument of 0L
            // instead of danger.
            21 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    val icon = AccountStyleLambdas.devicesIcon
                    composer.W(-1392580509)
                    var callback = composer.M()
                    if (callback === empty) {
                        callback = ModelCallback(state, 11)
                        composer.g0(callback)
                    }
                    val button = callback as () -> Unit
                    composer.q(false)
                    OrganizationActions.menuRow(icon, "Este celular e aparelhos", 0L, false, button, composer, 24630, 12)
                }
            }
            // Hands only the filtro field of EstadoDoFiltro to filterSection.
            22 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    ShareActions.filterSection((state.value as EstadoDoFiltro).filtro, composer, 0)
                }
            }
            // The label is "Concluído" while state is true and "Reordenar" otherwise, at size 13.
            23 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    val text = if (state.value as Boolean) "Concluído" else "Reordenar"
                    y0.y5_2.b(
                        text, null, 0L, K5.D5_2.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 131062,
                    )
                }
            }
            // Kinds 24 to 28 forward all three arguments unchanged. Each helper runs its own skip
            // test.
            24 -> this.renderStepsHeader(p1, p2, p3)
            25 -> this.renderStepsSummary(p1, p2, p3)
            26 -> this.renderRegistrationsHeader(p1, p2, p3)
            27 -> this.renderQuestionsSummary(p1, p2, p3)
            28 -> this.renderCloseOrderButton(p1, p2, p3)
            else -> {
                // Every kind not matched above, including negative values and values past 28,
                // lands here and casts state to Boolean.
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) { composer.Q() } else {
                    composer.W(-371791059)
                    // The dark-colored progress element is drawn only while state is true. The
                    // label that follows, with its leading spaces, is drawn in both cases.
                    if (state.value as Boolean) {
                        val color = V0.t_2.d
                        y0.I3_2.a(
                            androidx.compose.foundation.layout.c_2.o(modifierCompanion, 18f), color, 2f, 0L, 0, composer, 438, 24,
                        )
                    }
                    // This composer.q(false) comes before the label, so the composer.W group
                    // opened above holds only the optional progress element.
                    composer.q(false)
                    y0.y5_2.b(
                        "  Registrar este aparelho", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070,
                    )
                }
            }
        }
    }

}

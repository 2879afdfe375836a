/*
 * Renders one of eight Compose bodies from a single Function3 object whose caseIndex picks the
 * branch in invoke: an audience footer row of buttons, a three-entry menu, a collaborator menu, a
 * collapsible section header, a candidate stage menu, a catalog item card, a padded lazy list and
 * an AI agent settings form. Each secondary constructor fixes caseIndex, except one that takes it
 * as a parameter, and stores its arguments in the six generic fields, so the same field means
 * different things in different cases. invoke casts p1, p2 and p3 to a scope, a composer and
 * change bits, may skip the body, and otherwise builds click actions, reusing a stored one unless
 * an input check reports a change.
 */
package app.albetro.ui2

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.text.font.FontWeight
import app.albetro.agents.AgentTexts
import app.albetro.buttons.SaveButtonContent
import app.albetro.catalog.ItemCards
import app.albetro.collaborators.CollaboratorMenuAction
import app.albetro.collaborators.CollaboratorsUiState
import app.albetro.collaborators.CollaboratorsViewModel
import app.albetro.common.CapturedAction
import app.albetro.common.DismissingAction
import app.albetro.common.StateLabelContent
import app.albetro.composeutil.CompositionHelpers
import app.albetro.dropdowns.CandidateMenuAction
import app.albetro.dropdowns.MenuTexts
import app.albetro.feature.recruitment.Candidate
import app.albetro.feature.recruitment.RecruitmentStage
import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.feature.settings.AiAgentSummary
import app.albetro.kiosk.KioskAction
import app.albetro.lists.ListScreenState
import app.albetro.menus.ToggleOptionText
import app.albetro.recruitmentui.RecruitmentTexts
import recruitment.RecruitmentViewModel
import app.albetro.recruitmentui.StageLabelContent
import app.albetro.requisicaoui.AcabouInfo
import app.albetro.requisicaoui.ItemAction
import app.albetro.requisicaoui.ItemCallback
import app.albetro.requisicaoui.ItemCardModel
import app.albetro.requisicaoui.ItemStepAction
import app.albetro.requisicaoui.RequisicaoQuantities
import app.albetro.requisicaoui.RequisicaoUiState
import app.albetro.requisicaoui.RequisicaoViewModel
import app.albetro.requisicaoui.TextUpdate
import app.albetro.sectionlist.SectionToggleAction
import app.albetro.sections.Section
import app.albetro.theme.AppColors
import app.albetro.widgets.MenuEntries
import java.util.ArrayList
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward

/**
 * Composable bodies of several screens, chosen by [caseIndex].
 */
class AudienceFooterItem private constructor(
    val caseIndex: Int,
    val callback: Any?,
    val stateHolder: Any?,
    val expanded: Boolean,
    val item: Any?,
    val value: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds the agent settings form, which the else branch renders: callback holds onSave,
     * stateHolder the name state, expanded the saving flag, item the summary and value the
     * greeting state. Because saving lands in expanded, the save button is disabled while it is
     * true.
     */
    constructor(
        nameState: C0.e0_2<*>,
        summary: AiAgentSummary,
        greetingState: C0.e0_2<*>,
        saving: Boolean,
        onSave: Function2<*, *, *>,
    ) : this(7, onSave, nameState, saving, summary, greetingState)

    /**
     * Builds the list box (case 6): stateHolder is the list state, item the screen state, value
     * firstState and callback secondState. Both states are forwarded to AudienceListContent in
     * that order.
     */
    constructor(
        listState: C0.e0_2<*>,
        screenState: ListScreenState,
        expanded: Boolean,
        firstState: C0.e0_2<*>,
        secondState: C0.e0_2<*>,
    ) : this(6, secondState, listState, expanded, screenState, firstState)

    /**
     * Passes caseIndex through unchanged and stores callback, state, viewModel and value in the
     * matching fields. Only cases 0 and 4 read this layout. Case 0 casts viewModel to
     * AudienceViewModel and value to String. Case 4 casts them to RecruitmentViewModel and
     * Candidate, and it casts callback to a list of stages.
     */
    constructor(
        viewModel: androidx.lifecycle.ViewModel,
        value: Any?,
        expanded: Boolean,
        callback: Any?,
        state: C0.e0_2<*>,
        caseIndex: Int,
    ) : this(caseIndex, callback, state, expanded, viewModel, value)

    /**
     * Builds the catalog item body (case 5): callback is the first click handler, stateHolder the
     * second, item the ui state and value the view model. expanded chooses the full card over the
     * list card.
     */
    constructor(
        state: RequisicaoUiState,
        viewModel: RequisicaoViewModel,
        onClick: Function1<*, *>,
        onSecondClick: Function1<*, *>,
        expanded: Boolean,
    ) : this(5, onClick, onSecondClick, expanded, state, viewModel)

    /**
     * Builds the three-entry menu (case 1): callback, item and value hold the first, second and
     * third actions. stateHolder is the menu state given to every DismissingAction, and expanded
     * feeds the second entry's label.
     */
    constructor(
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        onThird: () -> Unit,
        menuState: C0.e0_2<*>,
        expanded: Boolean,
    ) : this(1, onFirst, menuState, expanded, onSecond, onThird)

    /**
     * Builds the section header (case 3): callback holds the section, stateHolder the entry list
     * whose size appears in the label, item the toggle handler and value the title.
     */
    constructor(
        onToggle: Function1<*, *>,
        section: Section,
        title: String,
        entries: ArrayList<*>,
        expanded: Boolean,
    ) : this(3, section, entries, expanded, onToggle, title)

    /**
     * Builds the collaborator menu (case 2): kioskEnabled lands in expanded and decides whether
     * the kiosk entry is shown. callback is the view model, item the kiosk handler, and value the
     * ui state whose isRestricted flag hides the other two entries.
     */
    constructor(
        kioskEnabled: Boolean,
        onOpenKiosk: Function1<*, *>,
        uiState: CollaboratorsUiState,
        viewModel: CollaboratorsViewModel,
        menuState: C0.e0_2<*>,
    ) : this(2, viewModel, menuState, kioskEnabled, onOpenKiosk, uiState)

    /**
     * p1 is the scope, or the catalog item in case 5, p2 is the composer and p3 holds the change
     * bits as a Number. The cast types differ by branch, so arguments must match caseIndex, or a
     * cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Every branch uses this as a reference value: a stored action that is identical to it
        // counts as absent, and a new action is built in its place.
        val empty = C0.l_2.a

        when (caseIndex) {

            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the masked bits equal 16 and composer.D() is true.
                // For example, changed 16 gives 0x11 and 16 = 16, so it may skip, while changed 17
                // gives 17 and always runs the body.
                if ((0x11 and changed) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val modifier = O0.n_2.Y
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 24f, 7
                    )
                    val rowPolicy = g0.u0.b(g0.n_2.h(8f), O0.b_2.i0, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = O0.a_2.d(composer, rowModifier)
                    val factory = m1.j_2.b
                    // Emit the row node, then apply its measure policy, locals and modifier.
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
                    C0.d_2.Y(composer, localMap, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    // applyKeyHash runs when composer.O is true or the stored value differs from
                    // keyHash; when neither holds, that step is left out.
                    if (composer.O || composer.M() != keyHash) {
                        CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)
                    val rowScope = g0.x0_2.a
                    composer.W(2032052254)
                    val state = stateHolder as C0.e0_2<*>
                    // The weighted save button appears only while result is null; once a result
                    // exists, the row holds only the second button. Both buttons read isSaving, so
                    // both are disabled while it is true.
                    if ((state.value as AudienceUiState).result == null) {
                        val enabled = !(state.value as AudienceUiState).isSaving
                        val weighted = rowScope.b(modifier, 1.0f, true)
                        composer.W(2032054289)
                        val viewModel = item as AudienceViewModel
                        val changedViewModel = composer.i(viewModel)
                        val text = value as String
                        // The stored AudienceSaveAction is rebuilt when the view model, text or
                        // expanded check reports a change, or when the stored value is still the
                        // empty marker; otherwise the same object goes to the button again.
                        val invalid = changedViewModel or composer.g(text) or composer.h(expanded)
                        var action = composer.M()
                        if (invalid || action === empty) {
                            action = AudienceSaveAction(viewModel, text, expanded)
                            composer.g0(action)
                        }
                        composer.q(false)
                        y0.x2_2.b(
                            action as () -> Unit, weighted, enabled, null, null, null, null, null, null,
                            K0.f_2.b(-165309478, StateLabelContent(state, 27), composer), composer, 805306368, 504
                        )
                    }
                    // This q(false) pairs with the W(2032052254) above and runs whether or not the
                    // save button was shown, so the W and q calls stay balanced on both paths.
                    composer.q(false)
                    val enabled = !(state.value as AudienceUiState).isSaving
                    val contentPadding = androidx.compose.material3.ButtonDefaults
                    val colors = y0.H_2.a(AppColors.buttonContainer, AppColors.textPrimary, composer, 12)
                    val label = K0.f_2.b(1461820543, StateLabelContent(state, 28), composer)
                    // The second button always appears and gets callback directly, with no stored
                    // wrapper, and it uses the AppColors container and text colors.
                    y0.x2_2.b(
                        callback as () -> Unit, null, enabled, null, colors, null, null, null, null, label,
                        composer, 805306368, 490
                    )
                    // Closes the row node emitted by the a0() above, after both buttons have been
                    // added as its children.
                    composer.q(true)
                }
            }

            1 -> {
                val columnScope = p1 as g0.D_2
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The three entries come in a fixed order. The first and third labels are
                    // plain texts, and the second is a composable label built from expanded. Each
                    // click goes through its own DismissingAction with the shared menuState and is
                    // stored separately, so a change to one action rebuilds only its own wrapper.
                    val firstText = MenuTexts.firstOptionText
                    composer.W(911092529)
                    val firstAction = callback as () -> Unit
                    val changedFirst = composer.g(firstAction)
                    var firstClick = composer.M()
                    val menuState = stateHolder as C0.e0_2<*>
                    if (changedFirst || firstClick === empty) {
                        firstClick = DismissingAction(firstAction, menuState, 15)
                        composer.g0(firstClick)
                    }
                    composer.q(false)
                    y0.t_2.b(
                        firstText, firstClick as () -> Unit, null, null, null, false, null, null, null,
                        composer, 6, 508
                    )
                    // ToggleOptionText receives expanded, so the second label follows the current
                    // flag.
                    val toggleText = K0.f_2.b(-598730109, ToggleOptionText(expanded, 5), composer)
                    composer.W(911098035)
                    val secondAction = item as () -> Unit
                    val changedSecond = composer.g(secondAction)
                    var secondClick = composer.M()
                    if (changedSecond || secondClick === empty) {
                        secondClick = DismissingAction(secondAction, menuState, 16)
                        composer.g0(secondClick)
                    }
                    composer.q(false)
                    y0.t_2.b(
                        toggleText, secondClick as () -> Unit, null, null, null, false, null, null, null,
                        composer, 6, 508
                    )
                    val thirdText = MenuTexts.thirdOptionText
                    composer.W(911101683)
                    val thirdAction = value as () -> Unit
                    val changedThird = composer.g(thirdAction)
                    var thirdClick = composer.M()
                    if (changedThird || thirdClick === empty) {
                        thirdClick = DismissingAction(thirdAction, menuState, 17)
                        composer.g0(thirdClick)
                    }
                    composer.q(false)
                    y0.t_2.b(
                        thirdText, thirdClick as () -> Unit, null, null, null, false, null, null, null,
                        composer, 6, 508
                    )
                }
            }

            2 -> {
                val columnScope = p1 as g0.D_2
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(1229179688)
                    val menuState = stateHolder as C0.e0_2<*>
                    // The kiosk entry appears only when kioskEnabled, stored in expanded, is true;
                    // its KioskAction wraps the handler together with the menu state.
                    if (expanded) {
                        composer.W(1229181021)
                        val onOpenKiosk = item as Function1<*, *>
                        val changedKiosk = composer.g(onOpenKiosk)
                        var kioskClick = composer.M()
                        if (changedKiosk || kioskClick === empty) {
                            kioskClick = KioskAction(onOpenKiosk, menuState, 10)
                            composer.g0(kioskClick)
                        }
                        composer.q(false)
                        MenuEntries.menuEntry(6, composer, "Abrir quiosque", kioskClick as () -> Unit)
                    }
                    composer.q(false)
                    // When isRestricted is true, neither the integrity check entry nor the new
                    // collaborator entry is shown. If the kiosk flag is also false, the menu has
                    // no entries.
                    if (!(value as CollaboratorsUiState).isRestricted) {
                        composer.W(1229185816)
                        val viewModel = callback as CollaboratorsViewModel
                        val changedViewModel = composer.i(viewModel)
                        var checkClick = composer.M()
                        if (changedViewModel || checkClick === empty) {
                            checkClick = CollaboratorMenuAction(viewModel, menuState, 0)
                            composer.g0(checkClick)
                        }
                        composer.q(false)
                        MenuEntries.menuEntry(6, composer, "Verificar integridade", checkClick as () -> Unit)
                        composer.W(1229188973)
                        // The second entry checks the same view model again and stores its own
                        // CollaboratorMenuAction with a different variant, so the two entries
                        // never share a wrapper.
                        val changedAgain = composer.i(viewModel)
                        var newClick = composer.M()
                        if (changedAgain || newClick === empty) {
                            newClick = CollaboratorMenuAction(viewModel, menuState, 1)
                            composer.g0(newClick)
                        }
                        composer.q(false)
                        MenuEntries.menuEntry(6, composer, "Novo colaborador", newClick as () -> Unit)
                    }
                }
            }

            3 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val modifier = O0.n_2.Y
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.W(100770526)
                    val onToggle = item as Function1<*, *>
                    val changedToggle = composer.g(onToggle)
                    val section = callback as Section
                    // The toggle action is rebuilt when either the handler or the section reports
                    // a change. It is then passed into the modifier chain of the full-width row
                    // rather than to the icon.
                    val invalid = changedToggle or composer.g(section)
                    var toggleClick = composer.M()
                    if (invalid || toggleClick === empty) {
                        toggleClick = SectionToggleAction(10, section, onToggle)
                        composer.g0(toggleClick)
                    }
                    composer.q(false)
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.f(fullWidth, false, null, null, toggleClick as () -> Unit, 7),
                        12f, 10f
                    )
                    val centerVertically = O0.b_2.j0
                    val rowPolicy = g0.u0.b(Arrangement.Start, centerVertically, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = O0.a_2.d(composer, rowModifier)
                    val factory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
                    C0.d_2.Y(composer, localMap, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)
                    val rowScope = g0.x0_2.a
                    // Label example: title "Tasks" with 3 entries gives "Tasks (3)", and an empty
                    // list gives "Tasks (0)".
                    val count = (stateHolder as ArrayList<*>).size
                    val title = value as String
                    val label = "$title ($count)"
                    val fontSize = K5.D5_2.e(13)
                    val weight = FontWeight.SemiBold
                    val color = AppColors.textSecondary
                    y0.y5_2.b(
                        label, rowScope.b(modifier, 1.0f, true), color, fontSize, null, weight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024
                    )
                    // The icon and its description both follow expanded. When expanded is true,
                    // the branch shows an up arrow described as "Recolher " plus the title;
                    // otherwise it shows a down arrow described as "Abrir " plus the title.
                    y0.j2_2.a(
                        if (expanded) Icons.Filled.ArrowUpward else Icons.Filled.ArrowDownward,
                        (if (expanded) "Recolher " else "Abrir ") + title, null, color, composer, 0, 4
                    )
                    // Closes the header row node, after the label and the icon have been added to
                    // it.
                    composer.q(true)
                }
            }

            4 -> {
                val columnScope = p1 as g0.D_2
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val headerText = RecruitmentTexts.menuHeader
                    composer.W(1910354228)
                    val viewModel = item as RecruitmentViewModel
                    val changedViewModel = composer.i(viewModel)
                    val candidate = value as Candidate
                    // The header action is keyed on both the view model and the candidate, so
                    // switching to another candidate rebuilds it. The header entry gets !expanded
                    // in the same argument slot where the stage entries pass false.
                    val invalid = changedViewModel or composer.g(candidate)
                    var headerClick = composer.M()
                    val menuState = stateHolder as C0.e0_2<*>
                    if (invalid || headerClick === empty) {
                        headerClick = CandidateMenuAction(viewModel, candidate, menuState, 24)
                        composer.g0(headerClick)
                    }
                    composer.q(false)
                    y0.t_2.b(
                        headerText, headerClick as () -> Unit, null, null, null, !expanded, null, null, null,
                        composer, 6, 476
                    )
                    // Every stage except the candidate's current one.
                    val otherStages = ArrayList<RecruitmentStage>()
                    val iterator = (callback as List<*>).iterator()
                    while (iterator.hasNext()) {
                        val stage = iterator.next() as RecruitmentStage
                        // Example: stages with ids 1, 2 and 3 and a candidate stageId of 2 leave
                        // entries for 1 and 3 in list order. If every stage matches, only the
                        // header entry remains.
                        if (stage.id != candidate.stageId) {
                            otherStages.add(stage)
                        }
                    }
                    for (stage in otherStages) {
                        val stageText = K0.f_2.b(1102163003, StageLabelContent(stage, 0), composer)
                        composer.W(1264123797)
                        // Each stage gets its own CapturedAction holding the view model,
                        // candidate, stage and menu state. It is rebuilt when any of the three
                        // checks reports a change, and the W key is the same on every pass of the
                        // loop.
                        val invalidStage = composer.i(viewModel) or composer.g(candidate) or composer.g(stage)
                        var stageClick = composer.M()
                        if (invalidStage || stageClick === empty) {
                            stageClick = CapturedAction(viewModel, candidate, stage, menuState, 12)
                            composer.g0(stageClick)
                        }
                        composer.q(false)
                        y0.t_2.b(
                            stageText, stageClick as () -> Unit, null, null, null, false, null, null, null,
                            composer, 6, 508
                        )
                    }
                }
            }

            5 -> {
                val catalogItem = p1 as ItemDoCatalogo
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                // Case 5 derives dirty itself: if bits 6 are clear, it adds 4 when the catalog
                // item check reports a change and 2 otherwise. Example: changed 16 with no change
                // gives 18, and 18 and 0x13 = 18, so it may skip. Changed 0 with a change gives 4,
                // which never skips.
                val dirty = if ((6 and changed) == 0) changed or (if (composer.g(catalogItem)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.D()) {
                    composer.Q()
                } else {
                    val state = item as RequisicaoUiState
                    val displayName = state.displayName(catalogItem)
                    // A blank photo falls back to the product's known photo.
                    var foto = catalogItem.foto
                    if (foto != null) {
                        if (foto.isBlank()) {
                            foto = null
                        }
                        if (foto == null) {
                            foto = state.photosByProduct[catalogItem.productId] as String?
                        }
                    } else {
                        // A null foto also falls back. The map lookup may itself give null, and
                        // then the card gets no photo.
                        foto = state.photosByProduct[catalogItem.productId] as String?
                    }
                    val productId = catalogItem.productId
                    val selectedId = state.selectedProductId
                    // selected is true only when a product is selected and its id equals this
                    // item's id; a null selectedProductId never matches.
                    val selected = selectedId != null && selectedId == productId
                    // Unlike the other branches, case 5 builds its ItemCallback, ItemAction and
                    // ItemStepAction objects fresh on every run instead of storing them.
                    val onClick = ItemCallback(callback as Function1<*, *>, catalogItem, 0)
                    val defaults = RequisicaoQuantities.defaults
                    val quantity = RequisicaoQuantities.quantityFor(catalogItem.productId, state.quantities)
                    val viewModel = value as RequisicaoViewModel
                    val firstAction = ItemAction(viewModel, catalogItem, 0)
                    val secondAction = ItemAction(viewModel, catalogItem, 1)
                    val firstStep = ItemStepAction(viewModel, catalogItem, 0)
                    val secondStep = ItemStepAction(viewModel, catalogItem, 1)
                    val onSecondClick = ItemCallback(stateHolder as Function1<*, *>, catalogItem, 1)
                    val purchaseOverrides = state.purchaseOverrides
                    // containsKey is used rather than a null test, so an override entry mapped to
                    // null still replaces catalogItem.compra and yields null.
                    val compra = if (purchaseOverrides.containsKey(catalogItem.productId)) {
                        purchaseOverrides[catalogItem.productId] as String?
                    } else {
                        catalogItem.compra
                    }
                    // daCasa must be exactly true; null or false leaves daCasaAction null.
                    val daCasaAction = if (catalogItem.daCasa == true) ItemAction(viewModel, catalogItem, 2) else null
                    // acabou is null when the product has no entry in outOfStock.
                    val acabou = state.outOfStock[catalogItem.productId] as AcabouInfo?
                    val undoAcabou = viewModel::desfazerAcabou
                    val lastAction = ItemAction(viewModel, catalogItem, 3)
                    val model = ItemCardModel(
                        catalogItem, displayName, foto, selected, onClick, quantity, firstAction, secondAction,
                        firstStep, secondStep, onSecondClick, compra, daCasaAction, acabou, undoAcabou, lastAction
                    )
                    // expanded picks itemCard over itemListCard. Each call runs under its own W
                    // key, and the shared q(false) below closes whichever one was opened.
                    if (expanded) {
                        composer.W(-534387836)
                        ItemCards.itemCard(model, composer, 0)
                    } else {
                        composer.W(-534387067)
                        ItemCards.itemListCard(model, composer, 0)
                    }
                    composer.q(false)
                }
            }

            6 -> {
                val boxScope = p1 as g0.x_2
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The box is filled with a lazy list that gets the same padding of 16 on all
                    // four sides and spacing built from 12.
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val padding = 16f
                    val contentPadding = g0.p0_2(padding, padding, padding, padding)
                    val spacing = g0.n_2.h(12f)
                    composer.W(-664979308)
                    val listState = stateHolder as C0.e0_2<*>
                    val changedState = composer.g(listState)
                    val screenState = item as ListScreenState
                    // The stored content lambda is rebuilt when listState, screenState or expanded
                    // reports a change. It also captures firstState and secondState, which come in
                    // as value and callback.
                    val invalid = changedState or composer.i(screenState) or composer.h(expanded)
                    var content = composer.M()
                    if (invalid || content === empty) {
                        content = AudienceListContent(
                            listState, screenState, expanded, value as C0.e0_2<*>, callback as C0.e0_2<*>
                        )
                        composer.g0(content)
                    }
                    composer.q(false)
                    G.o_2.a(
                        fillMaxSize, null, contentPadding, false, spacing, null, null, false,
                        content as (Any?) -> Unit, composer, 24966, 234
                    )
                }
            }

            else -> {
                val columnScope = p1 as g0.D_2
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // This branch builds the settings form column with spacing built from 14. Its
                    // first child is a header row with an optional emoji and the agent name. Then
                    // come the name field with its hint, the optional greeting field with its
                    // hint, and a full-width save button.
                    val modifier = O0.n_2.Y
                    val columnModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 20f, 0.0f, 2
                        ),
                        0.0f, 0.0f, 0.0f, 28f, 7
                    )
                    val columnPolicy = g0.A_2.a(g0.n_2.h(14f), O0.b_2.l0, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = O0.a_2.d(composer, columnModifier)
                    val factory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    // The setter references are kept in locals so that the nested header row below
                    // reuses the same policy, locals, key hash and modifier setters and the same
                    // factory.
                    val setPolicy = m1.j_2.f
                    C0.d_2.Y(composer, columnPolicy, setPolicy)
                    val setLocals = m1.j_2.e
                    C0.d_2.Y(composer, localMap, setLocals)
                    val setKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(composer, materialized, setModifier)
                    val centerVertically = O0.b_2.j0
                    val rowPolicy = g0.u0.b(Arrangement.Start, centerVertically, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = O0.a_2.d(composer, modifier)
                    // The second node is the header row nested inside the column, set up in the
                    // same order of steps as the column above.
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, rowPolicy, setPolicy)
                    C0.d_2.Y(composer, rowLocals, setLocals)
                    if (composer.O || composer.M() != rowKeyHash) {
                        CompositionHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, rowModifier, setModifier)
                    val summary = item as AiAgentSummary
                    val emoji = summary.emoji
                    composer.W(1943718139)
                    // The emoji is drawn only when it is non-null, at size 22, with a trailing
                    // spacing value of 8 before the title.
                    if (emoji != null) {
                        val emojiSize = K5.D5_2.e(22)
                        y0.y5_2.b(
                            emoji, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 8f, 0.0f, 11), 0L,
                            emojiSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120,
                            0, 131060
                        )
                    }
                    composer.q(false)
                    val name = summary.name
                    // A null name shows "Agente" in the header; the name field below still shows
                    // the value of nameState, not this fallback.
                    val title = name ?: "Agente"
                    val titleSize = K5.D5_2.e(18)
                    val titleWeight = FontWeight.Bold
                    y0.y5_2.b(
                        title, null, AppColors.textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200064, 0, 131026
                    )
                    // This q(true) ends the header row, so the fields after it become children of
                    // the column and not of the row.
                    composer.q(true)
                    val nameState = stateHolder as C0.e0_2<*>
                    val nameValue = nameState.value as String
                    val nameModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.W(573397118)
                    val changedName = composer.g(nameState)
                    var onNameChange = composer.M()
                    // The TextUpdate bound to nameState is stored and rebuilt only when the
                    // nameState check reports a change or nothing has been stored yet.
                    if (changedName || onNameChange === empty) {
                        onNameChange = TextUpdate(nameState, 28)
                        composer.g0(onNameChange)
                    }
                    composer.q(false)
                    y0.t5_2.a(
                        nameValue, onNameChange as (Any?) -> Unit, nameModifier, false, false, null,
                        AgentTexts.nameLabel, AgentTexts.namePlaceholder, null, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 8257336
                    )
                    val hintSize = K5.D5_2.e(11)
                    val hintColor = AppColors.textSecondary
                    y0.y5_2.b(
                        "Como o agente se apresenta nas conversas.", null, hintColor, hintSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
                    )
                    composer.W(573411607)
                    val temSaudacao = summary.temSaudacao
                    val greetingState = value as C0.e0_2<*>
                    // The greeting field and its hint appear only when temSaudacao is true.
                    // greetingState is still read from value and captured by the save action
                    // either way.
                    if (temSaudacao) {
                        val greetingValue = greetingState.value as String
                        val greetingModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        composer.W(573416068)
                        val changedGreeting = composer.g(greetingState)
                        var onGreetingChange = composer.M()
                        if (changedGreeting || onGreetingChange === empty) {
                            onGreetingChange = TextUpdate(greetingState, 29)
                            composer.g0(onGreetingChange)
                        }
                        composer.q(false)
                        y0.t5_2.a(
                            greetingValue, onGreetingChange as (Any?) -> Unit, greetingModifier, false, false, null,
                            AgentTexts.greetingLabel, null, null, null, null, null, null, false, null, null, null,
                            false, 0, 3, null, null, null, composer, 1573248, 805306368, 0, 7864248
                        )
                        y0.y5_2.b(
                            "Sauda\u00e7\u00e3o do copiloto no painel de IA.", null, hintColor, K5.D5_2.e(11), null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
                        )
                    }
                    // This q(false) closes the W(573411607) above on both paths, whether or not
                    // the greeting field was shown.
                    composer.q(false)
                    // Here expanded holds the saving flag, so the save button is disabled while it
                    // is true.
                    val enabled = !expanded
                    val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.W(573431252)
                    val onSave = callback as Function2<*, *, *>
                    // The save action is rebuilt when onSave, either state or the summary reports
                    // a change. CapturedAction receives all four, including the states themselves
                    // rather than their current strings.
                    val invalid = composer.g(onSave) or composer.g(nameState) or composer.g(greetingState) or
                        composer.g(summary)
                    var saveClick = composer.M()
                    if (invalid || saveClick === empty) {
                        saveClick = CapturedAction(onSave, nameState, greetingState, summary, 21)
                        composer.g0(saveClick)
                    }
                    composer.q(false)
                    y0.x2_2.b(
                        saveClick as () -> Unit, buttonModifier, enabled, null, null, null, null, null, null,
                        K0.f_2.b(-1682046888, SaveButtonContent(expanded, 25), composer), composer, 805306416, 504
                    )
                    // Closes the column node emitted by the first a0() in this branch, after the
                    // save button has been added as its last child.
                    composer.q(true)
                }
            }
        }
    }
}

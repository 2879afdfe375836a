/*
 * Renders one of many small UI fragments, picked by an index fixed at construction, each reading
 * from or writing to the single state holder given to the constructor. The object is itself a
 * two-argument function: the first argument must be a UiComposer and the second a Number carrying
 * change flags. invoke routes to the fragment for its index, hands 28 to renderPanel, and sends
 * any index outside 0 to 28 to a column holding a note and a multi-line text field. Most fragments
 * first decide whether they may skip, then remember any callback inside a replace group, close
 * that group, and only then call the component that receives the callback. Callbacks are built
 * from the shared state plus a small integer tag and stored in the composer, so later passes reuse
 * the stored object instead of allocating a new one.
 */
package app.auth.ui

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.c_2
import app.automations.runs.AutomationsUiState
import app.tordavel.ui.ComposableSingletons
import app.albetro.aprovacao.LazyProviderFactory
import app.albetro.hashing.rememberTwoKeys
import app.albetro.posto.Credencial
import app.albetro.posto.CredencialEmpty
import app.albetro.posto.RequisicaoScreens
import app.albetro.ui4.ArrowBackIcons
import app.albetro.ui4.intToColor
import app.albetro.ui6.StateSetter
import app.albetro.ui9.FieldComposableCache
import app.albetro.ui9.FieldDialogComposableCache
import app.albetro.ui9.SettingValueSetter
import app.albetro.ui9.StateResetAction
import app.cadences.ui.CadenceChannels
import app.camera.rules.MutableStateSetter
import app.camera.rules.RecordingRuleStateReset
import app.pelverix.ui.CadenceScreens
import app.pelverix.ui.DeviceScreens
import app.pelverix.ui.FilterIcons
import app.carrier.CarrierFormComposables
import app.chat.media.MessageActionLambdas
import app.chat.media.StateResetLambda
import app.brivovex.FormKeys
import app.brivovex.LabelKeys
import app.brivovex.StateUpdater
import app.dashboard.ui.MenuRoute
import app.dashboard.ui.MenuScreens
import app.dispatch.ManifestDetailUiState
import app.dispatch.RomaneioComposableCache
import app.functional.Alignments
import app.functional.ModifierFactory
import app.functional.ModifierRoot
import app.layout.NodeSetters
import app.navigation.AppRouter
import app.recruitment.ComposableLambdasB
import app.returns.ui.ReturnFormComposables
import app.returns.ui.ReturnFormStateReset
import app.returns.ui.ReturnFormStateSetter
import app.returns.ui.ReturnsUiState
import app.ui.ActionButton
import app.ui.CircularProgress
import app.ui.Icon
import app.ui.Text
import app.ui.TextFieldComponent
import app.ui.state.ProposalComposableSingletons
import app.ui.state.SetFlagAction
import app.ui.state.unitOptions
import column.Arrangements
import column.ColumnLayout
import app.albetro.strings.StringBuilderHelper
import runtime.ComposerEmpty
import runtime.ComposerOps
import composition.StateHolder
import composition.UiComposer
import grouphelpers.ToStringHelper
import storefront.MutableStateResetTask
import storefront.StorefrontComposableCache
import textutil.concat
import theme.AppColors

// Composable slot bodies bound to a single state holder; the index selects which body runs.
class DispatchScreenContent(
    val state: StateHolder<*>,
    val index: Int
) : (Any?, Any?) -> Any? {

    /**
     * Body for index 28: a button whose click handler is a StateUpdater built from state with tag
     * 10 and whose content is FormKeys.buttonContent. It follows the same skip, remember,
     * close-group, render sequence as the inline button branches of invoke, so a change to that
     * sequence should be made in both places.
     */
    private fun renderPanel(p1: Any?, p2: Any?): Any {
        val composer = p1 as UiComposer
        // The body runs unless both conditions hold: the low two bits of p2 equal 2, and the
        // composer reports it is skipping. For p2 = 6, 6 and 3 gives 2, so a skipping composer
        // jumps to the group end. For p2 = 7 the bits give 3 and the body runs regardless of
        // isSkipping. A p2 that is not a Number fails the cast before anything is emitted.
        if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
            composer.startReplaceGroup(1425994981)
            // rememberedValue yields ComposerEmpty.EMPTY when this group has nothing stored yet.
            // Only then is the StateUpdater built and written back with updateRememberedValue, so
            // every later pass reads the stored instance and ActionButton keeps receiving the same
            // onClick object.
            var value = composer.rememberedValue()
            if (value == ComposerEmpty.EMPTY) {
                value = StateUpdater(state, 10)
                composer.updateRememberedValue(value)
            }
            val function0 = value as () -> Unit
            // The replace group opened with the fixed key above is closed before ActionButton is
            // called, so the button's own content is not nested inside the group that only holds
            // the remembered callback.
            composer.end(false)
            // Across every ActionButton call in this class, only onClick and content differ;
            // changed = 805306374, mask0 = 510 and the null or false arguments are identical, so
            // the button slots differ only in which callback and content they pass.
            ActionButton(
                onClick = function0,
                modifier = null,
                enabled = false,
                text = null,
                textContent = null,
                icon = null,
                iconContent = null,
                trailingIcon = null,
                error = null,
                content = FormKeys.buttonContent,
                composer = composer,
                changed = 805306374,
                mask0 = 510
            )
        } else {
            // On the skip path nothing is read from state and no callback is created; whatever
            // this slot emitted on an earlier pass stays as it was.
            composer.skipToGroupEnd()
        }
        // This Unit is what invoke returns as its Any? result for index 28.
        return Unit
    }

    /**
     * Dispatches on index, which is a val, so a given instance always renders the same fragment
     * and every branch ends by returning Unit. Indices 0 to 27 are handled inline, 28 goes to
     * renderPanel, and every other value, negative ones included, lands in the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // companion is the root modifier that the modifier-building branches start from: 0, 4, 10,
        // 17 and the default. Every other branch either passes null or builds no modifier at all.
        val companion = ModifierRoot
        when (index) {
            0 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // state must hold a non-null Boolean here, or the cast throws. true shows
                    // "Ocultar" and false shows "Mostrar", so the label flips whenever the
                    // callback below changes the flag and this slot runs again.
                    val text = if ((state.value as Any) as Boolean) "Ocultar" else "Mostrar"
                    val colorColor = intToColor(13)
                    val textColorColor = AdjustmentPort.textColor
                    // The remembered callback in this branch is not given to a button. It is
                    // passed into the modifier built on companion, so the text element itself
                    // carries the StateSetter with tag 9.
                    composer.startReplaceGroup(578901580)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = StateSetter(state, 9)
                        composer.updateRememberedValue(value)
                    }
                    val function0 = value as () -> Unit
                    composer.end(false)
                    // The color comes from AdjustmentPort.textColor and the intToColor(13) result
                    // is passed as fontSize. Both are read fresh on each pass that is not skipped,
                    // unlike the callback, which is only built once.
                    Text(
                        text = text,
                        modifier = a_2.f(companion, false, null, function0, 7),
                        color = textColorColor,
                        fontSize = colorColor,
                        fontStyle = null,
                        fontSynthesis = null,
                        fontFamily = null,
                        letterSpacing = 0L,
                        textDecoration = null,
                        textAlign = null,
                        lineHeight = 0L,
                        overflow = 0,
                        softWrap = false,
                        maxLines = 0,
                        minLines = 0,
                        onTextLayout = null,
                        style = null,
                        composer = composer,
                        changed = 3456,
                        mask0 = 0,
                        mask1 = 131056
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Button slot: StateSetter with tag 10 as onClick and the icon content from the
            // imported object. The tag differs from the StateSetter with tag 9 in branch 0 and tag
            // 15 in branch 2, all built on the same state.
            1 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    composer.startReplaceGroup(392334734)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = StateSetter(state, 10)
                        composer.updateRememberedValue(value)
                    }
                    val function0 = value as () -> Unit
                    composer.end(false)
                    ActionButton(
                        onClick = function0,
                        modifier = null,
                        enabled = false,
                        text = null,
                        textContent = null,
                        icon = null,
                        iconContent = null,
                        trailingIcon = null,
                        error = null,
                        content = InstagramApi.icon,
                        composer = composer,
                        changed = 805306374,
                        mask0 = 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as UiComposer
                // The remembered StateSetter (tag 15) becomes onAlertClicked of
                // DeviceScreens.DeviceScreen rather than a button handler; intervalSeconds and
                // modifier stay null, so nothing from state except the callback reaches that
                // screen.
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    composer.startReplaceGroup(-53154648)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = StateSetter(state, 15)
                        composer.updateRememberedValue(value)
                    }
                    val function0 = value as () -> Unit
                    composer.end(false)
                    DeviceScreens.DeviceScreen(
                        onAlertClicked = function0,
                        modifier = null,
                        intervalSeconds = null,
                        composer = composer,
                        changed = 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as UiComposer
                // No callback is needed here, so no replace group is opened; the tint is the only
                // part that depends on state.
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    val iconImageVector = FilterIcons.filterIcon()
                    val contentDescription = "Filtrar por trigger"
                    val modifier = null
                    // state must hold an AutomationsUiState. The tint is the accent color only
                    // when triggerFilter equals exactly "all". Any other string, for example "All"
                    // with a capital letter, gives the neutral color, because == on strings is
                    // case-sensitive.
                    val color = if (((state.value as Any) as AutomationsUiState).triggerFilter == "all") AppColors.accentColor else AppColors.neutralColor
                    val changed = 48
                    val mask0 = 4
                    Icon(
                        imageVector = iconImageVector,
                        contentDescription = contentDescription,
                        modifier = modifier,
                        tint = color,
                        composer = composer,
                        changed = changed,
                        mask0 = mask0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    val unitOptionsList = unitOptions
                    // While state holds true, a progress indicator is drawn with the size 16
                    // passed to the modifier helper and stroke width 2. When it holds false this
                    // branch emits nothing at all, so the slot is empty rather than skipped. A
                    // non-Boolean value fails the cast.
                    if ((state.value as Any) as Boolean) {
                        val size = 16
                        CircularProgress(
                            modifier = c_2.m(companion, size),
                            color = 0L,
                            strokeWidth = 2,
                            trackColor = 0L,
                            strokeCap = 0,
                            composer = composer,
                            changed = 390,
                            mask0 = 26
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // Button slot whose onClick is SetFlagAction with tag 1 and whose content is
                    // ProposalComposableSingletons.singleton8. It is created only on the first
                    // pass that finds EMPTY.
                    composer.startReplaceGroup(886653236)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = SetFlagAction(state, 1)
                        composer.updateRememberedValue(value)
                    }
                    val function0 = value as () -> Unit
                    composer.end(false)
                    ActionButton(
                        onClick = function0,
                        modifier = null,
                        enabled = false,
                        text = null,
                        textContent = null,
                        icon = null,
                        iconContent = null,
                        trailingIcon = null,
                        error = null,
                        content = ProposalComposableSingletons.singleton8,
                        composer = composer,
                        changed = 805306374,
                        mask0 = 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // Button slot with SetFlagAction tag 7 and
                    // ComposableSingletons.secondaryComposableB as content. It is the same class
                    // as branches 5 and 7, bound to the same state with a different tag.
                    composer.startReplaceGroup(-55215375)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = SetFlagAction(state, 7)
                        composer.updateRememberedValue(value)
                    }
                    val function0 = value as () -> Unit
                    composer.end(false)
                    ActionButton(
                        onClick = function0,
                        modifier = null,
                        enabled = false,
                        text = null,
                        textContent = null,
                        icon = null,
                        iconContent = null,
                        trailingIcon = null,
                        error = null,
                        content = ComposableSingletons.secondaryComposableB,
                        composer = composer,
                        changed = 805306374,
                        mask0 = 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    composer.startReplaceGroup(-579224467)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = SetFlagAction(state, 27)
                        composer.updateRememberedValue(value)
                    }
                    val function0 = value as () -> Unit
                    composer.end(false)
                    // The remembered SetFlagAction (tag 27) becomes onCreateCadence for
                    // CadenceScreens.showEmptyState, which receives no other input derived from
                    // state.
                    CadenceScreens.showEmptyState(
                        onCreateCadence = function0,
                        composer = composer,
                        changed = 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // state must hold a non-null String. A null value passes the as? Any step but
                    // then fails the cast to String.
                    val text = (state.value as? Any) as String
                    val channelData = CadenceChannels.CHANNELS
                    // The channel string picks the label by exact match: "email" gives "Corpo do
                    // Email", "call" gives "Script da Ligação" and "task" gives "Descrição da
                    // Tarefa". Anything else, including an empty or upper-case value such as
                    // "EMAIL", falls to "Mensagem".
                    val label = when (text) {
                        "email" -> "Corpo do Email"
                        "call" -> "Script da Ligação"
                        "task" -> "Descrição da Tarefa"
                        else -> "Mensagem"
                    }
                    Text(
                        text = label,
                        modifier = null,
                        color = 0L,
                        fontSize = 0L,
                        fontStyle = null,
                        fontSynthesis = null,
                        fontFamily = null,
                        letterSpacing = 0L,
                        textDecoration = null,
                        textAlign = null,
                        lineHeight = 0L,
                        overflow = 0,
                        softWrap = false,
                        maxLines = 0,
                        minLines = 0,
                        onTextLayout = null,
                        style = null,
                        composer = composer,
                        changed = 0,
                        mask0 = 0,
                        mask1 = 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // Button slot whose onClick is RecordingRuleStateReset with tag 12 and whose
                    // content is ComposableLambdasB.emptyStateLambda.
                    composer.startReplaceGroup(-401798897)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = RecordingRuleStateReset(state, 12)
                        composer.updateRememberedValue(value)
                    }
                    val function0 = value as () -> Unit
                    composer.end(false)
                    ActionButton(
                        onClick = function0,
                        modifier = null,
                        enabled = false,
                        text = null,
                        textContent = null,
                        icon = null,
                        iconContent = null,
                        trailingIcon = null,
                        error = null,
                        content = ComposableLambdasB.emptyStateLambda,
                        composer = composer,
                        changed = 805306374,
                        mask0 = 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // state must hold a non-null String. That string is shown as the field's value
                    // on every non-skipped pass.
                    val stringState = (state.value as? Any) as String
                    val modifier = c_2.e(companion, 1f)
                    composer.startReplaceGroup(-401812501)
                    // composer.changed(state) runs before rememberedValue, and both feed the
                    // rebuild condition. The MutableStateSetter (tag 15) is created on the first
                    // pass and again whenever the composer reports that state differs from what it
                    // recorded at this position, so the setter is never left bound to an older
                    // holder. Unlike index 10, the other callback slots in this class rebuild only
                    // on EMPTY.
                    val changed = composer.changed(state)
                    var value = composer.rememberedValue()
                    if (changed || value == ComposerEmpty.EMPTY) {
                        value = MutableStateSetter(state, 15)
                        composer.updateRememberedValue(value)
                    }
                    // The text field calls this (String) -> Unit with each edited value. What the
                    // setter does with it is up to MutableStateSetter.
                    val function1 = value as (String) -> Unit
                    composer.end(false)
                    // The field's value is read from state, so typed text appears only after the
                    // setter has written it to state and this slot has run again. singleLine is
                    // true here, and the label is ComposableLambdasB.errorLambda.
                    TextFieldComponent(
                        value = stringState,
                        onValueChange = function1,
                        modifier = modifier,
                        enabled = false,
                        readOnly = false,
                        textStyle = null,
                        label = ComposableLambdasB.errorLambda,
                        placeholder = null,
                        leadingIcon = null,
                        trailingIcon = null,
                        prefix = null,
                        suffix = null,
                        supportingText = null,
                        error = false,
                        visualTransformation = null,
                        keyboardOptions = null,
                        keyboardActions = null,
                        singleLine = true,
                        maxLines = 0,
                        minLines = 0,
                        interactionSource = null,
                        shape = null,
                        colors = null,
                        composer = composer,
                        changed = 1573248,
                        mask0 = 12582912,
                        mask1 = 0,
                        mask2 = 8257464
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // Button slot with RecordingRuleStateReset tag 13 and
                    // ComposableLambdasB.searchBarLambda. It sits next to branch 9, which uses the
                    // same class with tag 12.
                    composer.startReplaceGroup(-401778961)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = RecordingRuleStateReset(state, 13)
                        composer.updateRememberedValue(value)
                    }
                    val function0 = value as () -> Unit
                    composer.end(false)
                    ActionButton(
                        onClick = function0,
                        modifier = null,
                        enabled = false,
                        text = null,
                        textContent = null,
                        icon = null,
                        iconContent = null,
                        trailingIcon = null,
                        error = null,
                        content = ComposableLambdasB.searchBarLambda,
                        composer = composer,
                        changed = 805306374,
                        mask0 = 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    val iconImageVector = ArrowBackIcons.createArrowBack()
                    val requisicaoOptions = RequisicaoScreens.OPTIONS
                    // state must hold a non-null Credencial. The description is "Escolher o nome"
                    // only when the value equals CredencialEmpty under ==, and "Não sou eu" for
                    // every other credential. The arrow icon itself is the same in both cases.
                    val chosen = (state.value as? Any) as Credencial
                    val contentDescription = if (chosen == CredencialEmpty) "Escolher o nome" else "Não sou eu"
                    Icon(
                        imageVector = iconImageVector,
                        contentDescription = contentDescription,
                        modifier = null,
                        tint = 0L,
                        composer = composer,
                        changed = 0,
                        mask0 = 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // Button slot with RecordingRuleStateReset tag 26 and
                    // CarrierFormComposables.carrierFormLambda3 as content.
                    composer.startReplaceGroup(-815825168)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = RecordingRuleStateReset(state, 26)
                        composer.updateRememberedValue(value)
                    }
                    val function0 = value as () -> Unit
                    composer.end(false)
                    ActionButton(
                        onClick = function0,
                        modifier = null,
                        enabled = false,
                        text = null,
                        textContent = null,
                        icon = null,
                        iconContent = null,
                        trailingIcon = null,
                        error = null,
                        content = CarrierFormComposables.carrierFormLambda3,
                        composer = composer,
                        changed = 805306374,
                        mask0 = 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // Button slot whose onClick is ReturnFormStateReset with tag 4 and whose
                    // content is ReturnFormComposables.returnFormLambda9.
                    composer.startReplaceGroup(510968168)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = ReturnFormStateReset(state, 4)
                        composer.updateRememberedValue(value)
                    }
                    val function0 = value as () -> Unit
                    composer.end(false)
                    ActionButton(
                        onClick = function0,
                        modifier = null,
                        enabled = false,
                        text = null,
                        textContent = null,
                        icon = null,
                        iconContent = null,
                        trailingIcon = null,
                        error = null,
                        content = ReturnFormComposables.returnFormLambda9,
                        composer = composer,
                        changed = 805306374,
                        mask0 = 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // Button slot with ReturnFormStateReset tag 5 and
                    // ReturnFormComposables.returnFormLambda5. Branches 14, 15 and 19 share this
                    // class and differ only in tag and content.
                    composer.startReplaceGroup(748909885)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = ReturnFormStateReset(state, 5)
                        composer.updateRememberedValue(value)
                    }
                    val function0 = value as () -> Unit
                    composer.end(false)
                    ActionButton(
                        onClick = function0,
                        modifier = null,
                        enabled = false,
                        text = null,
                        textContent = null,
                        icon = null,
                        iconContent = null,
                        trailingIcon = null,
                        error = null,
                        content = ReturnFormComposables.returnFormLambda5,
                        composer = composer,
                        changed = 805306374,
                        mask0 = 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // state must hold a ReturnsUiState. The label counts selectedIds, so with
                    // three selected ids the pieces handed to concat are "Rejeitar ", 3 and "
                    // RMA(s)"; with none selected the count passed is 0.
                    val stateValue = (state.value as? Any) as ReturnsUiState
                    val template = "Rejeitar "
                    val count = stateValue.selectedIds.size
                    val suffix = " RMA(s)"
                    val text = concat(template, count, suffix)
                    Text(
                        text = text,
                        modifier = null,
                        color = 0L,
                        fontSize = 0L,
                        fontStyle = null,
                        fontSynthesis = null,
                        fontFamily = null,
                        letterSpacing = 0L,
                        textDecoration = null,
                        textAlign = null,
                        lineHeight = 0L,
                        overflow = 0,
                        softWrap = false,
                        maxLines = 0,
                        minLines = 0,
                        onTextLayout = null,
                        style = null,
                        composer = composer,
                        changed = 0,
                        mask0 = 0,
                        mask1 = 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    val stringState = (state.value as? Any) as String
                    val modifier = c_2.e(companion, 1f)
                    // There is no changed(state) check here, unlike index 10, so the
                    // ReturnFormStateSetter (tag 2) is built once per slot and then reused. The
                    // field's label is ReturnFormComposables.reasonHintComposable.
                    composer.startReplaceGroup(748893426)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = ReturnFormStateSetter(state, 2)
                        composer.updateRememberedValue(value)
                    }
                    val function1 = value as (String) -> Unit
                    composer.end(false)
                    TextFieldComponent(
                        value = stringState,
                        onValueChange = function1,
                        modifier = modifier,
                        enabled = false,
                        readOnly = false,
                        textStyle = null,
                        label = ReturnFormComposables.reasonHintComposable,
                        placeholder = null,
                        leadingIcon = null,
                        trailingIcon = null,
                        prefix = null,
                        suffix = null,
                        supportingText = null,
                        error = false,
                        visualTransformation = null,
                        keyboardOptions = null,
                        keyboardActions = null,
                        singleLine = true,
                        maxLines = 0,
                        minLines = 0,
                        interactionSource = null,
                        shape = null,
                        colors = null,
                        composer = composer,
                        changed = 1573296,
                        mask0 = 12582912,
                        mask1 = 0,
                        mask2 = 8257464
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    val value = (state.value as? Any) as String
                    // state must hold a non-null String. Only the exact value "percentage" gives
                    // the hint "Ex.: 10"; every other value, including an empty string, gives
                    // "Ex.: 25,00".
                    val text = if (value == "percentage") "Ex.: 10" else "Ex.: 25,00"
                    val colorColor = intToColor(12)
                    Text(
                        text = text,
                        modifier = null,
                        color = AppColors.accentColor,
                        fontSize = colorColor,
                        fontStyle = null,
                        fontSynthesis = null,
                        fontFamily = null,
                        letterSpacing = 0L,
                        textDecoration = null,
                        textAlign = null,
                        lineHeight = 0L,
                        overflow = 0,
                        softWrap = false,
                        maxLines = 0,
                        minLines = 0,
                        onTextLayout = null,
                        style = null,
                        composer = composer,
                        changed = 3456,
                        mask0 = 0,
                        mask1 = 131058
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // Button slot with ReturnFormStateReset tag 18 and
                    // MessageActionLambdas.topBarLambda as content.
                    composer.startReplaceGroup(1500323740)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = ReturnFormStateReset(state, 18)
                        composer.updateRememberedValue(value)
                    }
                    val function0 = value as () -> Unit
                    composer.end(false)
                    ActionButton(
                        onClick = function0,
                        modifier = null,
                        enabled = false,
                        text = null,
                        textContent = null,
                        icon = null,
                        iconContent = null,
                        trailingIcon = null,
                        error = null,
                        content = MessageActionLambdas.topBarLambda,
                        composer = composer,
                        changed = 805306374,
                        mask0 = 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // Button slot whose onClick is StateResetLambda with tag 14 and whose content
                    // is FieldComposableCache.lambda6.
                    composer.startReplaceGroup(385714521)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = StateResetLambda(state, 14)
                        composer.updateRememberedValue(value)
                    }
                    val function0 = value as () -> Unit
                    composer.end(false)
                    ActionButton(
                        onClick = function0,
                        modifier = null,
                        enabled = false,
                        text = null,
                        textContent = null,
                        icon = null,
                        iconContent = null,
                        trailingIcon = null,
                        error = null,
                        content = FieldComposableCache.lambda6,
                        composer = composer,
                        changed = 805306374,
                        mask0 = 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // state must hold a non-null String. Unlike branches 10 and 17, this field
                    // gets a null modifier, and its setter is ReturnFormStateSetter with tag 28,
                    // remembered only on EMPTY.
                    val stringState = (state.value as? Any) as String
                    composer.startReplaceGroup(385705648)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = ReturnFormStateSetter(state, 28)
                        composer.updateRememberedValue(value)
                    }
                    val function1 = value as (String) -> Unit
                    composer.end(false)
                    TextFieldComponent(
                        value = stringState,
                        onValueChange = function1,
                        modifier = null,
                        enabled = false,
                        readOnly = false,
                        textStyle = null,
                        label = FieldComposableCache.lambda8,
                        placeholder = null,
                        leadingIcon = null,
                        trailingIcon = null,
                        prefix = null,
                        suffix = null,
                        supportingText = null,
                        error = false,
                        visualTransformation = null,
                        keyboardOptions = null,
                        keyboardActions = null,
                        singleLine = true,
                        maxLines = 0,
                        minLines = 0,
                        interactionSource = null,
                        shape = null,
                        colors = null,
                        composer = composer,
                        changed = 1572912,
                        mask0 = 12582912,
                        mask1 = 0,
                        mask2 = 8257468
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // Button slot with StateResetAction tag 7 and
                    // FieldDialogComposableCache.lambda4. The same class is used again with tag 13
                    // in branch 23.
                    composer.startReplaceGroup(1235379103)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = StateResetAction(state, 7)
                        composer.updateRememberedValue(value)
                    }
                    val function0 = value as () -> Unit
                    composer.end(false)
                    ActionButton(
                        onClick = function0,
                        modifier = null,
                        enabled = false,
                        text = null,
                        textContent = null,
                        icon = null,
                        iconContent = null,
                        trailingIcon = null,
                        error = null,
                        content = FieldDialogComposableCache.lambda4,
                        composer = composer,
                        changed = 805306374,
                        mask0 = 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // state holds a nullable MenuRoute. null shows a route picker, and any
                    // non-null route shows that route's tab content. A value of any other type
                    // fails the cast.
                    val value = (state.value as? Any) as MenuRoute?
                    if (value == null) {
                        // rememberTwoKeys takes the two keys and the composer and yields EMPTY
                        // when nothing is stored. Only then is a SettingValueSetter with tag 1
                        // stored, and it is passed as RoutePicker's first, one-argument callback.
                        var remembered = rememberTwoKeys(1925433407, 62112618, composer)
                        if (remembered == ComposerEmpty.EMPTY) {
                            remembered = SettingValueSetter(state, 1)
                            composer.updateRememberedValue(remembered)
                        }
                        val invoke = remembered as (Any?) -> Unit
                        // The second callback comes from LazyProviderFactory(9). It is built
                        // without state, so the picker's second action cannot reach the state
                        // holder through this object.
                        var rememberedDismiss = ToStringHelper.rememberFlag(62114287, composer, false)
                        if (rememberedDismiss == ComposerEmpty.EMPTY) {
                            rememberedDismiss = LazyProviderFactory(9)
                            composer.updateRememberedValue(rememberedDismiss)
                        }
                        val function0 = rememberedDismiss as () -> Unit
                        composer.end(false)
                        // The picker gets both callbacks, a null third argument and 54. The
                        // end(false) calls before and after it mirror the calls in the other
                        // branch, so both branches leave the composer at the same group depth.
                        MenuScreens.RoutePicker(invoke, function0, null, composer, 54)
                        composer.end(false)
                    } else {
                        // For a chosen route, a StateResetAction with tag 13 is remembered under a
                        // different key pair from the picker branch. The two branches therefore
                        // never read each other's stored callbacks.
                        var remembered = rememberTwoKeys(1925611533, 62119084, composer)
                        if (remembered == ComposerEmpty.EMPTY) {
                            remembered = StateResetAction(state, 13)
                            composer.updateRememberedValue(remembered)
                        }
                        val reset = remembered as () -> Unit
                        var rememberedSetter = ToStringHelper.rememberFlag(62120932, composer, false)
                        if (rememberedSetter == ComposerEmpty.EMPTY) {
                            // A SettingValueSetter with tag 2 is stored here, distinct from tag 1
                            // in the picker branch. Together with the reset and the route, it goes
                            // to AppRouter.renderTabContent.
                            rememberedSetter = SettingValueSetter(state, 2)
                            composer.updateRememberedValue(rememberedSetter)
                        }
                        val function1 = rememberedSetter as (Any?) -> Unit
                        composer.end(false)
                        AppRouter.renderTabContent(value, reset, function1, composer, 432)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // Button slot whose onClick is MutableStateResetTask with tag 1 and whose
                    // content is StorefrontComposableCache.storeSlugHintLambda.
                    composer.startReplaceGroup(-1052903402)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = MutableStateResetTask(state, 1)
                        composer.updateRememberedValue(value)
                    }
                    val function0 = value as () -> Unit
                    composer.end(false)
                    ActionButton(
                        onClick = function0,
                        modifier = null,
                        enabled = false,
                        text = null,
                        textContent = null,
                        icon = null,
                        iconContent = null,
                        trailingIcon = null,
                        error = null,
                        content = StorefrontComposableCache.storeSlugHintLambda,
                        composer = composer,
                        changed = 805306374,
                        mask0 = 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // state must hold a ManifestDetailUiState. The title falls back to "Romaneio"
                    // when detail is null or when its manifestNumber is null; otherwise the
                    // manifest number is shown as is.
                    val manifest = (state.value as? Any) as ManifestDetailUiState
                    val text = manifest.detail?.manifestNumber ?: "Romaneio"
                    Text(
                        text = text,
                        modifier = null,
                        color = 0L,
                        fontSize = 0L,
                        fontStyle = null,
                        fontSynthesis = null,
                        fontFamily = null,
                        letterSpacing = 0L,
                        textDecoration = null,
                        textAlign = null,
                        lineHeight = 0L,
                        overflow = 0,
                        softWrap = false,
                        maxLines = 0,
                        minLines = 0,
                        onTextLayout = null,
                        style = null,
                        composer = composer,
                        changed = 0,
                        mask0 = 0,
                        mask1 = 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // Button slot with MutableStateResetTask tag 25 and
                    // RomaneioComposableCache.lambda6, the same class as branch 24 with a
                    // different tag.
                    composer.startReplaceGroup(694731236)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = MutableStateResetTask(state, 25)
                        composer.updateRememberedValue(value)
                    }
                    val function0 = value as () -> Unit
                    composer.end(false)
                    ActionButton(
                        onClick = function0,
                        modifier = null,
                        enabled = false,
                        text = null,
                        textContent = null,
                        icon = null,
                        iconContent = null,
                        trailingIcon = null,
                        error = null,
                        content = RomaneioComposableCache.lambda6,
                        composer = composer,
                        changed = 805306374,
                        mask0 = 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // Button slot with StateUpdater tag 1 and LabelKeys.copyDigitableKey.
                    // renderPanel uses the same class with tag 10 on the same state.
                    composer.startReplaceGroup(1310489997)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = StateUpdater(state, 1)
                        composer.updateRememberedValue(value)
                    }
                    val function0 = value as () -> Unit
                    composer.end(false)
                    ActionButton(
                        onClick = function0,
                        modifier = null,
                        enabled = false,
                        text = null,
                        textContent = null,
                        icon = null,
                        iconContent = null,
                        trailingIcon = null,
                        error = null,
                        content = LabelKeys.copyDigitableKey,
                        composer = composer,
                        changed = 805306374,
                        mask0 = 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Index 28 runs its body in a separate method but returns the same Unit result as the
            // inline branches.
            28 -> return renderPanel(p1, p2)
            else -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    // Default branch, reached by any index not matched above. It builds a column
                    // node by hand and emits a note and a reason field inside it.
                    val arrangement = Arrangements.TOP
                    val horizontalAlignment = Alignments.START
                    // The measure policy is obtained from ColumnLayout for top arrangement and
                    // start alignment before the node exists, because it is one of the values the
                    // node is set up with below.
                    val layoutSession = ColumnLayout.rememberMeasurePolicy(arrangement, horizontalAlignment, composer, 0)
                    // The key hash, the local map and the materialized modifier are all read
                    // before startReusableNode, so they describe this position in the composition
                    // rather than the node's children.
                    val compositionHash = composer.compoundKeyHash
                    val compositionLocal = composer.currentLocalMap()
                    val materializedModifier = ModifierFactory.materialize(composer, companion)
                    val composeUiNode = NodeSetters.factory
                    // When the composer is inserting, a new node is created from
                    // NodeSetters.factory; otherwise the existing node at this position is reused.
                    // Only after that do the setters below apply.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeUiNode)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and then the local map are written into the node through
                    // their setters on every non-skipped pass.
                    ComposerOps.set(composer, layoutSession, NodeSetters.setMeasurePolicy)
                    ComposerOps.set(composer, compositionLocal, NodeSetters.setLocalMap)
                    val setCompositeKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only on insertion, or when the stored value differs
                    // from the current compoundKeyHash. If the hash is the same as on the last
                    // pass, the update is not run.
                    if (composer.inserting || composer.rememberedValue() != compositionHash) {
                        StringBuilderHelper.updateRemembered(compositionHash, composer, compositionHash, setCompositeKeyHash)
                    }
                    // The modifier is applied last, after the hash, and before any child is
                    // emitted into the node.
                    ComposerOps.set(composer, materializedModifier, NodeSetters.setModifier)
                    // This fixed note is drawn in the accent color, with the intToColor(13) result
                    // passed as fontSize, above the reason field.
                    val text = "A razão fica gravada no documento."
                    val colorColor = intToColor(13)
                    Text(
                        text = text,
                        modifier = null,
                        color = AppColors.accentColor,
                        fontSize = colorColor,
                        fontStyle = null,
                        fontSynthesis = null,
                        fontFamily = null,
                        letterSpacing = 0L,
                        textDecoration = null,
                        textAlign = null,
                        lineHeight = 0L,
                        overflow = 0,
                        softWrap = false,
                        maxLines = 0,
                        minLines = 0,
                        onTextLayout = null,
                        style = null,
                        composer = composer,
                        changed = 3462,
                        mask0 = 0,
                        mask1 = 131058
                    )
                    // state must hold a non-null String, and it feeds the reason field. The same
                    // holder is also what the SettingValueSetter below writes through.
                    val stringState = (state.value as? Any) as String
                    val modifier = c_2.e(companion, 1f)
                    // The SettingValueSetter with tag 26 is remembered inside its own replace
                    // group, nested in the column node, and is created only on the first pass that
                    // finds EMPTY.
                    composer.startReplaceGroup(-1480373529)
                    var value = composer.rememberedValue()
                    if (value == ComposerEmpty.EMPTY) {
                        value = SettingValueSetter(state, 26)
                        composer.updateRememberedValue(value)
                    }
                    val function1 = value as (String) -> Unit
                    composer.end(false)
                    // This is the only text field in the class with singleLine false. Its label is
                    // FormKeys.reasonLabel, and its mask0 of 0 differs from the other fields'
                    // 12582912.
                    TextFieldComponent(
                        value = stringState,
                        onValueChange = function1,
                        modifier = modifier,
                        enabled = false,
                        readOnly = false,
                        textStyle = null,
                        label = FormKeys.reasonLabel,
                        placeholder = null,
                        leadingIcon = null,
                        trailingIcon = null,
                        prefix = null,
                        suffix = null,
                        supportingText = null,
                        error = false,
                        visualTransformation = null,
                        keyboardOptions = null,
                        keyboardActions = null,
                        singleLine = false,
                        maxLines = 0,
                        minLines = 0,
                        interactionSource = null,
                        shape = null,
                        colors = null,
                        composer = composer,
                        changed = 1573296,
                        mask0 = 0,
                        mask1 = 0,
                        mask2 = 8388536
                    )
                    // end(true) pairs with startReusableNode above and closes the column after
                    // both children are emitted, so both children must stay between these two
                    // calls.
                    composer.end(true)
                } else {
                    // On the skip path the column and its children are left as previously emitted,
                    // and no node setter runs.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

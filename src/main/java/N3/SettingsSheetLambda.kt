/*
 * Renders one of five Compose contents through a single Function3 invoke, chosen by kind: a
 * payment provider section (0), a workspace and pipeline menu (1), cart recovery settings (2), a
 * schedule-message sheet (3) and, for any other kind, a storefront theme editor. The three typed
 * constructors fix kind to 3, 1 and 2 and put their arguments into eight untyped fields, each in
 * its own order, while the nine-argument constructor takes kind as given and is the only way to
 * reach kind 0 or the theme editor. invoke treats p1 as the composer and p2 as change flags, and
 * never reads p0. Each branch casts the fields back to the types its constructor stored. It then
 * builds click and change handlers that come back from composer.M() unless the stored value is the
 * empty marker or composer.g reports a changed input, in which case a new handler is stored with
 * composer.g0.
 */
package N3

import C0.e0_2
import H3.ScreenLambda
import K5.CartActionRows
import K5.ContactsComposables
import K5.D5_2
import K5.HexColors
import K5.S7_2
import K5.VarianceDecisionUi
import L5.y3_2
import Q3.PipelineMenuComposables
import Q3.PipelineSelectAction
import Q3.PipelineUiState
import Q3.SuspendActionHandler
import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.syteno.CartActionOverride
import app.albetro.feature.syteno.SyteNoSettings
import app.albetro.feature.payments.GatewayDesconectado
import app.albetro.feature.payments.PaymentsSettings
import app.albetro.feature.storefront.StorefrontTheme
import g0.u0
import g0.x0_2
import app.albetro.callbacks.PickerOpenAction
import app.albetro.callbacks.StateResetAction
import app.syteno.ui.CartActionCatalog
import app.syteno.ui.CartActionState
import app.syteno.ui.SyteNoComposables
import app.syteno.ui.OverrideFlagSetter
import app.albetro.telefonia.ActionLambda
import app.albetro.chat.ChatUiState
import y0.I3_2
import y0.v3_2
import y0.x2_2
import y0.y5_2
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement

/** Sheet and menu contents for several screens; [kind] selects which one is drawn. */
class SettingsSheetLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 is the payments provider section, 1 the pipeline menu, 2
     * renderSyteNoContent and 3 the schedule sheet. Any other value, such as 4 or -1, falls to the
     * storefront theme branch. The field is a final val, so one instance always draws the same
     * branch.
     */
    @JvmField val kind: Int
    /**
     * This and the seven fields below are untyped slots whose names do not describe their
     * contents. For example, provider holds messageText for kind 3, menuExpanded for kind 1,
     * delayText for kind 2, a sheet flag for kind 0 and the save callback for the theme editor.
     * Each branch of invoke casts a slot to whatever its constructor stored there, so moving an
     * argument to another slot breaks the matching cast.
     */
    @JvmField val provider: Any?
    @JvmField val state: Any?
    @JvmField val onAction: Any?
    @JvmField val onSettings: Any?
    @JvmField val onCallback: Any?
    @JvmField val onToggle: Any?
    @JvmField val onConfirm: Any?
    @JvmField val onSelect: Any?

    constructor(
        messageText: e0_2?,
        isSending: e0_2?,
        errorText: e0_2?,
        delayMillis: e0_2?,
        pickerVisible: e0_2?,
        onCancel: Function0<*>?,
        onSchedule: Function3<*, *, *, *>?,
        onScheduled: Function1<*, *>?,
    ) {
        // Schedule sheet slots: provider is the message text, state the sending flag, onAction the
        // error text, onSettings the delay in milliseconds, onCallback the picker visibility,
        // onToggle cancel, onConfirm the schedule callback and onSelect the scheduled callback.
        // Branch 3 casts provider, state, onAction and onSettings to non-null e0_2 and onToggle to
        // a non-null function, so those five arguments must not be null.
        kind = 3
        provider = messageText
        state = isSending
        onAction = errorText
        onSettings = delayMillis
        onCallback = pickerVisible
        onToggle = onCancel
        onConfirm = onSchedule
        onSelect = onScheduled
    }

    /**
     * Pipeline menu slots. Branch 1 casts state to a non-null PipelineUiState, so uiState must not
     * be null. The callbacks and menuExpanded are cast to nullable types and handed on to the
     * action objects, so this class itself accepts null for them.
     */
    constructor(
        uiState: PipelineUiState?,
        onMenuAction: Function0<*>?,
        onPipelineAction: Function0<*>?,
        onPipelineSecondaryAction: Function0<*>?,
        onNonDefaultPipelineAction: Function0<*>?,
        onWorkspaceSelected: Function1<*, *>?,
        menuExpanded: e0_2?,
        onPipelineSelected: Function1<*, *>?,
    ) {
        kind = 1
        state = uiState
        onAction = onMenuAction
        onSettings = onPipelineAction
        onCallback = onPipelineSecondaryAction
        onToggle = onNonDefaultPipelineAction
        onConfirm = onWorkspaceSelected
        // menuExpanded goes into provider rather than a callback slot. Every item action built by
        // branch 1 receives it together with that item's own callback.
        provider = menuExpanded
        onSelect = onPipelineSelected
    }

    /**
     * Stores each argument in the slot of the same name and takes kind unchanged, with no check
     * that the slots fit that kind. A slot of the wrong type is only detected at the cast inside
     * invoke, when the content is first drawn. This constructor is the only one that can produce
     * kind 0 or the theme editor, so callers must follow the slot layout those branches cast to.
     */
    constructor(
        state: Any?,
        onAction: Any?,
        onSettings: Any?,
        onCallback: Any?,
        onToggle: Any?,
        provider: Any?,
        onConfirm: Any?,
        onSelect: Function<*>?,
        kind: Int,
    ) {
        this.kind = kind
        this.state = state
        this.onAction = onAction
        this.onSettings = onSettings
        this.onCallback = onCallback
        this.onToggle = onToggle
        this.provider = provider
        this.onConfirm = onConfirm
        this.onSelect = onSelect
    }

    constructor(
        onClose: Function0<*>?,
        onSave: Function1<*, *>?,
        settings: SyteNoSettings?,
        delayText: e0_2?,
        respectBusinessHours: e0_2?,
        startTime: e0_2?,
        endTime: e0_2?,
        overrides: e0_2?,
    ) {
        // Kind 2 is cart recovery settings, and it stores onClose in state rather than in an on*
        // field. renderSyteNoContent casts state to () -> Unit and the five e0_2 values to
        // non-null types, so none of them may be null.
        kind = 2
        state = onClose
        // onSave is read back from onAction and settings from onSettings. renderSyteNoContent
        // casts both to nullable types, so among the eight arguments only these two may be null.
        onAction = onSave
        onSettings = settings
        provider = delayText
        onCallback = respectBusinessHours
        onToggle = startTime
        onConfirm = endTime
        onSelect = overrides
    }

    /**
     * Draws branch 2 as one column: a header row with the close button, the title and the save
     * button, a TEMPO card with the delay field, an hours card with a switch and, when enabled,
     * start and end time fields, a card with one row per catalog action, and a closing note. p0 is
     * unused, p1 is the composer and p2 holds the change flags. It returns Unit.
     */
    private fun renderSyteNoContent(p0: Any?, p1: Any?, p2: Any?): Any? {
        val composer = p1 as C0.p_2
        val changed = (p2 as Number).toInt()
        // Draws nothing and calls only composer.Q() when bit 4 of changed is set, bit 0 is clear
        // and composer.D() returns true. Example: changed 16 gives 16 and 0x11 = 16, so D()
        // decides. Changed 17 gives 17, and 0 or 1 give 0 or 1, so in those cases the sheet is
        // always drawn.
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifier = O0.n_2.Y
            // The modifier is built inside out from the empty modifier O0.n_2.Y: full width at
            // 1.0f, then c_2.i with 680f, then y3_2.d with y3_2.c(composer), then a_2.m with 16f,
            // then a_2.o with 32f as its last value. Modifiers apply in this nesting order, so
            // swapping the calls changes the result.
            val sheetModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.m(y3_2.d(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0f), 0.0f, 680f, 1), y3_2.c(composer)), 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32f, 7)
            val columnArrangement = g0.n_2.h(12f)
            val start = O0.b_2.l0
            // start (O0.b_2.l0) is reused by the delay, hours and actions cards below, so all four
            // columns share one horizontal alignment.
            val columnPolicy = g0.A_2.a(columnArrangement, start, composer, 6)
            val columnKey = composer.P
            val columnLocals = composer.n()
            val columnModifier = O0.a_2.d(composer, sheetModifier)
            val nodeFactory = m1.j_2.b
            // Every layout node in this file is opened with the same sequence. composer.a0() comes
            // first, then composer.m(nodeFactory) when composer.O is true or composer.j0()
            // otherwise. Then the measure policy, the locals, the key hash check and the modifier
            // are written through C0.d_2.Y with the m1.j_2 setters, always in that order. Later
            // copies of the block must keep this order.
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = m1.j_2.f
            C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
            val setLocals = m1.j_2.e
            C0.d_2.Y(composer, columnLocals, setLocals)
            val setKeyHash = m1.j_2.g
            // record the key hash when inserting or when it changed
            if (composer.O || composer.M() != columnKey) {
                // columnKey was read from composer.P before composer.a0(), so this compares
                // composer.M() with that earlier value and not with one taken after the node
                // opened.
                Y2.x_2.x(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier = m1.j_2.d
            C0.d_2.Y(composer, columnModifier, setModifier)
            val headerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val centerVertically = O0.b_2.j0
            val rowStart = Arrangement.Start
            // Header row: full width, children centred by O0.b_2.j0 and placed from
            // Arrangement.Start. The title sits between two g0.f_2.b calls that take the same
            // rowScope.b(modifier, 1.0f, true) modifier, so both sides of the title are treated
            // alike.
            val headerPolicy = u0.b(rowStart, centerVertically, composer, 48)
            val headerKey = composer.P
            val headerLocals = composer.n()
            val headerRowModifier = O0.a_2.d(composer, headerModifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, headerPolicy, setMeasurePolicy)
            C0.d_2.Y(composer, headerLocals, setLocals)
            if (composer.O || composer.M() != headerKey) {
                Y2.x_2.x(headerKey, composer, headerKey, setKeyHash)
            }
            C0.d_2.Y(composer, headerRowModifier, setModifier)
            val rowScope = x0_2.a
            val closeIcon = SyteNoComposables.closeIcon
            x2_2.o(state as () -> Unit, null, false, null, null, null, null, null, null, closeIcon, composer, 805306368, 510)
            g0.f_2.b(composer, rowScope.b(modifier, 1.0f, true))
            val titleSize = D5_2.e(16)
            val titleWeight = FontWeight.Bold
            val primaryText = app.albetro.theme.AppColors.textPrimary
            y5_2.b("Configura\u00e7\u00f5es", null, primaryText, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199686, 0, 131026)
            g0.f_2.b(composer, rowScope.b(modifier, 1.0f, true))
            // Save handler: the value from composer.M() is reused unless composer.g reports that
            // onSave changed, composer.i reports that settings changed, or the value is the empty
            // marker. Otherwise a new SettingsSaveAction is built from the five e0_2 holders,
            // onSave and settings, and is stored with composer.g0. The holders are not compared.
            // Here and elsewhere each composer.W(key) that wraps a handler is followed by
            // composer.q(false) once the handler is ready.
            composer.W(-769444481)
            val onSave = onAction as Function1<*, *>?
            val saveChanged = composer.g(onSave)
            val settings = onSettings as SyteNoSettings?
            val recreateSave = saveChanged or composer.i(settings)
            var saveAction = composer.M()
            val empty = C0.l_2.a
            // The five holders are cast to non-null e0_2 before the test. The same objects
            // therefore reach both the save action and the fields drawn below.
            val delayText = provider as e0_2
            val respectBusinessHours = onCallback as e0_2
            val startTime = onToggle as e0_2
            val endTime = onConfirm as e0_2
            val overrides = onSelect as e0_2
            if (recreateSave || saveAction === empty) {
                saveAction = A4.SettingsSaveAction(6, delayText, respectBusinessHours, startTime, endTime, overrides, onSave, settings)
                composer.g0(saveAction)
            }
            val onSaveClick = saveAction as () -> Unit
            composer.q(false)
            x2_2.o(onSaveClick, null, false, null, null, null, null, null, null, SyteNoComposables.saveIcon, composer, 805306368, 510)
            composer.q(true)
            val labelSize = D5_2.e(12)
            val labelWeight = FontWeight.SemiBold
            val secondaryText = app.albetro.theme.AppColors.textSecondary
            y5_2.b("TEMPO", null, secondaryText, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                    131026)
            // All three cards share one look: full width, clipped by S7_2.b to a 14.dp rounded
            // shape, filled with AppColors.surface over V0.K_2.a, then given a_2.k with 14f.
            // cardPadding thus serves as both the corner size and that last value.
            val delayCardBase = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val cardPadding = 14f
            val delayCardClip = S7_2.b(delayCardBase, RoundedCornerShape(cardPadding.dp))
            val cardColor = app.albetro.theme.AppColors.surface
            val rectangle = V0.K_2.a
            val delayCardModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(delayCardClip, cardColor, rectangle), cardPadding)
            val fieldSpacing = 10f
            // The delay and hours cards pass fieldSpacing (10f) to g0.n_2.h; the actions card
            // further down passes cardPadding (14f) instead.
            val delayCardPolicy = g0.A_2.a(g0.n_2.h(fieldSpacing), start, composer, 6)
            val delayCardKey = composer.P
            val delayCardLocals = composer.n()
            val delayCardNodeModifier = O0.a_2.d(composer, delayCardModifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, delayCardPolicy, setMeasurePolicy)
            C0.d_2.Y(composer, delayCardLocals, setLocals)
            if (composer.O || composer.M() != delayCardKey) {
                Y2.x_2.x(delayCardKey, composer, delayCardKey, setKeyHash)
            }
            C0.d_2.Y(composer, delayCardNodeModifier, setModifier)
            // delayText.value is read as a nullable String, so a null value reaches the field as
            // null instead of failing the cast.
            val delayValue = delayText.value as String?
            val delayFieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            composer.W(-769409898)
            var delayChange = composer.M()
            // Guarded only by the empty-marker test: once stored at this position, the handler
            // keeps the delayText holder it was built with, while the save action above is rebuilt
            // whenever onSave or settings change. The start and end handlers below follow the same
            // rule.
            if (delayChange === empty) {
                delayChange = StateResetAction(delayText, 5)
                composer.g0(delayChange)
            }
            val onDelayChange = delayChange as (String) -> Unit
            composer.q(false)
            // The field shows delayValue and sends every edit to onDelayChange.
            // SyteNoComposables.delayLabel is passed in the seventh argument, the same position
            // the start and end fields use for their own labels.
            v3_2.b(delayValue, onDelayChange, delayFieldModifier, false, false, null, SyteNoComposables.delayLabel, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464)
            composer.q(true)
            y5_2.b("HOR\u00c1RIO", null, secondaryText, D5_2.e(12), null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199686, 0, 131026)
            val hoursCardModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(S7_2.b(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0f), RoundedCornerShape(cardPadding.dp)), cardColor, rectangle), cardPadding)
            val hoursCardPolicy = g0.A_2.a(g0.n_2.h(fieldSpacing), start, composer, 6)
            val hoursCardKey = composer.P
            val hoursCardLocals = composer.n()
            val hoursCardNodeModifier = O0.a_2.d(composer, hoursCardModifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, hoursCardPolicy, setMeasurePolicy)
            C0.d_2.Y(composer, hoursCardLocals, setLocals)
            if (composer.O || composer.M() != hoursCardKey) {
                Y2.x_2.x(hoursCardKey, composer, hoursCardKey, setKeyHash)
            }
            C0.d_2.Y(composer, hoursCardNodeModifier, setModifier)
            val switchRowPolicy = u0.b(rowStart, centerVertically, composer, 48)
            val switchRowKey = composer.P
            val switchRowLocals = composer.n()
            val switchRowModifier = O0.a_2.d(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, switchRowPolicy, setMeasurePolicy)
            C0.d_2.Y(composer, switchRowLocals, setLocals)
            if (composer.O || composer.M() != switchRowKey) {
                Y2.x_2.x(switchRowKey, composer, switchRowKey, setKeyHash)
            }
            C0.d_2.Y(composer, switchRowModifier, setModifier)
            val bodySize = D5_2.e(14)
            y5_2.b("Respeitar hor\u00e1rio comercial", rowScope.b(modifier, 1.0f, true), primaryText, bodySize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056)
            // respectBusinessHours.value is cast to a non-null Boolean, so this holder must always
            // carry a Boolean, never null.
            val businessHoursEnabled = respectBusinessHours.value as Boolean
            composer.W(787003263)
            var businessHoursChange = composer.M()
            if (businessHoursChange === empty) {
                // StateResetAction is built here with the switch holder and 6; the delay, start
                // and end handlers use the same class with their own holders and 5, 7 and 8.
                businessHoursChange = StateResetAction(respectBusinessHours, 6)
                composer.g0(businessHoursChange)
            }
            val onBusinessHoursChange = businessHoursChange as (Boolean) -> Unit
            composer.q(false)
            androidx.compose.material3.a_2.a(businessHoursEnabled, onBusinessHoursChange, null, null, false, null, null, composer, 48, 124)
            // The start and end time row is drawn only when this call, which is given
            // respectBusinessHours, returns true. Otherwise the hours card holds just the label
            // and the switch. The result is cast to a non-null Boolean.
            if (A6.e_2.f(composer, true, -769382718, respectBusinessHours) as Boolean) {
                // Both time fields take the same rowScope.b(modifier, 1.0f, true) modifier, so
                // they are laid out alike within a row that uses fieldSpacing and O0.b_2.i0.
                val timeRowPolicy = u0.b(g0.n_2.h(fieldSpacing), O0.b_2.i0, composer, 6)
                val timeRowKey = composer.P
                val timeRowLocals = composer.n()
                val timeRowModifier = O0.a_2.d(composer, modifier)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, timeRowPolicy, setMeasurePolicy)
                C0.d_2.Y(composer, timeRowLocals, setLocals)
                if (composer.O || composer.M() != timeRowKey) {
                    Y2.x_2.x(timeRowKey, composer, timeRowKey, setKeyHash)
                }
                C0.d_2.Y(composer, timeRowModifier, setModifier)
                // startTime.value and, below, endTime.value are read as nullable Strings, just
                // like the delay field.
                val startValue = startTime.value as String?
                val startFieldModifier = rowScope.b(modifier, 1.0f, true)
                composer.W(787009981)
                var startChange = composer.M()
                if (startChange === empty) {
                    startChange = StateResetAction(startTime, 7)
                    composer.g0(startChange)
                }
                val onStartChange = startChange as (String) -> Unit
                composer.q(false)
                v3_2.b(startValue, onStartChange, startFieldModifier, false, false, null, SyteNoComposables.startTimeLabel, null, null, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8257464)
                val endValue = endTime.value as String?
                val endFieldModifier = rowScope.b(modifier, 1.0f, true)
                composer.W(787014843)
                var endChange = composer.M()
                if (endChange === empty) {
                    endChange = StateResetAction(endTime, 8)
                    composer.g0(endChange)
                }
                val onEndChange = endChange as (String) -> Unit
                composer.q(false)
                v3_2.b(endValue, onEndChange, endFieldModifier, false, false, null, SyteNoComposables.endTimeLabel, null, null, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8257464)
                composer.q(true)
            }
            composer.q(false)
            composer.q(true)
            y5_2.b("A\u00c7\u00d5ES DE RECUPERA\u00c7\u00c3O", null, secondaryText, D5_2.e(12), null, labelWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 199686, 0, 131026)
            // overrides.value is read as a nullable Map. A null map or a missing key leaves
            // override null for that action, and a stored value of another type fails the
            // CartActionOverride cast.
            val overrideMap = overrides.value as Map<*, *>?
            val actionStates = CartActionCatalog.actions.associate { action ->
                val override: CartActionOverride?
                if (overrideMap != null) {
                    override = overrideMap[action.key] as CartActionOverride?
                } else {
                    override = null
                }
                // An action is visible unless its override sets visible to false. auto is on only
                // when the action supportsAuto, an override exists and its auto is true. Example:
                // an override with visible false and auto true gives CartActionState(false, false)
                // on an action without supportsAuto and (false, true) on one with it. No override
                // gives (true, false).
                val visible = override?.visible ?: true
                val auto = if (action.supportsAuto && override != null) override.auto ?: false else false
                // associate keeps the last pair when two actions share a key, so catalog actions
                // with equal keys would share one derived state.
                action.key to CartActionState(visible, auto)
            }
            val actionsCardModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(S7_2.b(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0f), RoundedCornerShape(cardPadding.dp)), app.albetro.theme.AppColors.surface, rectangle), cardPadding)
            val actionsCardPolicy = g0.A_2.a(g0.n_2.h(cardPadding), start, composer, 6)
            val actionsCardKey = composer.P
            val actionsCardLocals = composer.n()
            val actionsCardNodeModifier = O0.a_2.d(composer, actionsCardModifier)
            // actionsNodeFactory reads the same m1.j_2.b as nodeFactory, and the setters here are
            // read directly from m1.j_2. The block therefore follows the common node sequence with
            // fresh local names.
            val actionsNodeFactory = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(actionsNodeFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, actionsCardPolicy, m1.j_2.f)
            C0.d_2.Y(composer, actionsCardLocals, m1.j_2.e)
            val actionsSetKeyHash = m1.j_2.g
            if (composer.O || composer.M() != actionsCardKey) {
                Y2.x_2.x(actionsCardKey, composer, actionsCardKey, actionsSetKeyHash)
            }
            C0.d_2.Y(composer, actionsCardNodeModifier, m1.j_2.d)
            composer.W(-769345487)
            // One CartActionRow is drawn for each catalog action, in catalog order.
            // composer.W(-769345487) wraps the whole loop and is followed by composer.q(false)
            // after it.
            for (action in CartActionCatalog.actions) {
                var actionState = actionStates[action.key]
                // The fallback (true, false) is the same state the map gives an action that has no
                // override.
                if (actionState == null) {
                    actionState = CartActionState(true, false)
                }
                // Each row gets two setters built from the same action and overrides holder that
                // differ only in the last argument: 0 for onVisibleChange and 1 for onAutoChange.
                // Each setter is rebuilt when composer.g reports that the action changed or the
                // stored value is the empty marker. The overrides holder is not compared.
                composer.W(787050976)
                val visibleSetterChanged = composer.g(action)
                var visibleSetter = composer.M()
                if (visibleSetterChanged || visibleSetter === empty) {
                    visibleSetter = OverrideFlagSetter(action, overrides, 0)
                    composer.g0(visibleSetter)
                }
                val onVisibleChange = visibleSetter as (Boolean) -> Unit
                composer.q(false)
                composer.W(787056893)
                val autoSetterChanged = composer.g(action)
                var autoSetter = composer.M()
                if (autoSetterChanged || autoSetter === empty) {
                    autoSetter = OverrideFlagSetter(action, overrides, 1)
                    composer.g0(autoSetter)
                }
                val onAutoChange = autoSetter as (Boolean) -> Unit
                composer.q(false)
                // CartActionRow receives the action, its derived state and both setters. Its
                // displayed state comes from overrides.value through actionStates, which is read
                // again on each draw.
                CartActionRows.CartActionRow(action, actionState, onVisibleChange, onAutoChange, composer, 0)
            }
            composer.q(false)
            composer.q(true)
            // The footnote uses D5_2.e(11) in textSecondary and is the last child of the outer
            // column, drawn after the actions card.
            val noteSize = D5_2.e(11)
            val noteColor = app.albetro.theme.AppColors.textSecondary
            y5_2.b("A cad\u00eancia (passos, atrasos e textos) \u00e9 editada no fluxo de automa\u00e7\u00e3o \"carrinho abandonado\", n\u00e3o aqui \u2014 esta tela guarda as prefer\u00eancias de dados e quais a\u00e7\u00f5es ficam dispon\u00edveis.",
                    null, noteColor, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                    131058)
            composer.q(true)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Each branch treats p1 as the composer C0.p_2 and p2 as a Number of
     * change flags, ignores p0 and returns Unit. Kinds 0, 1 and 3 use the same bit 4 and bit 0
     * skip test as renderSyteNoContent, and branch 2 passes all three arguments straight to it.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as C0.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The "Provedor" title is drawn before the card, outside it.
                    ContactsComposables.SectionTitle("Provedor", composer, 6)
                    // Kind 0 slots, filled through the nine-argument constructor: provider is the
                    // sheet flag, state the provider list, onAction the PaymentsSettings,
                    // onSettings the selected provider, onCallback the connected account, onToggle
                    // a GatewayDesconectado, onConfirm the screen state and onSelect the provider
                    // action. Every slot is cast to a nullable type here and handed to
                    // H4.ProviderSectionContent, which is passed through K0.f_2.b with key
                    // -994781933 before SectionCard.
                    val sheetVisible = provider as e0_2?
                    val providers = state as java.util.ArrayList<*>?
                    val screenState = onConfirm as PaymentsScreenState?
                    val onProviderAction = onSelect as Function2<*, *, *>?
                    val settings = onAction as PaymentsSettings?
                    val selectedProvider = onSettings as String?
                    val connectedAccount = onCallback as String?
                    val disconnected = onToggle as GatewayDesconectado?
                    ContactsComposables.SectionCard(K0.f_2.b(-994781933, H4.ProviderSectionContent(providers, settings, selectedProvider, connectedAccount, disconnected, sheetVisible, screenState, onProviderAction), composer), composer, 6)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as C0.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(723519430)
                    // state is cast to a non-null PipelineUiState. The items then come out in a
                    // fixed order: workspaces only when there are two or more, every pipeline, the
                    // menu action, and the pipeline actions only when a pipeline is selected.
                    val uiState = state as PipelineUiState
                    val workspaceCount = uiState.workspaces.size
                    val empty = C0.l_2.a
                    val menuExpanded = provider as e0_2?
                    if (workspaceCount > 1) {
                        val headerSize = D5_2.e(11)
                        val headerWeight = FontWeight.SemiBold
                        val headerColor = app.albetro.theme.AppColors.textSecondary
                        y5_2.b("WORKSPACES", androidx.compose.foundation.layout.a_2.l(O0.n_2.Y, 14f, 4f), headerColor, headerSize, null,
                                headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024)
                        composer.W(723529548)
                        for (workspace in uiState.workspaces) {
                            // Each item's text comes from ScreenLambda(14, workspace) and its
                            // trailing slot from C3.MenuItemTrailing(workspace, 19, uiState). Each
                            // is passed through K0.f_2.b with its own key.
                            val itemText = K0.f_2.b(1577398168, ScreenLambda(14, workspace), composer)
                            composer.W(1954427187)
                            val onWorkspaceSelected = onConfirm as Function1<*, *>?
                            val recreate = composer.g(onWorkspaceSelected) or composer.g(workspace)
                            var selectAction = composer.M()
                            if (recreate || selectAction === empty) {
                                selectAction = A4.WorkspaceSelectAction(onWorkspaceSelected, workspace, menuExpanded, 29)
                                composer.g0(selectAction)
                            }
                            val onItemClick = selectAction as () -> Unit
                            composer.q(false)
                            y0.t_2.b(itemText, onItemClick, null, null, K0.f_2.b(-1790895084, C3.MenuItemTrailing(workspace, 19, uiState), composer),
                                    false, null, null, null, composer, 24582, 492)
                        }
                        composer.q(false)
                        x2_2.h(null, 0.0f, 0L, composer, 0, 7)
                    }
                    composer.q(false)
                    composer.W(723545378)
                    // Pipelines are listed whatever their count, so an empty list leaves only the
                    // x2_2.h call and the action items after it.
                    for (pipeline in uiState.pipelines) {
                        val itemText = K0.f_2.b(-425716688, SuspendActionHandler(pipeline, 1), composer)
                        composer.W(1954442250)
                        val onPipelineSelected = onSelect as Function1<*, *>?
                        val recreate = composer.g(onPipelineSelected) or composer.g(pipeline)
                        var selectAction = composer.M()
                        if (recreate || selectAction === empty) {
                            // Same pattern as the workspace items, except that onSelect handles
                            // pipelines while onConfirm handles workspaces. The trailing slot here
                            // uses MenuItemTrailing with 20.
                            selectAction = PipelineSelectAction(onPipelineSelected, pipeline, menuExpanded, 0)
                            composer.g0(selectAction)
                        }
                        val onItemClick = selectAction as () -> Unit
                        composer.q(false)
                        y0.t_2.b(itemText, onItemClick, null, null, K0.f_2.b(-1575281356, C3.MenuItemTrailing(pipeline, 20, uiState), composer), false,
                                null, null, null, composer, 24582, 492)
                    }
                    composer.q(false)
                    x2_2.h(null, 0.0f, 0L, composer, 0, 7)
                    val menuLabel = PipelineMenuComposables.menuLabel
                    composer.W(723560452)
                    // The menu action is drawn even when no pipeline is selected. MenuItemAction
                    // takes the callback, menuExpanded and a number: 20 here, and 21, 22 and 23
                    // for the pipeline, secondary and non-default items.
                    val onMenuAction = onAction as Function0<*>?
                    val menuActionChanged = composer.g(onMenuAction)
                    var menuAction = composer.M()
                    if (menuActionChanged || menuAction === empty) {
                        menuAction = A4.MenuItemAction(onMenuAction, menuExpanded, 20)
                        composer.g0(menuAction)
                    }
                    val onMenuClick = menuAction as () -> Unit
                    composer.q(false)
                    y0.t_2.b(menuLabel, onMenuClick, null, null, null, false, null, null, null, composer, 6, 508)
                    // With no selected pipeline, the primary, secondary and non-default items are
                    // all left out together.
                    if (uiState.selectedPipeline != null) {
                        val pipelineLabel = PipelineMenuComposables.pipelineActionLabel
                        composer.W(723565255)
                        val onPipelineAction = onSettings as Function0<*>?
                        val pipelineActionChanged = composer.g(onPipelineAction)
                        var pipelineAction = composer.M()
                        if (pipelineActionChanged || pipelineAction === empty) {
                            pipelineAction = A4.MenuItemAction(onPipelineAction, menuExpanded, 21)
                            composer.g0(pipelineAction)
                        }
                        val onPipelineClick = pipelineAction as () -> Unit
                        composer.q(false)
                        y0.t_2.b(pipelineLabel, onPipelineClick, null, null, null, false, null, null, null, composer, 6, 508)
                        val secondaryLabel = PipelineMenuComposables.pipelineSecondaryActionLabel
                        composer.W(723568522)
                        val onSecondaryAction = onCallback as Function0<*>?
                        val secondaryActionChanged = composer.g(onSecondaryAction)
                        var secondaryAction = composer.M()
                        if (secondaryActionChanged || secondaryAction === empty) {
                            secondaryAction = A4.MenuItemAction(onSecondaryAction, menuExpanded, 22)
                            composer.g0(secondaryAction)
                        }
                        val onSecondaryClick = secondaryAction as () -> Unit
                        composer.q(false)
                        y0.t_2.b(secondaryLabel, onSecondaryClick, null, null, null, false, null, null, null, composer, 6, 508)
                        val selected = uiState.selectedPipeline
                        // only offered when the selected pipeline is not the default one
                        if (if (selected != null) selected.isDefault != true else true) {
                            val nonDefaultLabel = PipelineMenuComposables.nonDefaultPipelineActionLabel
                            composer.W(723576423)
                            val onNonDefaultAction = onToggle as Function0<*>?
                            val nonDefaultChanged = composer.g(onNonDefaultAction)
                            var nonDefaultAction = composer.M()
                            if (nonDefaultChanged || nonDefaultAction === empty) {
                                nonDefaultAction = A4.MenuItemAction(onNonDefaultAction, menuExpanded, 23)
                                composer.g0(nonDefaultAction)
                            }
                            val onNonDefaultClick = nonDefaultAction as () -> Unit
                            composer.q(false)
                            y0.t_2.b(nonDefaultLabel, onNonDefaultClick, null, null, null, false, null, null, null, composer, 6, 508)
                        }
                    }
                }
                return Unit
            }
            2 -> return this.renderSyteNoContent(p0, p1, p2)
            // Schedule-message sheet: a title, the message field, a line with the formatted delay,
            // a chip row with every preset plus a date-and-time chip, an error line when there is
            // an error, and a row with the cancel and schedule buttons.
            3 -> {
                val composer = p1 as C0.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val modifier = O0.n_2.Y
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val horizontalPadding = 16f
                    // Unlike the other sheets, this one wraps the padded width in g0.f_2.j and
                    // ends a_2.o with 12f rather than 32f or 28f.
                    val sheetModifier = androidx.compose.foundation.layout.a_2.o(g0.f_2.j(androidx.compose.foundation.layout.a_2.m(fullWidth,
                            horizontalPadding, 0.0f, 2)), 0.0f, 0.0f, 0.0f, 12f, 7)
                    val columnPolicy = g0.A_2.a(g0.n_2.h(10f), O0.b_2.l0, composer, 6)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = O0.a_2.d(composer, sheetModifier)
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
                    C0.d_2.Y(composer, columnLocals, setLocals)
                    val setKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != columnKey) {
                        Y2.x_2.x(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(composer, columnModifier, setModifier)
                    y5_2.b("Agendar mensagem", null, 0L, D5_2.e(17), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 199686, 0, 131030)
                    val messageText = provider as e0_2
                    val message = messageText.value as String?
                    val messageFieldModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier,
                            1.0f), 96f, 0.0f, 2)
                    val isSending = state as e0_2
                    // The message field is editable only while not sending.
                    // VarianceDecisionUi.booleanValue(isSending) supplies that flag here, while
                    // the cancel button and the schedule check below cast isSending.value to
                    // Boolean directly.
                    val messageEnabled = !VarianceDecisionUi.booleanValue(isSending)
                    composer.W(-1120916898)
                    var messageChange = composer.M()
                    val empty = C0.l_2.a
                    val errorText = onAction as e0_2
                    // Guarded only by the empty-marker test and built with messageText, errorText
                    // and 21. A handler stored at this position keeps the holders it was first
                    // built with.
                    if (messageChange === empty) {
                        messageChange = E3.MessageChangeAction(messageText, errorText, 21)
                        composer.g0(messageChange)
                    }
                    val onMessageChange = messageChange as (String) -> Unit
                    composer.q(false)
                    val messageLabel = ChatUiState.messageLabel
                    v3_2.b(message, onMessageChange, messageFieldModifier, messageEnabled, false, null, null, messageLabel, null, null, null, null, null, false, null,
                            null, null, false, 0, 0, null, null, null, composer, 12583344, 0, 0, 8388464)
                    val delayMillis = onSettings as e0_2
                    // The hint is "Sai em " plus formatDelay of the delay plus ".".
                    // delayMillis.value is cast to a non-null Number and widened to Long, so a
                    // null value fails here.
                    val leavesIn = "Sai em " + R2.ScheduleFormatting.formatDelay((delayMillis.value as Number).toLong()) + "."
                    val hintSize = D5_2.e(13)
                    y5_2.b(leavesIn, null, app.albetro.theme.AppColors.textPrimary, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3456, 0, 131058)
                    val chipsModifier = y3_2.b(modifier, y3_2.c(composer))
                    val chipsPolicy = u0.b(g0.n_2.h(6f), O0.b_2.i0, composer, 6)
                    val chipsKey = composer.P
                    val chipsLocals = composer.n()
                    val chipsNodeModifier = O0.a_2.d(composer, chipsModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, chipsPolicy, setMeasurePolicy)
                    C0.d_2.Y(composer, chipsLocals, setLocals)
                    if (composer.O || composer.M() != chipsKey) {
                        Y2.x_2.x(chipsKey, composer, chipsKey, setKeyHash)
                    }
                    C0.d_2.Y(composer, chipsNodeModifier, setModifier)
                    composer.W(-1269827509)
                    // One chip per SchedulePreset entry, in declaration order. Each click action
                    // is built from the preset, delayMillis, errorText and 1, and is rebuilt when
                    // composer.g reports that the preset changed or the stored value is the empty
                    // marker.
                    for (preset in R2.SchedulePreset.entries) {
                        val presetLabel = preset.label
                        composer.W(923666459)
                        val presetChanged = composer.g(preset)
                        var presetAction = composer.M()
                        if (presetChanged || presetAction === empty) {
                            presetAction = ActionLambda(preset, delayMillis, errorText, 1)
                            composer.g0(presetAction)
                        }
                        val onPresetClick = presetAction as () -> Unit
                        composer.q(false)
                        VarianceDecisionUi.OptionChip(0, composer, presetLabel, onPresetClick)
                    }
                    // The date-and-time chip's action comes through A6.e_2.e with key -1269818439
                    // and is created only when that call returns the empty marker. pickerVisible
                    // is read from onCallback only in that case.
                    var pickerAction = A6.e_2.e(-1269818439, composer, false)
                    if (pickerAction === empty) {
                        val pickerVisible = onCallback as e0_2?
                        pickerAction = PickerOpenAction(pickerVisible, 23)
                        composer.g0(pickerAction)
                    }
                    val onPickDateTime = pickerAction as () -> Unit
                    composer.q(false)
                    VarianceDecisionUi.OptionChip(54, composer, "Escolher dia e hora", onPickDateTime)
                    composer.q(true)
                    val error = errorText.value as String?
                    composer.W(-1120889828)
                    // The error line is drawn only when errorText holds a non-null String, in
                    // AppColors.error at D5_2.e(13).
                    if (error != null) {
                        val errorSize = D5_2.e(13)
                        y5_2.b(error, null, app.albetro.theme.AppColors.error, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3456, 0, 131058)
                    }
                    composer.q(false)
                    val buttonsModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // The buttons row is full width, places its children with Arrangement.End and
                    // centres them with O0.b_2.j0.
                    val buttonsPolicy = u0.b(Arrangement.End, O0.b_2.j0, composer, 54)
                    val buttonsKey = composer.P
                    val buttonsLocals = composer.n()
                    val buttonsNodeModifier = O0.a_2.d(composer, buttonsModifier)
                    val buttonsNodeFactory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(buttonsNodeFactory)
                    } else {
                        composer.j0()
                    }
                    val buttonsSetMeasurePolicy = m1.j_2.f
                    C0.d_2.Y(composer, buttonsPolicy, buttonsSetMeasurePolicy)
                    val buttonsSetLocals = m1.j_2.e
                    C0.d_2.Y(composer, buttonsLocals, buttonsSetLocals)
                    val buttonsSetKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != buttonsKey) {
                        Y2.x_2.x(buttonsKey, composer, buttonsKey, buttonsSetKeyHash)
                    }
                    val buttonsSetModifier = m1.j_2.d
                    C0.d_2.Y(composer, buttonsNodeModifier, buttonsSetModifier)
                    // Cancel is disabled while isSending.value is true. Its click calls onToggle,
                    // which is the onCancel passed to the kind 3 constructor.
                    val cancelEnabled = !(isSending.value as Boolean)
                    val cancelContent = ChatUiState.cancelContent
                    x2_2.o(onToggle as () -> Unit, null, cancelEnabled, null, null, null, null, null, null, cancelContent, composer, 805306368, 506)
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 8f))
                    val canSchedule: Boolean
                    // canSchedule needs a non-blank message and no send in progress. Example: a
                    // message of three spaces gives false, "hello" while sending gives false, and
                    // "hello" while not sending gives true. messageText.value is cast to a
                    // non-null String here, so unlike at the field above it must not be null.
                    if (!(messageText.value as String).isBlank() && !(isSending.value as Boolean)) {
                        canSchedule = true
                    } else {
                        canSchedule = false
                    }
                    // An enabled button is filled with AppColors.primary and a disabled one with
                    // V0.t_2.c(0.4f, AppColors.textSecondary), both clipped to a 20.dp rounded
                    // shape.
                    val scheduleBackground = androidx.compose.foundation.a_2.b(S7_2.b(modifier, RoundedCornerShape(20f.dp)),
                            if (canSchedule) app.albetro.theme.AppColors.primary else V0.t_2.c(0.4f, app.albetro.theme.AppColors.textSecondary), V0.K_2.a)
                    composer.W(-1269794830)
                    val onSchedule = onConfirm as Function3<*, *, *, *>?
                    val scheduleChanged = composer.g(onSchedule)
                    val onScheduled = onSelect as Function1<*, *>?
                    val recreateSubmit = scheduleChanged or composer.g(onScheduled)
                    var submitAction = composer.M()
                    // Rebuilt when composer.g reports that onSchedule or onScheduled changed, or
                    // when the stored value is the empty marker. The action carries both callbacks
                    // and the four holders isSending, errorText, delayMillis and messageText. It
                    // is stored with composer.g0 before being assigned to submitAction.
                    if (recreateSubmit || submitAction === empty) {
                        val submit = I4.ScheduleSubmitAction(onSchedule, isSending, errorText, delayMillis, messageText, onScheduled, 7)
                        composer.g0(submit)
                        submitAction = submit
                    }
                    val onSubmit = submitAction as () -> Unit
                    composer.q(false)
                    // The box is clickable only while canSchedule is true, receives "Agendar
                    // mensagem" and onSubmit, and then gets a_2.l with 18f and 9f.
                    val scheduleButtonModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(scheduleBackground,
                            canSchedule, "Agendar mensagem", null, onSubmit, 4), 18f, 9f)
                    val boxPolicy = g0.t_2.e(O0.b_2.d0, false)
                    val boxKey = composer.P
                    val boxLocals = composer.n()
                    val boxNodeModifier = O0.a_2.d(composer, scheduleButtonModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(buttonsNodeFactory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, boxPolicy, buttonsSetMeasurePolicy)
                    C0.d_2.Y(composer, boxLocals, buttonsSetLocals)
                    if (composer.O || composer.M() != boxKey) {
                        Y2.x_2.x(boxKey, composer, boxKey, buttonsSetKeyHash)
                    }
                    C0.d_2.Y(composer, boxNodeModifier, buttonsSetModifier)
                    // While sending, the box shows I3_2.a with c_2.o(modifier, horizontalPadding)
                    // in V0.t_2.d instead of the "Agendar" text. Each of the two cases has its own
                    // composer.W key.
                    if (isSending.value as Boolean) {
                        composer.W(923715640)
                        I3_2.a(androidx.compose.foundation.layout.c_2.o(modifier, horizontalPadding), V0.t_2.d, 2f, 0L, 0, composer, 438, 24)
                        composer.q(false)
                    } else {
                        composer.W(923719286)
                        val buttonTextColor = V0.t_2.d
                        val buttonTextSize = D5_2.e(14)
                        val buttonTextWeight = FontWeight.Medium
                        y5_2.b("Agendar", null, buttonTextColor, buttonTextSize, null, buttonTextWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 200070, 0, 131026)
                        composer.q(false)
                    }
                    t0.a_2.e(composer, true, true, true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as C0.p_2
                val changed = (p2 as Number).toInt()
                // Storefront theme editor, used for every kind other than 0 through 3. The test is
                // the negation of the other branches' skip test: drawing happens when (changed and
                // 0x11) is not 16 or composer.D() is false, and composer.Q() runs only otherwise.
                if ((changed and 0x11) != 16 || !composer.D()) {
                    val modifier = O0.n_2.Y
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val sectionGap = 16f
                    // The full width gets a_2.m with sectionGap 16f and then y3_2.d with
                    // y3_2.c(composer); bottomPadding 28f is applied last through a_2.o.
                    val insetsPadded = y3_2.d(androidx.compose.foundation.layout.a_2.m(fullWidth, sectionGap, 0.0f, 2), y3_2.c(composer))
                    val bottomPadding = 28f
                    val swatchSize = 28f
                    val sheetModifier = androidx.compose.foundation.layout.a_2.o(insetsPadded, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
                    // The column uses g0.n_2.c with flags 0. Gaps therefore come from the g0.f_2.b
                    // calls below: 6f under each label, 16f between sections and 22f before the
                    // error banner and the save button.
                    val columnPolicy = g0.A_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = O0.a_2.d(composer, sheetModifier)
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
                    C0.d_2.Y(composer, columnLocals, setLocals)
                    val setKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != columnKey) {
                        Y2.x_2.x(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(composer, columnModifier, setModifier)
                    val titleSize = D5_2.e(18)
                    val titleWeight = FontWeight.Bold
                    y5_2.b("Tema da loja", null, app.albetro.theme.AppColors.textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 200070, 0, 131026)
                    val logoLabelSize = T2.c_2.D(modifier, sectionGap, composer, 12)
                    val secondaryText = app.albetro.theme.AppColors.textSecondary
                    y5_2.b("Logo", null, secondaryText, logoLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3462, 0, 131058)
                    val labelGap = 6f
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, labelGap))
                    val logoWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val logoHeight = 110f
                    // The logo area is full width and logoHeight 110f, clipped to a 12.dp rounded
                    // shape and filled with surfaceMuted. The remote image below reuses the same
                    // 110f.
                    val logoClip = S7_2.b(androidx.compose.foundation.layout.c_2.g(logoWidth, logoHeight), RoundedCornerShape(12f.dp))
                    val logoBackground = app.albetro.theme.AppColors.surfaceMuted
                    val rectangle = V0.K_2.a
                    val logoBox = androidx.compose.foundation.a_2.b(logoClip, logoBackground, rectangle)
                    // state holds a StorefrontUiState, cast to non-null. Its uploadingLogo flag
                    // both disables the logo click and replaces the logo with I3_2.a.
                    val uiState = state as o4.StorefrontUiState
                    val logoClickable = !uiState.uploadingLogo
                    composer.W(2038472370)
                    val onPickLogo = onAction as Function0<*>?
                    val pickLogoChanged = composer.g(onPickLogo)
                    var pickLogoAction = composer.M()
                    val empty = C0.l_2.a
                    // The pick-logo and save handlers are both settings.ClickAction, built with 16
                    // and 17. Each is rebuilt only when composer.g reports that its own callback
                    // changed or the stored value is the empty marker.
                    if (pickLogoChanged || pickLogoAction === empty) {
                        pickLogoAction = settings.ClickAction(onPickLogo, 16)
                        composer.g0(pickLogoAction)
                    }
                    val onLogoClick = pickLogoAction as () -> Unit
                    composer.q(false)
                    val logoModifier = androidx.compose.foundation.a_2.f(logoBox, logoClickable, null, null, onLogoClick, 6)
                    val logoBoxPolicy = g0.t_2.e(O0.b_2.d0, false)
                    val logoBoxKey = composer.P
                    val logoBoxLocals = composer.n()
                    val logoBoxNodeModifier = O0.a_2.d(composer, logoModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, logoBoxPolicy, setMeasurePolicy)
                    C0.d_2.Y(composer, logoBoxLocals, setLocals)
                    if (composer.O || composer.M() != logoBoxKey) {
                        Y2.x_2.x(logoBoxKey, composer, logoBoxKey, setKeyHash)
                    }
                    C0.d_2.Y(composer, logoBoxNodeModifier, setModifier)
                    // A null theme is allowed: logo, primary colour, font and radius each fall
                    // back, to no logo, an empty colour, "Inter" and the "Médio" label.
                    val theme = onSettings as StorefrontTheme?
                    val logo: String?
                    if (theme != null) {
                        logo = theme.logo
                    } else {
                        logo = null
                    }
                    // Uploading takes precedence over an existing logo, and a null or blank logo
                    // shows the "Toque para enviar o logo" hint. Example: uploadingLogo true with
                    // a logo URL set still shows only I3_2.a.
                    if (uiState.uploadingLogo) {
                        composer.W(1730413488)
                        I3_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 26f), 0L, 0.0f, 0L, 0, composer, 6, 30)
                        composer.q(false)
                    } else if (logo != null && !logo.isBlank()) {
                        composer.W(1730416521)
                        L4.RemoteImages.RemoteImage(logo, "Logo",
                                androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                                1.0f), logoHeight), null, composer, 432, 4088)
                        composer.q(false)
                    } else {
                        composer.W(2103435793)
                        y5_2.b("Toque para enviar o logo", null, secondaryText, D5_2.e(12), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
                        composer.q(false)
                    }
                    composer.q(true)
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, sectionGap))
                    y5_2.b("Cor prim\u00e1ria", null, secondaryText, D5_2.e(12), null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3462, 0, 131058)
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, labelGap))
                    // Falls back to an empty string when the theme or its primaryColor is null, so
                    // the field never receives null.
                    val primaryColor = theme?.primaryColor ?: ""
                    val centerVertically = O0.b_2.j0
                    val colorRowPolicy = u0.b(Arrangement.Start, centerVertically, composer, 48)
                    val colorRowKey = composer.P
                    val colorRowLocals = composer.n()
                    val colorRowModifier = O0.a_2.d(composer, modifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, colorRowPolicy, setMeasurePolicy)
                    C0.d_2.Y(composer, colorRowLocals, setLocals)
                    if (composer.O || composer.M() != colorRowKey) {
                        Y2.x_2.x(colorRowKey, composer, colorRowKey, setKeyHash)
                    }
                    C0.d_2.Y(composer, colorRowModifier, setModifier)
                    val colorFieldModifier = x0_2.a.b(modifier, 1.0f, true)
                    composer.W(1730436466)
                    val onColorChange = onConfirm as Function1<*, *>?
                    val colorChangeChanged = composer.g(onColorChange)
                    var colorAction = composer.M()
                    if (colorChangeChanged || colorAction === empty) {
                        // Colour edits go through F4.ThemeFieldChange(16, onColorChange); the font
                        // and radius selectors use 17 and 18 with their own callbacks from
                        // onCallback and onToggle.
                        colorAction = F4.ThemeFieldChange(16, onColorChange)
                        composer.g0(colorAction)
                    }
                    val onColorInput = colorAction as (String) -> Unit
                    composer.q(false)
                    v3_2.b(primaryColor, onColorInput, colorFieldModifier, false, false, null, null, o4.ThemeFieldLabels.primaryColorPlaceholder, null, null, null, null,
                            null, false, null, null, null, true, 0, 0, null, null, null, composer, 12582912, 12582912, 0,
                            8257400)
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 10f))
                    // preview swatch; falls back to the default color while the field is blank
                    g0.t_2.a(androidx.compose.foundation.a_2.b(S7_2.b(androidx.compose.foundation.layout.c_2.o(modifier,
                            30f), CircleShape), V0.K_2.d(HexColors.parse(if (primaryColor.isBlank()) "#7c3aed" else primaryColor)), rectangle),
                            composer, 0)
                    composer.q(true)
                    val swatchGap = 8f
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, swatchGap))
                    val swatchRowPolicy = u0.b(g0.n_2.h(swatchGap), O0.b_2.i0, composer, 6)
                    val swatchRowKey = composer.P
                    val swatchRowLocals = composer.n()
                    val swatchRowModifier = O0.a_2.d(composer, modifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, swatchRowPolicy, setMeasurePolicy)
                    C0.d_2.Y(composer, swatchRowLocals, setLocals)
                    if (composer.O || composer.M() != swatchRowKey) {
                        Y2.x_2.x(swatchRowKey, composer, swatchRowKey, setKeyHash)
                    }
                    C0.d_2.Y(composer, swatchRowModifier, setModifier)
                    composer.W(1730452831)
                    // Preset swatches are swatchSize 28f circles filled from
                    // HexColors.parse(preset). Each click runs
                    // E3.PresetSelectAction(onColorChange, preset, 16), which is rebuilt when
                    // composer.g reports that onColorChange or the preset changed. The colour
                    // field and these swatches share onColorChange.
                    for (preset in o4.StorefrontThemeComposables.colorPresets) {
                        val swatch = androidx.compose.foundation.a_2.b(S7_2.b(androidx.compose.foundation.layout.c_2.o(modifier,
                                swatchSize), CircleShape), V0.K_2.d(HexColors.parse(preset)), rectangle)
                        composer.W(2026275826)
                        val presetChanged = composer.g(onColorChange) or composer.g(preset)
                        var presetAction = composer.M()
                        if (presetChanged || presetAction === empty) {
                            presetAction = E3.PresetSelectAction(onColorChange, preset, 16)
                            composer.g0(presetAction)
                        }
                        val onPresetClick = presetAction as () -> Unit
                        composer.q(false)
                        g0.t_2.a(androidx.compose.foundation.a_2.f(swatch, false, null, null, onPresetClick, 7), composer, 0)
                    }
                    composer.q(false)
                    composer.q(true)
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, sectionGap))
                    // A null theme or a null fontFamily selects "Inter". The selector receives
                    // fontOptions unchanged.
                    val fontFamily = theme?.fontFamily ?: "Inter"
                    val fontOptions = o4.StorefrontThemeComposables.fontOptions
                    composer.W(2038531312)
                    val onFontChange = onCallback as Function1<*, *>?
                    val fontChangeChanged = composer.g(onFontChange)
                    var fontAction = composer.M()
                    if (fontChangeChanged || fontAction === empty) {
                        fontAction = F4.ThemeFieldChange(17, onFontChange)
                        composer.g0(fontAction)
                    }
                    val onFontSelect = fontAction as (String) -> Unit
                    composer.q(false)
                    o4.StorefrontThemeComposables.OptionSelector(6, composer, "Fonte", fontFamily, fontOptions, onFontSelect)
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, sectionGap))
                    val borderRadius = if (theme != null) theme.borderRadius else null
                    // The current radius is found by matching theme.borderRadius against the first
                    // element of each radiusOptions pair, and the second element is the label
                    // shown. With no match, including a null theme unless some option's first is
                    // null, the label is "Médio". The selector receives all the labels.
                    val selectedRadius = o4.StorefrontThemeComposables.radiusOptions.firstOrNull { it.first == borderRadius }
                    val radiusLabel = selectedRadius?.second ?: "M\u00e9dio"
                    val radiusLabels = o4.StorefrontThemeComposables.radiusOptions.map { it.second }
                    composer.W(2038537542)
                    val onRadiusChange = onToggle as Function1<*, *>?
                    val radiusChangeChanged = composer.g(onRadiusChange)
                    var radiusAction = composer.M()
                    if (radiusChangeChanged || radiusAction === empty) {
                        radiusAction = F4.ThemeFieldChange(18, onRadiusChange)
                        composer.g0(radiusAction)
                    }
                    val onRadiusSelect = radiusAction as (String) -> Unit
                    composer.q(false)
                    o4.StorefrontThemeComposables.OptionSelector(6, composer, "Cantos", radiusLabel, radiusLabels, onRadiusSelect)
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 22f))
                    composer.W(2038545265)
                    val errorMessage = uiState.errorMessage
                    // The banner appears only when uiState.errorMessage is non-null, and onSelect
                    // is cast to a non-null () -> Unit for it. A null onSelect therefore fails
                    // only once an error is shown.
                    if (errorMessage != null) {
                        o4.StorefrontThemeComposables.ErrorBanner(0, composer, errorMessage, onSelect as () -> Unit)
                    }
                    composer.q(false)
                    val saving = uiState.saving
                    // While saving is true the save button is disabled, and saving is also passed
                    // to SaveButton as its last argument. The button's handler wraps provider,
                    // cast to a nullable Function0.
                    val saveEnabled = !saving
                    composer.W(2038550254)
                    val onSave = provider as Function0<*>?
                    val saveChanged = composer.g(onSave)
                    var saveAction = composer.M()
                    if (saveChanged || saveAction === empty) {
                        saveAction = settings.ClickAction(onSave, 17)
                        composer.g0(saveAction)
                    }
                    val onSaveClick = saveAction as () -> Unit
                    composer.q(false)
                    o4.StorefrontThemeComposables.SaveButton(384, 0, composer, "Salvar tema", onSaveClick, saveEnabled, saving)
                    composer.q(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
        }
    }
}

/*
 * Lays out the carrier edit form under one outer layout node: a sequence of section titles, text
 * fields, a type selector with a dropdown, one row per pickup window plus an add button, a notes
 * field, two switches and optional error texts. Each control reads its current value from one of
 * the e0_2 holders passed to the constructor. Its callback (StateUpdate, StateAction,
 * IndexedListUpdate, IndexedListAction or ListAction) is built only when composer.M() yields the
 * shared empty marker; otherwise the object M() returns is reused. Three layout nodes (outer, box,
 * row) are opened in nesting order, and each is matched by its own later q(true) call, so those
 * calls must stay balanced.
 */
package app.carrier

import C0.Y_2
import C0.e0_2
import C0.p0_2

import I5.D7_2
import I5.e6_2

import J5.r3_2

import V0.K_2

import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.carriers.CarrierPickupWindow

import carriercomponents.CarrierComponents
import carrierui.IndexedListUpdate
import carrierui.TwoStateContent
import listui.ListAction
import pickupui.IndexedListAction
import stateui.StateAction
import stateui.StateUpdate
import app.albetro.theme.AppColors

import androidx.compose.ui.layout.MeasurePolicy
import g0.t0_2
import g0.u0
import g0.w0
import g0.z_2


import app.ui.b2_2
import app.ui.f1_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement

/** Contenido del formulario: identificación, tipo y configuración, rastreo, ventanas de recogida, notas operativas y estado. */
class CarrierFormScreen(
    val nameFocusRequester: T0.o_2,
    val nameError: Boolean,
    val pickupWindows: M0.t_2,
    val showTimeHint: Boolean,
    val errorMessage: String?,
    val identification: e0_2,
    val name: e0_2,
    val identificationDetail: e0_2,
    val typeMenuExpanded: e0_2,
    val carrierType: e0_2,
    val configuration: e0_2,
    val trackingCode: e0_2,
    val operationalNotes: e0_2,
    val active: e0_2,
    val isDefault: e0_2,
) : r7.e_2 {

    /**
     * o1 must be a C0.p_2 and o2 a Number, or the casts throw. When the low two bits of o2 equal 2
     * and D() returns true, only Q() runs and nothing is emitted; for example o2 = 6 gives 6 and 3
     * = 2. In every other case the whole form is emitted.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as C0.p_2
        if (((o2 as Number).toInt() and 3) == 2 && composer.D()) {
            composer.Q()
        } else {
            val modifier = O0.n_2.Y
            val columnModifier = androidx.compose.foundation.layout.c_2.i(r3_2.c(modifier, r3_2.b(composer)), 0.0f, 480f, 1)
            val spacing = 10f
            // Column layout node
            val columnPolicy: MeasurePolicy = z_2.a(g0.n_2.h(spacing), O0.b_2.l0, composer, 6)
            val columnKeyHash = composer.P
            val columnLocals: p0_2 = composer.n()
            val columnMaterialized = O0.a_2.d(composer, columnModifier)
            val constructor = m1.j_2.b
            // The sequence a0(), then m(constructor) when composer.O is true or j0() otherwise,
            // then the measure-policy, locals, key-hash and modifier setters, is repeated below
            // for the box and the row. Each node opened this way is matched later by a q(true).
            composer.a0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = m1.j_2.f
            C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
            val setLocals = m1.j_2.e
            C0.d_2.Y(composer, columnLocals, setLocals)
            val setKeyHash = m1.j_2.g
            // The key-hash setter runs only when composer.O is true or M() differs from the
            // columnKeyHash read from composer.P before a0(). In every other case that step is
            // skipped while the other setters still run.
            if (composer.O || composer.M() != columnKeyHash) {
                Y2.b_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = m1.j_2.d
            C0.d_2.Y(composer, columnMaterialized, setModifier)

            // Every sectionTitle call in this form passes the same trailing 6.
            CarrierComponents.sectionTitle("Identifica\u00e7\u00e3o", composer, 6)
            val identificationValue = identification.value as String
            val identificationModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            composer.W(642540604)
            // Each callback block follows one pattern: a W call with a fixed per-site number, a
            // read of M(), creation and g0 only on the empty marker, then a cast and a closing
            // q(false). Removing the q(false) would leave that W unmatched for all following
            // content.
            var identificationChange = composer.M()
            val empty: Y_2 = C0.l_2.a
            if (identificationChange === empty) {
                // The Int given to StateUpdate differs per site (22, 26, 27, 28, 29, 23, 24, 25).
                // The result must implement r7.c_2, because the next step casts it and a mismatch
                // throws ClassCastException.
                identificationChange = StateUpdate(identification, 22)
                composer.g0(identificationChange)
            }
            val onIdentificationChange = identificationChange as r7.c_2
            composer.q(false)
            b2_2.a(identificationValue, onIdentificationChange, identificationModifier, false, false, null, null,
                CarrierFormSlots.identificationSlot, null, null, null, null, null, false, null, null, null, true, 0, 0,
                null, null, null, composer, 12583344, 12582912, 0, 8257400)

            val nameValue = name.value as String
            // The name field's modifier wraps the full-width modifier together with
            // nameFocusRequester, which none of the other fields receive.
            val nameModifier = androidx.compose.ui.focus.a_2.a(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), nameFocusRequester)
            composer.W(642548067)
            var nameChange = composer.M()
            if (nameChange === empty) {
                nameChange = StateUpdate(name, 26)
                composer.g0(nameChange)
            }
            val onNameChange = nameChange as r7.c_2
            composer.q(false)
            // Only this field passes nameError in that argument position; every other b2_2.a call
            // in the form passes false there.
            b2_2.a(nameValue, onNameChange, nameModifier, false, false, null, null, CarrierFormSlots.nameSlot, null,
                null, null, null, null, nameError, null, null, null, true, 0, 0, null, null, null, composer, 12582960,
                12582912, 0, 8249208)

            val detailValue = identificationDetail.value as String
            val detailModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            composer.W(642559100)
            var detailChange = composer.M()
            if (detailChange === empty) {
                detailChange = StateUpdate(identificationDetail, 27)
                composer.g0(detailChange)
            }
            val onDetailChange = detailChange as r7.c_2
            composer.q(false)
            b2_2.a(detailValue, onDetailChange, detailModifier, false, false, null, null,
                CarrierFormSlots.identificationDetailSlot, null, null, null, null, null, false, null, null, null, true,
                0, 0, null, null, null, composer, 12583344, 12582912, 0, 8257400)

            CarrierComponents.sectionTitle("Tipo e configura\u00e7\u00e3o", composer, 6)
            // Box holding the type selector and its dropdown menu
            val boxPolicy: MeasurePolicy = g0.s_2.e(O0.b_2.Y, false)
            val boxKeyHash = composer.P
            val boxLocals: p0_2 = composer.n()
            val boxMaterialized = O0.a_2.d(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
            C0.d_2.Y(composer, boxLocals, setLocals)
            if (composer.O || composer.M() != boxKeyHash) {
                Y2.b_2.w(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            C0.d_2.Y(composer, boxMaterialized, setModifier)
            // The same spacing value that separates the column's children is passed to RoundedCornerShape
            // here.
            val selectorBackground = androidx.compose.foundation.a_2.b(
                D7_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), RoundedCornerShape(spacing.dp)),
                AppColors.fieldBackground, K_2.a)
            composer.W(129445381)
            var openMenu = composer.M()
            if (openMenu === empty) {
                // Opening and dismissing the menu both use StateAction on the same
                // typeMenuExpanded holder, with variants 24 and 25. Their results are cast to
                // r7.a_2, unlike the r7.c_2 callbacks of the text fields.
                openMenu = StateAction(typeMenuExpanded, 24)
                composer.g0(openMenu)
            }
            val onOpenMenu = openMenu as r7.a_2
            composer.q(false)
            // onOpenMenu is bound onto the background modifier through foundation.a_2.f. The
            // result is then wrapped with 12f and 14f by layout.a_2.l, so the row below is
            // materialized with all of these.
            val selectorModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.f(selectorBackground, false, null, onOpenMenu, 7), 12f, 14f)
            // Row with the "Tipo" label and the selected type
            val centerVertically = O0.b_2.j0
            val rowPolicy: u0 = t0_2.b(Arrangement.Start, centerVertically, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals: p0_2 = composer.n()
            val rowMaterialized = O0.a_2.d(composer, selectorModifier)
            composer.a0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
            C0.d_2.Y(composer, rowLocals, setLocals)
            if (composer.O || composer.M() != rowKeyHash) {
                Y2.b_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            C0.d_2.Y(composer, rowMaterialized, setModifier)
            val rowScope: w0 = w0.a
            val secondaryText = AppColors.secondaryText
            y0.d4_2.b("Tipo", null, secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 390, 0, 131066)
            g0.f_2.b(composer, rowScope.b(modifier, 1.0f, true))
            // carrierType.value must be a String; it is mapped through CarrierTypeLabels.label
            // before display, so the raw type value is not shown directly.
            y0.d4_2.b(CarrierTypeLabels.label(carrierType.value as String), null, AppColors.primaryText, 0L, null,
                FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034)
            // This q(true) matches the row node opened just above.
            composer.q(true)
            // typeMenuExpanded must hold a Boolean. The same holder also feeds both menu callbacks
            // and TwoStateContent, so all of them act on one shared state.
            val expanded = typeMenuExpanded.value as Boolean
            composer.W(129462566)
            var dismissMenu = composer.M()
            if (dismissMenu === empty) {
                dismissMenu = StateAction(typeMenuExpanded, 25)
                composer.g0(dismissMenu)
            }
            val onDismissMenu = dismissMenu as r7.a_2
            composer.q(false)
            // The menu content is built by K0.f_2.b with the fixed key 305124899 around
            // TwoStateContent(carrierType, typeMenuExpanded, 13), which receives both holders.
            y0.m.a(expanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                K0.f_2.b(305124899, TwoStateContent(carrierType, typeMenuExpanded, 13), composer), composer, 48, 48,
                2044)
            // This q(true) matches the box node, closing the type selector before the
            // configuration field.
            composer.q(true)

            val configurationValue = configuration.value as String
            val configurationModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            composer.W(642607676)
            var configurationChange = composer.M()
            if (configurationChange === empty) {
                configurationChange = StateUpdate(configuration, 28)
                composer.g0(configurationChange)
            }
            val onConfigurationChange = configurationChange as r7.c_2
            composer.q(false)
            // Here the slot object is passed one position earlier than in the other text fields,
            // and the trailing Int arguments differ from theirs as well.
            b2_2.a(configurationValue, onConfigurationChange, configurationModifier, false, false, null,
                CarrierFormSlots.configurationSlot, null, null, null, null, null, null, false, null, null, null, true,
                0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464)

            CarrierComponents.sectionTitle("Rastreio", composer, 6)
            val trackingValue = trackingCode.value as String
            val trackingModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            composer.W(642619147)
            var trackingChange = composer.M()
            if (trackingChange === empty) {
                trackingChange = StateUpdate(trackingCode, 29)
                composer.g0(trackingChange)
            }
            val onTrackingChange = trackingChange as r7.c_2
            composer.q(false)
            b2_2.a(trackingValue, onTrackingChange, trackingModifier, false, false, null, null,
                CarrierFormSlots.trackingCodeSlot, null, null, null, null, null, false, null, null, null, true, 0, 0,
                null, null, null, composer, 12583344, 12582912, 0, 8257400)

            CarrierComponents.sectionTitle("Janelas de coleta", composer, 6)
            val windows = pickupWindows
            // An empty pickupWindows list emits the explanatory text group (key -1553373035)
            // instead of any rows. Each branch has its own W key and closes it with q(false).
            if (!windows.isEmpty()) {
                composer.W(-1553143387)
                val iterator = windows.listIterator()
                var index = 0
                while (iterator.hasNext()) {
                    // Every element must be a CarrierPickupWindow; any other element type throws
                    // ClassCastException.
                    val window = iterator.next() as CarrierPickupWindow
                    composer.W(129511107)
                    // Unlike the single fields, each row's callbacks are rebuilt when
                    // composer.e(index) returns true, not only on the empty marker. For a list of
                    // three windows the loop emits rows for indices 0, 1 and 2, each with its own
                    // IndexedListUpdate (variant 6) and IndexedListAction (variant 9) bound to
                    // windows and that index.
                    val changeIndexChanged = composer.e(index)
                    var windowChange = composer.M()
                    if (changeIndexChanged || windowChange === empty) {
                        windowChange = IndexedListUpdate(windows, index, 6)
                        composer.g0(windowChange)
                    }
                    val onWindowChange = windowChange as r7.c_2
                    composer.q(false)
                    composer.W(129513095)
                    val actionIndexChanged = composer.e(index)
                    var windowAction = composer.M()
                    if (actionIndexChanged || windowAction === empty) {
                        windowAction = IndexedListAction(windows, index, 9)
                        composer.g0(windowAction)
                    }
                    val onWindowAction = windowAction as r7.a_2
                    composer.q(false)
                    CarrierComponents.pickupWindowRow(window, onWindowChange, onWindowAction, composer, 0)
                    index++
                }
                composer.q(false)
            } else {
                composer.W(-1553373035)
                y0.d4_2.b("Sem janelas. N\u00e3o aparece no banner de pr\u00f3ximas coletas.", null, secondaryText,
                    e6_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                    131058)
                composer.q(false)
            }
            composer.W(642646912)
            var addWindow = composer.M()
            if (addWindow === empty) {
                // The add action wraps the same windows object in ListAction variant 22. Its
                // creation depends only on the empty marker and not on pickupWindows, unlike the
                // per-row callbacks.
                addWindow = ListAction(22, windows)
                composer.g0(addWindow)
            }
            val onAddWindow = addWindow as r7.a_2
            composer.q(false)
            // The add button is emitted after the list or the empty text in both cases, so a
            // window can be added even when none exist.
            f1_2.m(onAddWindow, null, false, null, null, null, null, null, null, CarrierFormSlots.addPickupWindowContent,
                composer, 805306374, 510)

            CarrierComponents.sectionTitle("Notas operacionais", composer, 6)
            val notesValue = operationalNotes.value as String
            composer.W(642661864)
            var notesChange = composer.M()
            if (notesChange === empty) {
                notesChange = StateUpdate(operationalNotes, 23)
                composer.g0(notesChange)
            }
            val onNotesChange = notesChange as r7.c_2
            composer.q(false)
            // The notes field receives 60f and 120f through c_2.h on the full-width modifier and
            // passes no slot. It also passes false where every other text field passes true.
            b2_2.a(notesValue, onNotesChange,
                androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 60f,
                    120f), false, false, null, null, null, null, null, null, null, null, false, null, null, null, false,
                0, 0, null, null, null, composer, 432, 0, 0, 8388600)

            CarrierComponents.sectionTitle("Status", composer, 6)
            // active and isDefault must hold Booleans. Their StateUpdate variants 24 and 25 are
            // separate from the StateAction variants with the same numbers.
            val activeValue = active.value as Boolean
            composer.W(642668960)
            var activeChange = composer.M()
            if (activeChange === empty) {
                activeChange = StateUpdate(active, 24)
                composer.g0(activeChange)
            }
            val onActiveChange = activeChange as r7.c_2
            composer.q(false)
            // switchRow takes its arguments in a different order from the other calls: the flags
            // and the composer come first, then the label, callback and current value.
            CarrierComponents.switchRow(390, composer, "Ativa", onActiveChange, activeValue)
            val defaultValue = isDefault.value as Boolean
            composer.W(642671521)
            var defaultChange = composer.M()
            if (defaultChange === empty) {
                defaultChange = StateUpdate(isDefault, 25)
                composer.g0(defaultChange)
            }
            val onDefaultChange = defaultChange as r7.c_2
            composer.q(false)
            CarrierComponents.switchRow(390, composer, "Default (pr\u00e9-sele\u00e7\u00e3o)", onDefaultChange, defaultValue)
            composer.W(642672836)
            // The W/q(false) pair surrounds the hint even when showTimeHint is false, so the group
            // is always emitted and only its content varies. The text states the expected HH:mm
            // range from 00:00 to 23:59 at size 12.
            if (showTimeHint) {
                val hintSize = e6_2.h(12)
                y0.d4_2.b("Corrija a hora das janelas de coleta (formato HH:mm, de 00:00 a 23:59).", null,
                    AppColors.error, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3462, 0, 131058)
            }
            composer.q(false)
            composer.W(642679241)
            val message = errorMessage
            // A null errorMessage emits nothing inside its group. Otherwise the message is shown
            // in the error colour at size 13, one step larger than the time hint.
            if (message != null) {
                val messageSize = e6_2.h(13)
                y0.d4_2.b(message, null, AppColors.error, messageSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3456, 0, 131058)
            }
            composer.q(false)
            // This final q(true) matches the outer node opened before the first section title.
            composer.q(true)
        }
        return d7.B_2.a
    }
}

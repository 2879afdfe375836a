/*
 * Renders one of three composables from a single function object: the constructor used fixes kind
 * and packs its seven arguments into the same eight generic fields, and invoke casts those fields
 * back according to kind. Each branch reads and writes state holders owned by the caller, and
 * caches its click and change callbacks in composer slots so they are rebuilt only when the values
 * they capture are reported changed. Kind 1 lists every axis of a variant map with its options and
 * per-option usage counts. Kind 2 shows three SEO text fields, plus a save button only in edit
 * mode. Every branch returns Unit.
 */
package status

import C0.c1_2
import C0.e0_2
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.CoroutineScope
import ui.composable.lambda.EventAction as D_2
import K5.D5_2
import K5.x5_2
import L5.y3_2
import U2.N_2
import Y3.l2_2
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.storefront.StorefrontSite
import g0.A_2
import g0.u0
import g0.x0_2
import settings.E_2
import storefront.StorefrontViewModel as M_2
import storefront.StorefrontUiState as x_2
import y0.v3_2
import y0.x2_2
import y0.y5_2
import androidx.compose.foundation.layout.Arrangement

/**
 * Composable content shared by three screens, picked by [kind]:
 * 0 = confirm button of the confirmation dialog,
 * 1 = variant axes editor,
 * 2 = storefront SEO fields.
 */
class VariantOptionsContent private constructor(
    @JvmField val kind: Int,
    @JvmField val errorState: e0_2,
    @JvmField val flag: Boolean,
    @JvmField val axesState: e0_2,
    @JvmField val title: Any?,
    @JvmField val variants: Any?,
    @JvmField val newOptionState: Any?,
    @JvmField val newAxisState: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Kind 2 stores seoTitle in errorState, editing in flag, seoDescription in axesState,
     * seoKeywords in title, uiState in variants, viewModel in newOptionState and site in
     * newAxisState; invoke reads them back under those field names.
     */
    constructor(
        seoTitle: e0_2,
        editing: Boolean,
        seoDescription: e0_2,
        seoKeywords: e0_2,
        uiState: x_2,
        viewModel: M_2,
        site: StorefrontSite,
    ) : this(2, seoTitle, editing, seoDescription, seoKeywords, uiState, viewModel, site)

    /**
     * Kind 1 keeps title, errorState, axesState, variants and both draft holders in their
     * like-named fields; locked goes into flag, which sets removeEnabled for the remove controls.
     */
    constructor(
        title: String?,
        errorState: e0_2,
        axesState: e0_2,
        locked: Boolean,
        variants: List<BoomProduct>,
        newOptionState: e0_2,
        newAxisState: e0_2,
    ) : this(1, errorState, locked, axesState, title, variants, newOptionState, newAxisState)

    /**
     * Kind 0 stores busyState in errorState, enabled in flag, dialogErrorState in axesState, scope
     * in title, acao in variants, confirmacao in newOptionState and onFechar in newAxisState.
     */
    constructor(
        enabled: Boolean,
        scope: CoroutineScope,
        acao: suspend () -> Unit,
        confirmacao: ConfirmacaoState,
        onFechar: () -> Unit,
        busyState: e0_2,
        dialogErrorState: e0_2,
    ) : this(0, busyState, enabled, dialogErrorState, scope, acao, confirmacao, onFechar)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerObj: Any?, changedObj: Any?): Any? {
        // Only the three constructors can create instances, so kind is 0, 1 or 2; any value other
        // than 0 or 1 takes the SEO branch.
        when (kind) {
            0 -> {
                val composer = composerObj as C0.p_2
                // composer.Q() replaces the body only when the low two bits of changedObj equal 2
                // and composer.D() returns true; a value of 0, 1 or 3 always redraws the button.
                if (((changedObj as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val busyState: c1_2 = errorState
                    // The button's flag is true only when the caller passed true and the busy
                    // holder reads false, so enabled = true with busy = true still yields false.
                    val enabled = flag && !(busyState.value as Boolean)
                    composer.W(-138749576)
                    val scope = title as CoroutineScope
                    val instancesChanged = composer.i(scope) or composer.i(variants)
                    val confirmacao = newOptionState as ConfirmacaoState
                    // The non-short-circuit or runs every check on each pass, whereas || would
                    // stop at the first true one. The click action is replaced when any of scope,
                    // acao, confirmacao or onFechar is reported changed, or when the slot holds
                    // the C0.l_2.a marker.
                    val changed = instancesChanged or composer.g(confirmacao) or composer.g(newAxisState)
                    var onClick = composer.M()
                    if (changed || onClick == C0.l_2.a) {
                        // ConfirmClickAction receives the busy and error holders themselves rather
                        // than their current values, together with the scope, the action and both
                        // callbacks, each cast back from its packed field.
                        onClick = ConfirmClickAction(
                            scope,
                            errorState,
                            axesState,
                            variants as suspend () -> Unit,
                            confirmacao,
                            newAxisState as () -> Unit,
                            0,
                        )
                        composer.g0(onClick)
                    }
                    composer.q(false)
                    // The button content block is built from confirmacao and the busy holder, so
                    // it reads the same busy state that sets the button's flag.
                    x2_2.o(
                        onClick as () -> Unit, null, enabled, null, null, null, null, null, null,
                        K0.f_2.b(1252294622, A4.e0_2(confirmacao, 27, busyState), composer), composer, 805306368, 506,
                    )
                }
                return Unit
            }
            1 -> {
                val composer = composerObj as C0.p_2
                // This is the inverse of the kind 0 skip test: the editor is built unless the low
                // bits equal 2 and composer.D() returns true.
                if (((changedObj as Number).toInt() and 3) != 2 || !composer.D()) {
                    val modifier = O0.n_2.Y
                    val columnModifier = y3_2.d(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        y3_2.c(composer),
                    )
                    val columnPolicy = A_2.a(g0.n_2.h(10), O0.b_2.l0, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = O0.a_2.d(composer, columnModifier)
                    val columnFactory = m1.j_2.b
                    // Each layout in this branch follows one fixed order: composer.a0, then
                    // composer.m with the factory when composer.O is true or composer.j0
                    // otherwise, then C0.d_2.Y for policy and locals, the hash setter, and the
                    // modifier. A matching composer.q(true) closes it; for this column, that is
                    // the last one in the branch.
                    composer.a0()
                    if (composer.O) {
                        composer.m(columnFactory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, columnPolicy, m1.j_2.f)
                    C0.d_2.Y(composer, columnLocals, m1.j_2.e)
                    val columnSetHash = m1.j_2.g
                    // The hash setter runs only when composer.O is true or the stored slot differs
                    // from columnHash.
                    if (composer.O || composer.M() != columnHash) {
                        Y2.x_2.x(columnHash, composer, columnHash, columnSetHash)
                    }
                    C0.d_2.Y(composer, columnMaterialized, m1.j_2.d)
                    // Each composer.W here is matched by a composer.q(false) after its optional
                    // content, so a conditional block stays inside its own group even when it
                    // draws nothing; new branches must keep these calls paired.
                    composer.W(-1517235931)
                    // The heading and the error line are drawn only when their values are
                    // non-null, so a null title or a cleared error adds no text.
                    val heading = title as String?
                    if (heading != null) {
                        y5_2.b(
                            heading, null, J4.a_2.c, D5_2.e(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 131058,
                        )
                    }
                    composer.q(false)
                    val errorMessage = errorState.value as String?
                    composer.W(-1517232152)
                    if (errorMessage != null) {
                        y5_2.b(
                            errorMessage, null, J4.a_2.e, D5_2.e(11), null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3072, 0, 131058,
                        )
                    }
                    composer.q(false)
                    composer.W(-1517224416)
                    val axes = axesState
                    val emptyMarker = C0.l_2.a
                    // locked comes from flag. The axes are then drawn in the map's own iteration
                    // order, and the casts require String keys and List values, failing with
                    // ClassCastException otherwise.
                    val locked = flag
                    (axes.value as Map<*, *>).entries.forEachIndexed { index, entry ->
                        val key = entry.key as String
                        // Every element of this list is later cast to String, so a non-String
                        // option fails in the loop below.
                        val options = entry.value as List<*>
                        val centerVertically = O0.b_2.j0
                        val rowPolicy = u0.b(Arrangement.Start, centerVertically, composer, 48)
                        val rowHash = composer.P
                        val rowLocals = composer.n()
                        val rowMaterialized = O0.a_2.d(composer, modifier)
                        val rowFactory = m1.j_2.b
                        composer.a0()
                        if (composer.O) {
                            composer.m(rowFactory)
                        } else {
                            composer.j0()
                        }
                        C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
                        C0.d_2.Y(composer, rowLocals, m1.j_2.e)
                        val rowSetHash = m1.j_2.g
                        if (composer.O || composer.M() != rowHash) {
                            Y2.x_2.x(rowHash, composer, rowHash, rowSetHash)
                        }
                        C0.d_2.Y(composer, rowMaterialized, m1.j_2.d)
                        val rowScope = x0_2.a
                        // The first axis is where new variants are created
                        val axisLabel = if (index == 0) Y2.x_2.A(key, " \u00b7 nasce aqui") else key
                        y5_2.b(
                            axisLabel, rowScope.b(modifier, 1.0f, true), J4.a_2.r, D5_2.e(13), null, FontWeight.SemiBold, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024,
                        )
                        // removeEnabled is false whenever locked is true, and it is passed to both
                        // the axis remover and every option remover in this row.
                        val removeEnabled = !locked
                        composer.W(-786065292)
                        val keyChanged = composer.g(key)
                        var removeAxis = composer.M()
                        // The axis remover C3.m is cached per key: it is rebuilt only when
                        // composer.g(key) reports a change or nothing is stored yet, and it
                        // captures the axes and error holders rather than their values.
                        if (keyChanged || removeAxis == emptyMarker) {
                            removeAxis = C3.m(key, axes, errorState, 2)
                            composer.g0(removeAxis)
                        }
                        composer.q(false)
                        y5_2.b(
                            "Remover eixo",
                            androidx.compose.foundation.a_2.f(modifier, removeEnabled, null, null, removeAxis as () -> Unit, 6),
                            J4.a_2.c, D5_2.e(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3078, 0, 131056,
                        )
                        composer.q(true)
                        composer.W(-1517199760)
                        // An empty option list shows the "sem opcoes" note, and the loop below
                        // then draws no rows.
                        if (options.isEmpty()) {
                            y5_2.b(
                                "sem opcoes", null, J4.a_2.s, D5_2.e(11), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3078, 0, 131058,
                            )
                        }
                        composer.q(false)
                        composer.W(-1517193307)
                        for (optionObj in options) {
                            // Worked example for the count below: with variants {Cor=Azul},
                            // {Cor=Azul} and {Cor=Verde}, option Azul on axis Cor gets usage 2. A
                            // variant whose variantOptions is null never matches, because null
                            // never equals a String.
                            val option = optionObj as String
                            // Number of existing variants that use this option on this axis
                            val usage = (variants as List<*>).count {
                                (it as BoomProduct).variantOptions?.get(key) == option
                            }
                            val optionRowPolicy = u0.b(Arrangement.Start, centerVertically, composer, 48)
                            val optionRowHash = composer.P
                            val optionRowLocals = composer.n()
                            val optionRowMaterialized = O0.a_2.d(composer, modifier)
                            val optionRowFactory = m1.j_2.b
                            composer.a0()
                            if (composer.O) {
                                composer.m(optionRowFactory)
                            } else {
                                composer.j0()
                            }
                            C0.d_2.Y(composer, optionRowPolicy, m1.j_2.f)
                            C0.d_2.Y(composer, optionRowLocals, m1.j_2.e)
                            val optionRowSetHash = m1.j_2.g
                            if (composer.O || composer.M() != optionRowHash) {
                                Y2.x_2.x(optionRowHash, composer, optionRowHash, optionRowSetHash)
                            }
                            C0.d_2.Y(composer, optionRowMaterialized, m1.j_2.d)
                            // A zero count gives an empty suffix, so the label is the bare option.
                            // A positive count, e.g. 2, is passed to w.r_2.c with the two text
                            // pieces to form the suffix.
                            val usageSuffix = if (usage > 0) w.r_2.c(usage, "  \u00b7  ", " em uso") else ""
                            y5_2.b(
                                Y2.x_2.A(option, usageSuffix), rowScope.b(modifier, 1.0f, true), J4.a_2.s,
                                D5_2.e(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                3072, 0, 131056,
                            )
                            composer.W(-1184322670)
                            // usage is part of the cache check, so the N_2 remover, which receives
                            // the count, is replaced whenever the number of variants using this
                            // option changes.
                            val optionChanged = composer.g(key) or composer.g(option) or composer.e(usage)
                            var removeOption = composer.M()
                            if (optionChanged || removeOption == emptyMarker) {
                                removeOption = N_2(key, option, usage, axes, errorState)
                                composer.g0(removeOption)
                            }
                            composer.q(false)
                            y5_2.b(
                                "x",
                                androidx.compose.foundation.a_2.f(
                                    modifier, removeEnabled, null, null, removeOption as () -> Unit, 6,
                                ),
                                J4.a_2.c, D5_2.e(13), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 199686, 0, 131024,
                            )
                            composer.q(true)
                        }
                        composer.q(false)
                        // Draft text for a new option is kept per axis in one map held by
                        // newOptionState. An axis with no entry shows an empty field; e.g. drafts
                        // {Cor=Az} give "" for axis Tamanho.
                        val newOptions = newOptionState as e0_2
                        val newOption = (newOptions.value as Map<*, *>)[key] as String? ?: ""
                        val optionFieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        composer.W(-585404306)
                        val fieldKeyChanged = composer.g(key)
                        var onNewOption = composer.M()
                        // Only a key change or an empty slot replaces this callback; it receives
                        // the newOptions holder, not the current draft text.
                        if (fieldKeyChanged || onNewOption == emptyMarker) {
                            onNewOption = Y2.l_2(key, newOptions, 1)
                            composer.g0(onNewOption)
                        }
                        composer.q(false)
                        // The block built from M3.A_2 receives locked, key, the drafts holder,
                        // axes and errorState, the same holders the remove controls of this axis
                        // receive.
                        v3_2.b(
                            newOption, onNewOption as (String) -> Unit, optionFieldModifier, false, false, null,
                            K0.f_2.b(-718422445, N3.j_2(key, 13), composer), null, null,
                            K0.f_2.b(1254585046, M3.A_2(locked, key, newOptions, axes, errorState, 1), composer),
                            null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                            806879616, 12582912, 0, 8256952,
                        )
                        Y3.w_2.m(0, composer)
                    }
                    composer.q(false)
                    val newAxis = newAxisState as e0_2
                    // newAxisName may be null and is passed to the field unchanged.
                    val newAxisName = newAxis.value as String?
                    val axisFieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.W(-1517109416)
                    var onNewAxis = composer.M()
                    // There is no change check here, so the l2_2 callback is built once per slot
                    // and stays bound to the newAxis holder it received on that first pass.
                    if (onNewAxis == emptyMarker) {
                        onNewAxis = l2_2(newAxis, 6)
                        composer.g0(onNewAxis)
                    }
                    composer.q(false)
                    v3_2.b(
                        newAxisName, onNewAxis as (String) -> Unit, axisFieldModifier, false, false, null, Y3.r_2.D,
                        null, null, K0.f_2.b(-1663099761, S3.o_2(locked, newAxis, axes, errorState), composer), null,
                        null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 806879664,
                        12582912, 0, 8256952,
                    )
                    // This note is drawn on every pass, whatever the number of axes or options.
                    y5_2.b(
                        "O primeiro eixo e onde toda variante nova nasce. Tirar uma opcao daqui nao apaga a variacao que ja existe.",
                        null, J4.a_2.s, D5_2.e(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3078, 0, 131058,
                    )
                    composer.q(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            else -> {
                val composer = composerObj as C0.p_2
                // The same skip rule as kind 0 applies: only low bits equal to 2, together with a
                // true composer.D(), skip the fields.
                if (((changedObj as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // In this branch, errorState holds seoTitle, axesState holds seoDescription
                    // and title holds seoKeywords. Each field writes back to its own holder
                    // through an E_2 callback, built with a different number per field.
                    val seoTitle = errorState
                    val titleValue = seoTitle.value as String?
                    val modifier = O0.n_2.Y
                    val titleModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.W(214959628)
                    val titleChanged = composer.g(seoTitle)
                    var onTitle = composer.M()
                    val emptyMarker = C0.l_2.a
                    // The callback is rebuilt only when the title holder is reported changed or
                    // the slot is empty; the description and keywords callbacks below follow the
                    // same rule for their own holders.
                    if (titleChanged || onTitle == emptyMarker) {
                        onTitle = E_2(seoTitle, 12)
                        composer.g0(onTitle)
                    }
                    composer.q(false)
                    // flag, which is the editing argument, is passed at the same position to all
                    // three fields.
                    v3_2.b(
                        titleValue, onTitle as (String) -> Unit, titleModifier, flag, false, null, m4.d_2.i, null,
                        null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                        1573248, 12582912, 0, 8257456,
                    )
                    // The same 8f spacer separates the title, description and keywords fields.
                    val spacing = 8f
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                    val seoDescription = axesState
                    val descriptionValue = seoDescription.value as String?
                    val descriptionModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.W(214970450)
                    val descriptionChanged = composer.g(seoDescription)
                    var onDescription = composer.M()
                    if (descriptionChanged || onDescription == emptyMarker) {
                        onDescription = E_2(seoDescription, 13)
                        composer.g0(onDescription)
                    }
                    composer.q(false)
                    // The description field differs from the other two in its trailing arguments:
                    // false, 0, 2 instead of true, 0, 0, along with different mask values.
                    v3_2.b(
                        descriptionValue, onDescription as (String) -> Unit, descriptionModifier, flag, false, null,
                        m4.d_2.j, null, null, null, null, null, null, false, null, null, null, false, 0, 2, null,
                        null, null, composer, 1573248, 805306368, 0, 7864240,
                    )
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                    val seoKeywords = title as e0_2
                    val keywordsValue = seoKeywords.value as String?
                    val keywordsModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.W(214981070)
                    val keywordsChanged = composer.g(seoKeywords)
                    var onKeywords = composer.M()
                    if (keywordsChanged || onKeywords == emptyMarker) {
                        onKeywords = E_2(seoKeywords, 14)
                        composer.g0(onKeywords)
                    }
                    composer.q(false)
                    v3_2.b(
                        keywordsValue, onKeywords as (String) -> Unit, keywordsModifier, flag, false, null,
                        m4.d_2.k, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                        null, null, composer, 1573248, 12582912, 0, 8257456,
                    )
                    // The 12f gap and the save button exist only when flag is true; otherwise the
                    // three fields are the whole content.
                    if (flag) {
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 12f))
                        // isSavingSeo is read from the UI state on each pass and passed to x5_2.i
                        // together with the label and the save action.
                        val saving = (variants as x_2).isSavingSeo
                        composer.W(214996053)
                        // The save action is rebuilt when the view model or site instance, or any
                        // of the three holders, is reported changed; it receives the holders
                        // themselves along with the view model and site.
                        val changed = composer.i(newOptionState as M_2) or
                            composer.i(newAxisState as StorefrontSite) or
                            composer.g(seoTitle) or
                            composer.g(seoDescription) or
                            composer.g(seoKeywords)
                        var onSave = composer.M()
                        if (changed || onSave == emptyMarker) {
                            onSave = D_2(14, errorState, axesState, title, newOptionState, newAxisState)
                            composer.g0(onSave)
                        }
                        composer.q(false)
                        x5_2.i(6, composer, "Salvar SEO", onSave as () -> Unit, saving)
                    }
                }
                return Unit
            }
        }
    }
}

/*
 * Draws one of three dialog bodies, chosen by kind, which the constructor used fixes. They are the
 * step-up confirmation (kind 0), the role template list (kind 1), and the submit button (kind 2,
 * and any other value through the else branch). The six untyped fields are shared storage whose
 * meaning depends on kind, and invoke casts them back to the types that constructor took. Each
 * branch first tests the changed mask and calls composer.Q() instead of drawing when bit 0x2 is
 * set, bit 0x1 is clear and D() is true. Click handlers are rebuilt only when composer.g reports a
 * changed input or composer.M() returns C0.l_2.a.
 */
package app.payments

import C0.e0_2
import C0.p_2
import I5.D7_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import I5.e6_2
import J5.r3_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.albetro.ui3.ActionWrapper
import app.albetro.feature.team.RoleTemplateSummary
import app.albetro.ui4.UiHelpers
import app.approval.ActionButtonRenderer
import app.brivovex.CallbacksFinanceiros
import ui.composable.lambda.EventAction
import app.albetro.theme.AppColors
import com.google.protobuf.M1_2
import team.members.ui.RoleUtils
import app.ui.T0_2
import app.ui.b2_2
import app.ui.d4_2
import app.ui.f1_2
import app.ui.o2_2
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement

/**
 * Dialog bodies: 0 = step-up confirmation, 1 = role template picker, 2 = submit button.
 */
class PaymentsDialogContent : (p_2, Int) -> Unit {
    /**
     * Each constructor sets kind once (0, 2 or 1), and it must agree with how the other fields
     * were filled, because invoke casts them without checking kind again.
     */
    val kind: Int
    /**
     * Holds the ProofRequestState (kind 0), the template list (kind 1) or the onSubmit function
     * (kind 2).
     */
    val primary: Any?
    val secondary: String?
    val onChange: Any?
    val flag: Boolean
    /**
     * Holds the step-up error (0), the key of the template being applied (1) or the option state
     * (2). onChange and onClick also swap roles per constructor, so read the matching constructor
     * before reusing a field.
     */
    val text: Any?
    val onClick: Any?

    constructor(
        mode: ProofRequestState?,
        password: String?,
        onPasswordChange: ((String) -> Unit)?,
        enabled: Boolean,
        stepUpError: String?,
        onCancel: (() -> Unit)?,
    ) {
        // For the step-up form, enabled lands in flag, and both the password field and the Cancel
        // click are driven by it.
        kind = 0
        primary = mode
        secondary = password
        onChange = onPasswordChange
        flag = enabled
        text = stepUpError
        onClick = onCancel
    }

    constructor(
        onSubmit: Function4<*, *, *, *, *>?,
        targetId: String?,
        busy: Boolean,
        optionState: e0_2<*>?,
        textState: e0_2<*>?,
        extraState: e0_2<*>?,
    ) {
        // For the submit button, the three state holders go into text, onChange and onClick, which
        // is the order EventAction receives them in below.
        kind = 2
        primary = onSubmit
        secondary = targetId
        flag = busy
        text = optionState
        onChange = textState
        onClick = extraState
    }

    constructor(
        isLoading: Boolean,
        templates: List<*>?,
        error: String?,
        onRetry: (() -> Unit)?,
        applyingKey: String?,
        onSelectTemplate: ((String) -> Unit)?,
    ) {
        // For the template picker, flag means loading, and text carries the key of the template
        // being applied, or null when none is.
        kind = 1
        flag = isLoading
        primary = templates
        secondary = error
        onClick = onRetry
        text = applyingKey
        onChange = onSelectTemplate
    }

    override fun invoke(composer: p_2, changed: Int) {
        when (kind) {
            0 -> {
                // (changed and 3) == 2 means bit 0x2 is set and bit 0x1 is clear. For example,
                // changed 6 goes on to the D() test, while changed 3 always draws.
                if ((changed and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // The kind-0 constructor must have received a non-null mode, or this cast
                    // throws before anything is drawn.
                    val proof = primary as ProofRequestState
                    d4_2.b(
                        proof.phrase, null, 0L, e6_2.h(15), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199680, 0, 131030,
                    )
                    val hintSize = e6_2.h(13)
                    // secondaryColor is shared by the warning line below and the Cancel text at
                    // the end of this branch.
                    val secondaryColor = AppColors.textSecondary
                    d4_2.b(
                        "Esta ação muda para onde vai o dinheiro das cobranças.", null, secondaryColor, hintSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058,
                    )
                    composer.W(1713389555)
                    val modifier = O0.n_2.Y
                    // Only the SENHA method gets a password field. For any other method, the W and
                    // q(false) calls around this block still run, with nothing drawn between them.
                    if (proof.kind == ConfirmationMethod.SENHA) {
                        val passwordMask = PasswordVisualTransformation()
                        val keyboardOptions = o0.c0_2(0, false, 7, 0, 121)
                        val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val label = PaymentsComposableLambdas.passwordLabel
                        // The field gets secondary (the typed password), onChange for edits, flag
                        // (the constructor's enabled) and the password mask.
                        b2_2.a(
                            secondary, onChange as ((String) -> Unit)?, fullWidth, flag, false, null, label, null,
                            null, null, null, null, null, false, passwordMask, keyboardOptions, null, true, 0, 0,
                            null, null, null, composer, 1573248, 12582912, 0, 8208304,
                        )
                    }
                    composer.q(false)
                    composer.W(1713406438)
                    // The check is for null only, so an empty stepUpError string is still passed
                    // to d4_2.b.
                    val error = text as String?
                    if (error != null) {
                        val errorSize = e6_2.h(13)
                        // The error uses textPrimary, unlike the warning line above it, which uses
                        // secondaryColor.
                        d4_2.b(
                            error, null, AppColors.textPrimary, errorSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3456, 0, 131058,
                        )
                    }
                    composer.q(false)
                    val cancelSize = e6_2.h(14)
                    composer.W(1713413973)
                    val onCancel = onClick as (() -> Unit)?
                    val cancelChanged = composer.g(onCancel)
                    var cancelAction = composer.M()
                    // ActionWrapper is rebuilt when composer.g reports onCancel as changed or M()
                    // returns C0.l_2.a. Otherwise the previously stored action is used.
                    if (cancelChanged || cancelAction === C0.l_2.a) {
                        cancelAction = ActionWrapper(onCancel, 7)
                        composer.g0(cancelAction)
                    }
                    composer.q(false)
                    // Cancel's modifier passes flag and cancelAction to a_2.f, the same call the
                    // template rows make with clickEnabled. So Cancel follows flag just as the
                    // rows follow clickEnabled.
                    d4_2.b(
                        "Cancelar",
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.f(modifier, flag, null, cancelAction as () -> Unit, 6),
                            0.0f,
                            4f,
                            1,
                        ),
                        secondaryColor, cancelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3462, 0, 131056,
                    )
                }
            }

            1 -> {
                if ((changed and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val modifier = O0.n_2.Y
                    val scrollable = r3_2.c(
                        androidx.compose.foundation.layout.c_2.i(modifier, 0.0f, 460f, 1),
                        r3_2.b(composer),
                    )
                    val spacing = g0.n_2.h(8f)
                    val start = O0.b_2.l0
                    val columnPolicy = g0.z_2.a(spacing, start, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = O0.a_2.d(composer, scrollable)
                    val nodeFactory = m1.j_2.b
                    // Every node in this branch is built with the same sequence: a0, then
                    // m(nodeFactory) when composer.O is true or j0 otherwise, then measure policy,
                    // locals, hash and modifier through C0.d_2.Y in that order. Each a0 is matched
                    // by a later q(true).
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
                    val setHash = m1.j_2.g
                    // The hash goes through Y2.b_2.w only when composer.O is true or M() differs
                    // from columnHash. An equal value on a later pass skips the call.
                    if (composer.O || composer.M() != columnHash) {
                        Y2.b_2.w(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(composer, columnModifier, setModifier)
                    val centerVertically = O0.b_2.j0
                    // This is an unchecked cast. The list itself must be non-null, and a wrong
                    // element type only fails once the loop reads summary fields.
                    val templates = primary as List<RoleTemplateSummary>
                    // The loading row shows only while loading with no templates yet, and then the
                    // error and empty checks are skipped. With isLoading=true, templates=[] and
                    // error="x", only the spinner row appears. With isLoading=true and templates
                    // present, control falls through to the error check.
                    if (flag && templates.isEmpty()) {
                        composer.W(1919510183)
                        val rowPolicy = g0.t0_2.b(Arrangement.Start, centerVertically, composer, 48)
                        val rowHash = composer.P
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
                        if (composer.O || composer.M() != rowHash) {
                            Y2.b_2.w(rowHash, composer, rowHash, setHash)
                        }
                        C0.d_2.Y(composer, rowModifier, setModifier)
                        o2_2.a(
                            androidx.compose.foundation.layout.c_2.m(modifier, 18f), AppColors.accent, 2f, 0L, 0,
                            composer, 438, 24,
                        )
                        val loadingSize = M1_2.d(modifier, 10f, composer, 12)
                        d4_2.b(
                            "Carregando templates…", null, AppColors.textSecondary, loadingSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058,
                        )
                        // q(true) matches the a0 of this loading row, and q(false) then matches
                        // W(1919510183).
                        composer.q(true)
                        composer.q(false)
                    } else {
                        val error = secondary
                        // An error takes precedence over the empty message: with error set and no
                        // templates, only errorWithRetry is drawn, with onRetry taken from
                        // onClick.
                        if (error != null) {
                            composer.W(1919921522)
                            UiHelpers.errorWithRetry(error, null, onClick as (() -> Unit)?, composer, 0, 2)
                            composer.q(false)
                        } else if (templates.isEmpty()) {
                            composer.W(1920043538)
                            val emptySize = e6_2.h(12)
                            d4_2.b(
                                "Nenhum template disponível.", null, AppColors.textSecondary, emptySize, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058,
                            )
                            composer.q(false)
                        } else {
                            // When templates exist and there is no error, an empty W/q(false) pair
                            // stands in for a status row.
                            composer.W(1920161741)
                            composer.q(false)
                        }
                    }
                    composer.W(-215151744)
                    // The loop runs after the status rows in every case, so a non-empty list is
                    // drawn even beside an error message, and an empty list adds nothing.
                    for (summary in templates) {
                        val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        // The value 12f sets the corner radius, is passed to a_2.l alongside gap,
                        // and sizes the color dot through c_2.m.
                        val cornerRadius = 12f
                        val clipped = D7_2.a(fullWidth, RoundedCornerShape(cornerRadius.dp))
                        val cardColor = AppColors.cardBackground
                        val rectangle = V0.K_2.a
                        val withBackground = androidx.compose.foundation.a_2.b(clipped, cardColor, rectangle)
                        val applyingKey = text as String?
                        // Rows are not clickable while a template is being applied.
                        val clickEnabled = applyingKey == null
                        composer.W(1987775592)
                        val onSelect = onChange as ((String) -> Unit)?
                        val selectChanged = composer.g(onSelect) or composer.g(summary)
                        var selectAction = composer.M()
                        if (selectChanged || selectAction === C0.l_2.a) {
                            selectAction = CallbacksFinanceiros(onSelect, 17, summary)
                            composer.g0(selectAction)
                        }
                        composer.q(false)
                        val clickable = androidx.compose.foundation.a_2.f(
                            withBackground, clickEnabled, null, selectAction as () -> Unit, 6,
                        )
                        // gap (10f) is reused for the a_2.l call and for the spacer between the
                        // color dot and the text column.
                        val gap = 10f
                        val padded = androidx.compose.foundation.layout.a_2.l(clickable, cornerRadius, gap)
                        val rowPolicy = g0.t0_2.b(Arrangement.Start, centerVertically, composer, 48)
                        val rowHash = composer.P
                        val rowLocals = composer.n()
                        val rowModifier = O0.a_2.d(composer, padded)
                        val rowFactory = m1.j_2.b
                        composer.a0()
                        if (composer.O) {
                            composer.m(rowFactory)
                        } else {
                            composer.j0()
                        }
                        val rowSetMeasurePolicy = m1.j_2.f
                        C0.d_2.Y(composer, rowPolicy, rowSetMeasurePolicy)
                        val rowSetLocals = m1.j_2.e
                        C0.d_2.Y(composer, rowLocals, rowSetLocals)
                        val rowSetHash = m1.j_2.g
                        if (composer.O || composer.M() != rowHash) {
                            Y2.b_2.w(rowHash, composer, rowHash, rowSetHash)
                        }
                        val rowSetModifier = m1.j_2.d
                        C0.d_2.Y(composer, rowModifier, rowSetModifier)
                        val rowScope = g0.w0.a
                        // The leading dot is a CircleShape-clipped square filled with
                        // RoleUtils.parseColor(summary.color).
                        g0.s_2.a(
                            androidx.compose.foundation.a_2.b(
                                D7_2.a(androidx.compose.foundation.layout.c_2.m(modifier, cornerRadius), CircleShape),
                                RoleUtils.parseColor(summary.color),
                                rectangle,
                            ),
                            composer,
                            0,
                        )
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, gap))
                        val weighted = rowScope.b(modifier, 1.0f, true)
                        val textPolicy = g0.z_2.a(g0.n_2.c, start, composer, 0)
                        val textHash = composer.P
                        val textLocals = composer.n()
                        val textModifier = O0.a_2.d(composer, weighted)
                        composer.a0()
                        if (composer.O) {
                            composer.m(rowFactory)
                        } else {
                            composer.j0()
                        }
                        C0.d_2.Y(composer, textPolicy, rowSetMeasurePolicy)
                        C0.d_2.Y(composer, textLocals, rowSetLocals)
                        if (composer.O || composer.M() != textHash) {
                            Y2.b_2.w(textHash, composer, textHash, rowSetHash)
                        }
                        C0.d_2.Y(composer, textModifier, rowSetModifier)
                        d4_2.b(
                            summary.name, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066,
                        )
                        // Both null and "" skip the description. A single space has length 1 and
                        // is still drawn.
                        val description = summary.description?.takeIf { it.length > 0 }
                        composer.W(-337603748)
                        if (description != null) {
                            val descriptionSize = e6_2.h(12)
                            d4_2.b(
                                description, null, AppColors.textSecondary, descriptionSize, null, null, null, 0L,
                                null, null, 0L, 0, false, 2, 0, null, null, composer, 3456, 3072, 122866,
                            )
                        }
                        composer.q(false)
                        composer.q(true)
                        // Only the row whose key equals applyingKey shows the progress indicator,
                        // and every other row shows the Add icon. With applyingKey="admin", the
                        // admin row gets the indicator and all rows have clickEnabled false. With
                        // applyingKey=null, every row shows Add and is enabled.
                        if (applyingKey == summary.key) {
                            composer.W(571969561)
                            o2_2.a(
                                androidx.compose.foundation.layout.c_2.m(modifier, 18f), AppColors.accent, 2f, 0L, 0,
                                composer, 438, 24,
                            )
                            composer.q(false)
                        } else {
                            composer.W(572124902)
                            val icon = Icons.Filled.Add
                            val tint = AppColors.accent
                            T0_2.a(
                                icon, "Aplicar", androidx.compose.foundation.layout.c_2.m(modifier, 20f), tint,
                                composer, 3504, 0,
                            )
                            composer.q(false)
                        }
                        // Closes this template's row, matching its a0; the text column inside it
                        // was closed earlier by its own q(true).
                        composer.q(true)
                    }
                    // q(false) matches W(-215151744) before the loop, and the q(true) after it
                    // matches the column's a0.
                    composer.q(false)
                    composer.q(true)
                }
            }

            else -> {
                // This is the same mask test as in kind 0: bit 0x2 set, bit 0x1 clear, and D()
                // true.
                if ((changed and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(900013811)
                    // Only primary (onSubmit) and secondary (targetId) go to composer.g. The three
                    // state holders reach EventAction only when it is rebuilt for one of those
                    // reasons or because M() returned C0.l_2.a.
                    val submitChanged = composer.g(primary) or composer.g(secondary)
                    var submitAction = composer.M()
                    if (submitChanged || submitAction === C0.l_2.a) {
                        submitAction = EventAction(
                            16,
                            text as e0_2<*>?,
                            onChange as e0_2<*>?,
                            onClick as e0_2<*>?,
                            primary as Function4<*, *, *, *, *>?,
                            secondary,
                        )
                        composer.g0(submitAction)
                    }
                    composer.q(false)
                    // textState must be non-null and its value must be a String, or these casts
                    // throw. Its length decides the third argument below.
                    val length = ((onChange as e0_2<*>).value as String).length
                    val busy = flag
                    // The third argument is length > 0 && !busy. "" gives false, "abc" with
                    // busy=false gives true, and "abc" with busy=true gives false.
                    // ActionButtonRenderer receives the same busy value.
                    f1_2.m(
                        submitAction as () -> Unit, null, length > 0 && !busy, null, null, null, null, null, null,
                        K0.f_2.b(-1266958505, ActionButtonRenderer(busy, 29), composer), composer, 805306368, 506,
                    )
                }
            }
        }
    }
}

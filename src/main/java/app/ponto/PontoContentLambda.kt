/*
 * Renders one of several Compose content blocks: an adjustment row with two action buttons, a
 * person row with status chips, a punch receipt with NSR and hash, a per-buyer question toggle,
 * cadence pause, resume and cancel buttons, a text field, and a period filter with an apply
 * button. The integer kind given to the primary constructor picks the block. Each secondary
 * constructor fixes a kind and spreads its arguments over the untyped slots primary, secondary and
 * tertiary. invoke casts those slots back to the concrete types that kind expects. Callbacks are
 * read back with p.M() and replaced through p.g0 only when a checked input reports a change or the
 * read value equals C0.l_2.a.
 */
package app.ponto

import I5.D7_2
import I5.e6_2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.cadences.CadenceEnrollment
import app.albetro.feature.ponto.Ajuste
import app.albetro.feature.ponto.Colaborador
import app.albetro.feature.ponto.ComprovanteDaMarcacao
import app.albetro.feature.ponto.MarcacaoFeita
import app.albetro.feature.ponto.PessoaDoQuiosque

import app.chat.media.ChatLiveLiterals

import java.time.LocalDate

import app.brivovex.L1_2
import app.brivovex.StatusTone as p2_2

import app.ui.V3_2
import app.ui.Y3_2
import app.ui.b2_2
import app.ui.d4_2
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement

/**
 * Composable content blocks; [screenKind] selects which one is rendered.
 */
class PontoContentLambda(
    @JvmField val screenKind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val enabled: Boolean,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Kind 4: enrollment goes to primary, onAction to secondary and expanded to tertiary, which is
     * the layout branch 4 of invoke reads back. enabled decides whether the cancel button appears.
     */
    constructor(enrollment: CadenceEnrollment, onAction: Function1<*, *>, enabled: Boolean, expanded: C0.e0_2<*>) :
        this(4, enrollment, onAction, expanded, enabled)

    /**
     * Kind 1: name goes to primary, colaborador to secondary and onClick to tertiary. The argument
     * order differs from the slot order, so swapping parameters here breaks the casts in branch 1.
     */
    constructor(colaborador: Colaborador, name: String, onClick: Function0<*>, enabled: Boolean) :
        this(1, name, colaborador, onClick, enabled)

    /**
     * Kind 3: buyerId goes to primary, questions to secondary and viewModel to tertiary. enabled
     * picks the collapse label over the count of further questions.
     */
    constructor(enabled: Boolean, questions: List<*>, viewModel: app.questions.ui.QuestionsViewModel, buyerId: String) :
        this(3, buyerId, questions, viewModel, enabled)

    /**
     * Kind 6 has no branch of its own, so invoke handles it in the else branch. That branch reads
     * viewModel from primary and the start and end date holders from secondary and tertiary.
     */
    constructor(enabled: Boolean, viewModel: app.brivovex.ReceivablesViewModel, startDate: C0.e0_2<*>, endDate: C0.e0_2<*>) :
        this(6, viewModel, startDate, endDate, enabled)

    /**
     * Kind 5: value goes to primary, onDone to secondary and onValueChange to tertiary. Kinds 0
     * and 2 have no secondary constructor and are reached only through the primary one.
     */
    constructor(enabled: Boolean, onDone: Function0<*>, value: String, onValueChange: Function1<*, *>) :
        this(5, value, onDone, onValueChange, enabled)

    /**
     * Every branch casts composer to C0.p_2 and changed to Number, so a caller passing other types
     * gets a ClassCastException. Kind 3 expects scope h0.b_2 and kind 5 expects AnimatedVisibilityScope; all other
     * kinds expect g0.C_2.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Any kind without its own branch, including 6 from the receivables constructor, falls to
        // else, whose casts then apply.
        when (screenKind) {
            0 -> {
                scope as g0.C_2
                val p = composer as C0.p_2
                val dirty = (changed as Number).toInt()
                // Worked mask: changed 16 gives 16 and 0x11 = 16, so the branch takes the p.Q()
                // path when p.D() also returns true. Changed 17 gives 17, which never equals 16,
                // so content is always emitted. Kinds 1 to 4 and else open with the same test.
                if ((dirty and 0x11) == 16 && p.D()) {
                    p.Q()
                } else {
                    val row = secondary as Ajuste
                    // The title joins primary's subtitle with the label P_2.j derives from
                    // row.kind. For example, subtitle "Entrada" and label "Ajuste" give "Entrada ·
                    // Ajuste".
                    val kindLabel = P_2.j(row.kind)
                    val subtitle = primary as String
                    d4_2.b("$subtitle · $kindLabel", null, H4.a_2.r, e6_2.h(15), null, FontWeight.SemiBold, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, p, 200064, 0, 131026)
                    var reason = row.reason
                    // A blank reason becomes null so no empty line is shown. The group around the
                    // L1_2.j call is still opened and closed either way, keeping the call sequence
                    // the same.
                    if (reason.isNullOrBlank()) {
                        reason = null
                    }
                    p.W(-906406243)
                    if (reason != null) {
                        L1_2.j(reason, p, 0)
                    }
                    p.q(false)
                    val targetDate = row.targetDate
                    // The reference line needs a non-null targetDate whose first 10 characters
                    // parse as an ISO date. Any time part after those characters is ignored by the
                    // parse.
                    val reference = if (targetDate != null) {
                        // Only the date part (yyyy-MM-dd) is parsed; an unparsable date shows no line.
                        val date = runCatching { LocalDate.parse(targetDate.take(10)) }.getOrNull()
                        if (date != null) {
                            val formattedDate = P_2.e.format(date)
                            var targetTime = row.targetTime
                            // A blank targetTime is dropped, so the line ends at the formatted
                            // date. A non-blank one appends " às " and the raw time string without
                            // reformatting.
                            if (targetTime != null && targetTime.isBlank()) {
                                targetTime = null
                            }
                            val timeSuffix = if (targetTime != null) " às $targetTime" else ""
                            "Referente a $formattedDate$timeSuffix"
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    p.W(-906404771)
                    if (reference != null) {
                        L1_2.j(reference, p, 0)
                    }
                    p.q(false)

                    // Row holding the two action buttons, emitted directly through the composer.
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f)
                    val rowPolicy = g0.t0_2.b(Arrangement.End, O0.b_2.i0, p, 6)
                    val rowHash = p.P
                    val rowLocals = p.n()
                    val materializedRow = O0.a_2.d(p, rowModifier)
                    val factory = m1.j_2.b
                    // p.O chooses between p.m(factory) and p.j0(). Measure policy, locals and
                    // modifier are then set in this fixed order. The hash setter runs only when
                    // p.O is true or the value read by p.M() differs from rowHash.
                    p.a0()
                    if (p.O) {
                        p.m(factory)
                    } else {
                        p.j0()
                    }
                    C0.d_2.Y(p, rowPolicy, m1.j_2.f)
                    C0.d_2.Y(p, rowLocals, m1.j_2.e)
                    val setHash = m1.j_2.g
                    if (p.O || p.M() != rowHash) {
                        Y2.b_2.w(rowHash, p, rowHash, setHash)
                    }
                    C0.d_2.Y(p, materializedRow, m1.j_2.d)

                    p.W(-950668466)
                    val viewModel = tertiary as C0_2
                    // The two checks are joined with a non-short-circuit or, so both run on every
                    // pass. The callback is rebuilt when either check reports a change or the read
                    // value equals C0.l_2.a.
                    val leftInvalid = p.i(viewModel) or p.g(row)
                    var leftAction = p.M()
                    if (leftInvalid || leftAction === C0.l_2.a) {
                        // The left button uses selector 0 and the right button uses 1, each on the
                        // same view model and row. Both buttons share the enabled flag.
                        leftAction = c0_2(viewModel, row, 0)
                        p.g0(leftAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onLeftClick = leftAction as () -> Unit
                    p.q(false)
                    y0.f1_2.m(onLeftClick, null, enabled, null, null, null, null, null, null,
                            K0.f_2.b(-1163103450, app.approval.ActionButtonRenderer(enabled, 9), p), p, 805306368, 506)

                    p.W(-950662739)
                    val rightInvalid = p.i(viewModel) or p.g(row)
                    var rightAction = p.M()
                    if (rightInvalid || rightAction === C0.l_2.a) {
                        rightAction = c0_2(viewModel, row, 1)
                        p.g0(rightAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onRightClick = rightAction as () -> Unit
                    p.q(false)
                    y0.f1_2.m(onRightClick, null, enabled, null, null, null, null, null, null,
                            K0.f_2.b(-101994865, app.approval.ActionButtonRenderer(enabled, 10), p), p, 805306368, 506)
                    // This call closes the button row with true, unlike the false used for the
                    // callback groups nested inside it.
                    p.q(true)
                }
            }

            1 -> {
                scope as g0.C_2
                val p = composer as C0.p_2
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && p.D()) {
                    p.Q()
                } else {
                    // Outer row, emitted directly through the composer.
                    val outerPolicy = g0.t0_2.b(Arrangement.Start, O0.b_2.j0, p, 48)
                    val outerHash = p.P
                    val outerLocals = p.n()
                    val materializedOuter = O0.a_2.d(p, O0.n_2.Y)
                    val factory = m1.j_2.b
                    p.a0()
                    if (p.O) {
                        p.m(factory)
                    } else {
                        p.j0()
                    }
                    val setMeasurePolicy = m1.j_2.f
                    C0.d_2.Y(p, outerPolicy, setMeasurePolicy)
                    val setLocals = m1.j_2.e
                    C0.d_2.Y(p, outerLocals, setLocals)
                    val setHash = m1.j_2.g
                    if (p.O || p.M() != outerHash) {
                        Y2.b_2.w(outerHash, p, outerHash, setHash)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(p, materializedOuter, setModifier)

                    // Weighted column with the name and details.
                    val columnWeight = g0.w0.a.b(O0.n_2.Y, 1.0f, true)
                    val columnPolicy = g0.z_2.a(g0.n_2.c, O0.b_2.l0, p, 0)
                    val columnHash = p.P
                    val columnLocals = p.n()
                    val materializedColumn = O0.a_2.d(p, columnWeight)
                    p.a0()
                    if (p.O) {
                        p.m(factory)
                    } else {
                        p.j0()
                    }
                    C0.d_2.Y(p, columnPolicy, setMeasurePolicy)
                    C0.d_2.Y(p, columnLocals, setLocals)
                    if (p.O || p.M() != columnHash) {
                        Y2.b_2.w(columnHash, p, columnHash, setHash)
                    }
                    C0.d_2.Y(p, materializedColumn, setModifier)

                    val action = primary as String
                    d4_2.b(action, null, H4.a_2.r, e6_2.h(15), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 2, false, 1, 0,
                            null, null, p, 200064, 3120, 120786)
                    val colaborador = secondary as Colaborador
                    L1_2.j(P_2.i(colaborador), p, 0)
                    // This closes only the column; the outer row stays open until the final
                    // p.q(true).
                    p.q(true)

                    // Only "terminated" and "on_leave" produce a chip. Any other status shows no
                    // chip and skips the 2f spacer that follows it.
                    val chip = when (colaborador.status) {
                        "terminated" -> "Desligado"
                        "on_leave" -> "Afastado"
                        else -> null
                    }
                    p.W(-1401035042)
                    if (chip != null) {
                        L1_2.d(chip, p2_2.NEUTRO, p, 48)
                        g0.f_2.b(p, androidx.compose.foundation.layout.a_2.k(O0.n_2.Y, 2f))
                    }
                    p.q(false)

                    val authLabel = P_2.b(colaborador)
                    val authKind = P_2.b(colaborador)
                    // The tone maps "Biometria" to FEITO, "PIN" to OK and anything else to
                    // ATENCAO. The label and the value tested both come from P_2.b(colaborador).
                    val authTone = when (authKind) {
                        "Biometria" -> p2_2.FEITO
                        "PIN" -> p2_2.OK
                        else -> p2_2.ATENCAO
                    }
                    L1_2.d(authLabel, authTone, p, 0)

                    p.W(-1401024058)
                    // The semantics block depends only on action, so it is rebuilt when action
                    // changes. It is then applied to the button modifier through t1.m.a.
                    val semanticsInvalid = p.g(action)
                    var semantics = p.M()
                    if (semanticsInvalid || semantics === C0.l_2.a) {
                        semantics = A3.a0_2(action, 29)
                        p.g0(semantics)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val semanticsBlock = semantics as (Any?) -> Unit
                    p.q(false)
                    val buttonModifier = t1.m.a(O0.n_2.Y, false, semanticsBlock)
                    val content = K0.f_2.b(-830509896, app.approval.ActionButtonRenderer(enabled, 11), p)
                    @Suppress("UNCHECKED_CAST")
                    val onClick = tertiary as () -> Unit
                    y0.f1_2.m(onClick, buttonModifier, enabled, null, null, null, null, null, null, content, p,
                            805306368, 504)
                    p.q(true)
                }
            }

            2 -> {
                scope as g0.C_2
                val p = composer as C0.p_2
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && p.D()) {
                    p.Q()
                } else {
                    val feita = secondary as MarcacaoFeita
                    // comprovante may be null. The name is taken in order from comprovante, then
                    // feita, then tertiary's person through R0_2.a, then the literal
                    // "Colaborador", so the title is never null.
                    val comprovante = primary as ComprovanteDaMarcacao?
                    val employeeName = comprovante?.employeeName
                            ?: feita.employeeName
                            ?: (tertiary as PessoaDoQuiosque?)?.let { R0_2.a(it) }
                            ?: "Colaborador"
                    val nameColor = H4.a_2.r
                    d4_2.b(employeeName, null, nameColor, e6_2.h(22), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, p, 200064, 0, 131026)
                    val directionLabel = P_2.d(feita.direction)
                    // punchedAt likewise prefers the receipt over feita. The line joins the
                    // direction label, " registrada às " and P_2.h of that value.
                    val punchedAt = comprovante?.punchedAt ?: feita.punchedAt
                    d4_2.b(directionLabel + " registrada às " + P_2.h(punchedAt), null, nameColor, e6_2.h(16), null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p, 3456, 0, 131058)
                    var employer = comprovante?.employer
                    if (employer.isNullOrBlank()) {
                        employer = null
                    }
                    p.W(1135920382)
                    if (employer != null) {
                        L1_2.j(employer, p, 0)
                    }
                    p.q(false)
                    p.W(1135921769)
                    // In this kind, enabled only toggles the notice that the camera took no photo.
                    // The notice is emitted inside its own group either way.
                    if (enabled) {
                        L1_2.j("A câmera não fotografou — esta marcação ficou sem a foto.", p, 6)
                    }
                    p.q(false)
                    // nsr is chosen by whether comprovante exists. hash instead falls back field
                    // by field with ?:, so a receipt with a null hash uses feita.recordHash.
                    val nsr = if (comprovante != null) comprovante.nsr else feita.nsr
                    val hash = comprovante?.hash ?: feita.recordHash
                    val text = "NSR " + nsr + " · comprovante " + P_2.f(hash)
                    // Monospace and the H4.a_2.s color set the NSR line apart from the name and
                    // time lines.
                    d4_2.b(text, null, H4.a_2.s, e6_2.h(13), null, null, FontFamily.Monospace, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, p, 3456, 0, 130994)
                }
            }

            3 -> {
                scope as h0.b_2
                val p = composer as C0.p_2
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && p.D()) {
                    p.Q()
                } else {
                    // enabled selects the collapse label. Otherwise the count leaves out one
                    // question: 3 questions give more = 2 and "+2 perguntas deste comprador",
                    // while 2 give "+1 pergunta deste comprador".
                    val label = if (enabled) {
                        "Recolher perguntas deste comprador"
                    } else {
                        val questions = secondary as List<*>
                        val more = questions.size - 1
                        "+" + more + " pergunta" + (if (more != 1) "s" else "") + " deste comprador"
                    }
                    val inset = 4f
                    // The text gets a start inset of 4f and is clipped to CircleShape before the
                    // click handler is attached. Padding of 8f and inset is applied after that.
                    val clipped = D7_2.a(
                            androidx.compose.foundation.layout.a_2.o(O0.n_2.Y, inset, 0.0f, 0.0f, 0.0f, 14),
                            CircleShape)
                    p.W(-1246047698)
                    val viewModel = tertiary as app.questions.ui.QuestionsViewModel
                    val viewModelChanged = p.i(viewModel)
                    val buyerId = primary as String
                    // The toggle S2.m(viewModel, 28, buyerId) is rebuilt when either the view
                    // model or the buyerId check reports a change.
                    val toggleInvalid = viewModelChanged or p.g(buyerId)
                    var toggle = p.M()
                    if (toggleInvalid || toggle === C0.l_2.a) {
                        toggle = S2.m(viewModel, 28, buyerId)
                        p.g0(toggle)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onToggle = toggle as () -> Unit
                    p.q(false)
                    d4_2.b(label,
                            androidx.compose.foundation.layout.a_2.l(
                                    androidx.compose.foundation.a_2.f(clipped, false, null, onToggle, 7), 8f, inset),
                            H4.a_2.a, e6_2.h(12), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            p, 200064, 0, 131024)
                }
            }

            4 -> {
                scope as g0.C_2
                val p = composer as C0.p_2
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && p.D()) {
                    p.Q()
                } else {
                    p.W(507095815)
                    val enrollment = primary as CadenceEnrollment
                    // Only an exact "active" shows the pause button and only an exact "paused"
                    // shows resume, so any other status shows neither. Cancel depends only on
                    // enabled being false.
                    val isActive = enrollment.status == "active"
                    val expanded = tertiary as C0.e0_2<*>
                    @Suppress("UNCHECKED_CAST")
                    val onAction = secondary as (Any?) -> Unit
                    if (isActive) {
                        p.W(507098958)
                        val invalid = p.g(onAction)
                        var onClick = p.M()
                        if (invalid || onClick === C0.l_2.a) {
                            // Each button wraps onAction and expanded with its own selector: 19,
                            // 20 or 21. Only onAction is checked before the callback is rebuilt.
                            onClick = app.albetro.ui.ValueCallbackInvoker(onAction, expanded, 19)
                            p.g0(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val click = onClick as () -> Unit
                        p.q(false)
                        y0.m.b(app.cadences.ui.CadenceComposableRegistry.pauseLabel, click, null, null, null, false, null, null, null, p, 6, 508)
                    }
                    // The group opened with p.W(507095815) closes here even when the pause button
                    // is skipped.
                    p.q(false)
                    p.W(507101481)
                    if (enrollment.status == "paused") {
                        p.W(507104655)
                        val invalid = p.g(onAction)
                        var onClick = p.M()
                        if (invalid || onClick === C0.l_2.a) {
                            onClick = app.albetro.ui.ValueCallbackInvoker(onAction, expanded, 20)
                            p.g0(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val click = onClick as () -> Unit
                        p.q(false)
                        y0.m.b(app.cadences.ui.CadenceComposableRegistry.resumeLabel, click, null, null, null, false, null, null, null, p, 6, 508)
                    }
                    p.q(false)
                    if (!enabled) {
                        p.W(507112399)
                        val invalid = p.g(onAction)
                        var onClick = p.M()
                        if (invalid || onClick === C0.l_2.a) {
                            onClick = app.albetro.ui.ValueCallbackInvoker(onAction, expanded, 21)
                            p.g0(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val click = onClick as () -> Unit
                        p.q(false)
                        y0.m.b(app.cadences.ui.CadenceComposableRegistry.cancelLabel, click, null, null, null, false, null, null, null, p, 6, 508)
                    }
                }
            }

            5 -> {
                scope as AnimatedVisibilityScope
                val p = composer as C0.p_2
                // This branch has no skip test: the mask is only cast, so a non-Number still
                // throws. The field is emitted on every call.
                changed as Number
                val fieldModifier = androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f)
                val shape = RoundedCornerShape(24f.dp)
                val borderColor = H4.a_2.v
                val transparent = V0.t_2.g
                // Both border slots use H4.a_2.v, and both container colors are transparent.
                val colors = V3_2.c(0L, 0L, borderColor, borderColor, 0L, 0L, transparent, transparent, 0L, p,
                        2147477455)
                val keyboardOptions = o0.c0_2(0, null, 0, 4, 119)
                p.W(-301117867)
                // The keyboard action takes both enabled and onDone through L3.v_2, so a change in
                // either one rebuilds it.
                val enabledChanged = p.h(enabled)
                @Suppress("UNCHECKED_CAST")
                val onDone = secondary as () -> Unit
                val invalid = enabledChanged or p.g(onDone)
                var keyboardAction = p.M()
                if (invalid || keyboardAction === C0.l_2.a) {
                    keyboardAction = L3.v_2(enabled, onDone, 2)
                    p.g0(keyboardAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onKeyboardAction = keyboardAction as (Any?) -> Unit
                p.q(false)
                val keyboardActions = o0.b0_2(null, null, onKeyboardAction, 31)
                @Suppress("UNCHECKED_CAST")
                val onValueChange = tertiary as (String) -> Unit
                // primary holds the current text, and tertiary holds the change callback from the
                // kind-5 constructor.
                Y3_2.a(primary as String, onValueChange, fieldModifier, false, false, null, null, ChatLiveLiterals.literal29, null, null,
                        null, null, null, false, null, keyboardOptions, keyboardActions, false, 4, 0, null, shape,
                        colors, p, 12583296, 100859904, 0, 1736568)
            }

            else -> {
                scope as g0.C_2
                val p = composer as C0.p_2
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && p.D()) {
                    p.Q()
                } else {
                    // The heading and hint are fixed text; the hint states that an empty period
                    // covers the whole history.
                    L1_2.c("Período",
                            "filtra a fila e o lote pela data do lançamento no banco; vazio = todo o histórico",
                            p, 54)

                    // Row with the start and end date fields, emitted directly through the composer.
                    val rowPolicy = g0.t0_2.b(g0.n_2.h(8f), O0.b_2.i0, p, 6)
                    val rowHash = p.P
                    val rowLocals = p.n()
                    val materializedRow = O0.a_2.d(p, O0.n_2.Y)
                    val factory = m1.j_2.b
                    p.a0()
                    if (p.O) {
                        p.m(factory)
                    } else {
                        p.j0()
                    }
                    C0.d_2.Y(p, rowPolicy, m1.j_2.f)
                    C0.d_2.Y(p, rowLocals, m1.j_2.e)
                    val setHash = m1.j_2.g
                    if (p.O || p.M() != rowHash) {
                        Y2.b_2.w(rowHash, p, rowHash, setHash)
                    }
                    C0.d_2.Y(p, materializedRow, m1.j_2.d)

                    val startDate = secondary as C0.e0_2<*>
                    // value is cast to String, so the holder must contain a non-null String when
                    // this runs.
                    val startValue = startDate.value as String
                    val startModifier = g0.w0.a.b(O0.n_2.Y, 1.0f, true)
                    p.W(1902545598)
                    val startInvalid = p.g(startDate)
                    var onStartChange = p.M()
                    if (startInvalid || onStartChange === C0.l_2.a) {
                        // The start setter wraps the holder with selector 23. It is checked
                        // against the holder object, not its current text.
                        onStartChange = app.albetro.model.ValueSetterLambda(startDate, 23)
                        p.g0(onStartChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val startCallback = onStartChange as (String) -> Unit
                    p.q(false)
                    b2_2.a(startValue, startCallback, startModifier, false, false, null, app.brivovex.LabelKeys.payerLabelKey, null, null, null,
                            null, null, null, false, null, null, null, true, 0, 0, null, null, null, p, 1572864,
                            12582912, 0, 8257464)

                    val endDate = tertiary as C0.e0_2<*>
                    val endValue = endDate.value as String
                    val endModifier = g0.w0.a.b(O0.n_2.Y, 1.0f, true)
                    p.W(1902550239)
                    val endInvalid = p.g(endDate)
                    var onEndChange = p.M()
                    if (endInvalid || onEndChange === C0.l_2.a) {
                        // The end setter mirrors the start one with selector 24 on the tertiary
                        // holder.
                        onEndChange = app.albetro.model.ValueSetterLambda(endDate, 24)
                        p.g0(onEndChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val endCallback = onEndChange as (String) -> Unit
                    p.q(false)
                    b2_2.a(endValue, endCallback, endModifier, false, false, null, app.brivovex.LabelKeys.amountLabelKey, null, null, null,
                            null, null, null, false, null, null, null, true, 0, 0, null, null, null, p, 1572864,
                            12582912, 0, 8257464)
                    // This closes the date row, so the hint and apply button that follow sit in
                    // the outer scope.
                    p.q(true)

                    p.W(581767752)
                    // enabled shows the date-format hint here, while the apply button below is
                    // enabled only when enabled is false.
                    if (enabled) {
                        L1_2.j("Use a data no formato AAAA-MM-DD — data pela metade não é enviada.", p, 6)
                    }
                    p.q(false)

                    p.W(581771625)
                    val viewModel = primary as app.brivovex.ReceivablesViewModel
                    // The apply callback combines viewModel, startDate and endDate with selector
                    // 6. It is rebuilt when any of the three checks reports a change.
                    val applyInvalid = p.i(viewModel) or p.g(startDate) or p.g(endDate)
                    var onApply = p.M()
                    if (applyInvalid || onApply === C0.l_2.a) {
                        onApply = app.albetro.ui9.ActionHandler(viewModel as Any, startDate as Any, endDate as Any, 6)
                        p.g0(onApply)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val applyClick = onApply as () -> Unit
                    p.q(false)
                    y0.f1_2.m(applyClick, null, !enabled, null, null, null, null, null, null, K0.f_2.b(581771626, app.brivovex.botaoAplicar, p), p, 805306368,
                            506)
                }
            }
        }
        // Every kind returns Unit; the content is written through the composer rather than
        // returned.
        return Unit
    }
}

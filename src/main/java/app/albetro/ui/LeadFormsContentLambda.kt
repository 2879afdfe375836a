/*
 * Renders one of five Compose content bodies, chosen by kind, and casts selected, state and
 * content to the types that body needs. Kind 0 passes one LeadFormField to the state object. Kind
 * 1 draws a single-choice segmented row of strings, kind 2 a selection summary row with two filter
 * actions, and kind 3 a row of selectable chips. Every other kind draws the batch confirmation
 * section of the finance screen. Each branch takes the composer and change flags from the second
 * and third arguments, may skip to the group end, and keeps click handlers in remembered slots so
 * they are rebuilt only when their keys change.
 */
package app.albetro.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.financeiro.FiltroDoLoteDeBrivovex
import app.albetro.feature.leadforms.LeadFormField
import app.albetro.finance.BrivovexUiState
import app.albetro.finance.ContactNameLabel
import app.albetro.finance.FinanceActionKeys
import app.albetro.finance.FinanceViewModel
import app.albetro.finance.PaymentSummaryState
import app.albetro.finance.ProgressState
import app.albetro.finance.Reconciliation
import app.albetro.finance.RunningCounts
import app.albetro.finance.SimSubscriptions
import app.albetro.promo.ContactsComposables
import composables.ComposeContentLambda
import app.ui.ActionButtonContent
import app.albetro.theme.AppColors
import app.attributes.AttributeComposables
import app.attributes.AttributesViewModel
import app.sms.ChipInfo
import app.albetro.ui3.ClickHandler
import app.albetro.ui3.ConcludeCall
import app.attributes.EstadoArmazenar
import app.attributes.FilterActionContent
import app.albetro.ui3.PipelineState
import app.albetro.ui3.SelectChipAction
import kotlin.reflect.KFunction
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * <b>Composable lambda bodies; [kind] selects which one runs.</b>
 */
class LeadFormsContentLambda(val selected: Int, val state: Any?, val content: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes state before selected and only reorders the arguments into the primary constructor, so
     * both argument orders build the same lambda.
     */
    constructor(state: Any?, selected: Int, content: Any?, kind: Int) : this(selected, state, content, kind)

    /**
     * p1 is the receiver scope, p2 the Composer and p3 the change flags as a Number. Each branch
     * casts them to its own scope type, so a kind paired with the wrong scope fails with
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val a = RowScopeInstance
        // rememberedValue returns Composer.Empty for a slot that holds nothing yet. Each branch
        // compares against it, so a handler is built on first composition even when no key
        // changed.
        val a1 = Composer.Empty
        val a2 = Unit
        // selected means something different in each branch: a value passed through in kind 0, the
        // checked segment index in kind 1, the selection count in kind 2, a chip id in kind 3 and
        // the threshold percentage in the batch section.
        val i1 = selected
        when (kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val p = p2 as Composer
                var intValue = (p3 as Number).toInt()
                // Skipping is allowed only when the flags masked with 0x11 equal exactly 16 and
                // the composer reports skipping. Flags 16 give 16 and may skip, while flags 17
                // give 17 and always recompose.
                if ((intValue and 0x11) == 16 && p.skipping) {
                    p.skipToGroupEnd()
                } else {
                    // Kind 0 casts state to K0.e_2 and content to LeadFormField, then calls b with
                    // selected, the field, the composer and 0. The scope cast above only checks
                    // the receiver type.
                    val integer: Int = i1
                    val integer1 = 0
                    (state as K0.e_2).b(integer, content as LeadFormField, p, integer1)
                }
                return a2
            }
            1 -> {
                val scope = p1 as SingleChoiceSegmentedButtonRowScope
                val p = p2 as Composer
                var intValue = (p3 as Number).toInt()
                // When neither bit of mask 6 is set, the scope's change status is not yet in the
                // flags. It is then asked for, and 4 (changed) or 2 (unchanged) is ORed in. For
                // example, flags 0 become 2 when the scope is unchanged.
                if ((6 and intValue) == 0) {
                    intValue = intValue or (if (p.changed(scope)) 4 else 2)
                }
                // With the scope bits merged, skipping needs flags & 0x13 to equal 18. Flags 18
                // skip when the composer allows it, while flags 4 from a changed scope give 0 and
                // recompose.
                if ((intValue and 0x13) == 18 && p.skipping) {
                    p.skipToGroupEnd()
                } else {
                    val list = state as List<*>
                    // Builds one segmented button per string. Each index is passed with list.size
                    // to SegmentedButtonDefaults, so every button knows how many siblings it has.
                    list.forEachIndexed { i2, o3 ->
                        val s = o3 as String
                        // A button is checked only when its index equals selected. A selected
                        // value outside 0 until list.size leaves every button unchecked.
                        val z = i2 == i1
                        p.W(1735365748)
                        val c_ = content as Function1<*, *>
                        // The handler is keyed on both the callback and the index, so a new
                        // callback rebuilds it. ClickHandler receives the index, 1 and the
                        // callback.
                        val z1 = p.changed(c_) or p.changed(i2)
                        var o4 = p.rememberedValue()
                        if (z1 || o4 == a1) {
                            o4 = ClickHandler(i2, 1, c_)
                            p.updateRememberedValue(o4)
                        }
                        val a_ = o4 as Function0<*>
                        p.q(false)
                        val p_1 = SegmentedButtonDefaults.d(i2, list.size, p)
                        val a4 = AppColors.background
                        val q = AppColors.content
                        // The background and content colours are each passed twice and the accent
                        // once to build the segment colours. Only the bits intValue and 0xe of the
                        // flags are forwarded to the button.
                        y0.b4_2.a(scope, z, a_, p_1, null, false, SegmentedButtonDefaults.c(a4, q, a4, q, AppColors.accent, p, 4064), null, null, null, K0.f_2.b(864880886, ContactsComposables(s, 22), p), p, intValue and 0xe, 6)
                    }
                }
                return a2
            }
            2 -> {
                val scope = p1 as LazyItemScope
                val p = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && p.skipping) {
                    p.skipToGroupEnd()
                } else {
                    val j0 = Alignment.CenterVertically
                    val n = Modifier
                    // Sets up a row-like layout node. A measure policy is built from start
                    // arrangement and vertical centring, then the measure policy, composition
                    // locals and modifier are set on the node in that order.
                    val v = g0.u0.b(Arrangement.Start, j0, p, 48)
                    val i2 = p.compoundKeyHash
                    val p0 = p.currentCompositionLocalMap
                    val q = O0.a_2.d(p, n)
                    val b = ComposeUiNode.Constructor
                    p.startReusableNode()
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused and only its properties are updated.
                    if (p.inserting) {
                        p.createNode(b)
                    } else {
                        p.useNode()
                    }
                    C0.d_2.Y(p, v, ComposeUiNode.SetMeasurePolicy)
                    C0.d_2.Y(p, p0, ComposeUiNode.SetResolvedCompositionLocals)
                    val g = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered one, so an unchanged hash causes no node update.
                    if (p.inserting || p.rememberedValue() != i2) {
                        p.updateRememberedValue(i2)
                        p.apply(i2, g)
                    }
                    C0.d_2.Y(p, q, ComposeUiNode.SetModifier)
                    // The label gives, in Portuguese, the selected count and the number of
                    // families with gaps, read from the EstadoArmazenar held in content. With 3
                    // selected and 5 families it reads "3 selecionados · 5 famílias com lacuna",
                    // with the numbers as formatCount renders them.
                    val s = SimSubscriptions.formatCount(i1.toLong())
                    val e0 = content as C0.e0_2
                    ContactNameLabel.HintText(s + " selecionados \u00b7 " + SimSubscriptions.formatCount((e0.value as EstadoArmazenar).familiesWithGaps.toLong()) + " fam\u00edlias com lacuna", p, 0)
                    g0.f_2.b(p, a.b(n, 1.0F, true))
                    p.W(152403366)
                    val n1 = state as AttributesViewModel
                    // changedInstance keys each handler on the view model instance, so a new
                    // AttributesViewModel yields fresh FilterActionContent handlers for action 0
                    // and action 1.
                    val i4 = p.changedInstance(n1)
                    var o3 = p.rememberedValue()
                    if (i4 || o3 == a1) {
                        o3 = FilterActionContent(n1, 0)
                        p.updateRememberedValue(o3)
                    }
                    val a_1 = o3 as Function0<*>
                    p.q(false)
                    // Both buttons are enabled only when at least one item is selected and the
                    // stored state is not busy. With 0 selected they stay disabled even when idle.
                    y0.x2_2.o(a_1, null, i1 > 0 && !(e0.value as EstadoArmazenar).isBusy, null, null, null, null, null, null, AttributeComposables.firstButtonLabel, p, 805306368, 506)
                    p.W(152407656)
                    val i5 = p.changedInstance(n1)
                    var o4 = p.rememberedValue()
                    if (i5 || o4 == a1) {
                        o4 = FilterActionContent(n1, 1)
                        p.updateRememberedValue(o4)
                    }
                    val a_3 = o4 as Function0<*>
                    p.q(false)
                    // The second button's label is composed from PipelineState, which receives the
                    // selection count and the content holder.
                    y0.x2_2.o(a_3, null, i1 > 0 && !(e0.value as EstadoArmazenar).isBusy, null, null, null, null, null, null, K0.f_2.b(-807543475, PipelineState(i1, e0, 1), p), p, 805306368, 506)
                    p.q(true)
                }
                return a2
            }
            3 -> {
                val scope = p1 as FlowRowScope
                val p = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && p.skipping) {
                    p.skipToGroupEnd()
                } else {
                    for (p_1 in state as List<ChipInfo>) {
                        // A chip is selected when its id equals selected. If several chips share
                        // that id, all of them show as selected.
                        val z = p_1.id == i1
                        p.W(-172137941)
                        // The handler is rebuilt only when the chip itself changes.
                        // SelectChipAction receives the chip, 7 and the content holder.
                        val g = p.changed(p_1)
                        var o3 = p.rememberedValue()
                        if (g || o3 == a1) {
                            o3 = SelectChipAction(p_1, 7, content as C0.e0_2)
                            p.updateRememberedValue(o3)
                        }
                        val a_ = o3 as Function0<*>
                        p.q(false)
                        y0.l0_2.c(z, a_, K0.f_2.b(-1716842225, ConcludeCall(11, p_1), p), null, false, null, null, null, null, null, null, null, p, 384, 0)
                    }
                }
                return a2
            }
            else -> {
                // Every kind other than 0 to 3 lands here, negative values included. Here selected
                // is the threshold percentage shown in the header and in the default hint.
                val scope = p1 as g0.D_2
                val p = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && p.skipping) {
                    p.skipToGroupEnd()
                } else {
                    // The header says that only suggestions with a single top candidate above the
                    // threshold are confirmed, and that ties are left out. For example, selected
                    // 80 yields "acima de 80%".
                    ContactNameLabel.SectionHeader("Confirmar em lote", StringBuilder("confirma as sugest\u00f5es com um \u00fanico candidato no topo, acima de ").append(i1).append("% \u2014 empate fica fora: a m\u00e1quina n\u00e3o escolhe por voc\u00ea").toString(), p, 6)
                    p.W(1700266525)
                    val z_ = state as BrivovexUiState
                    // When the account threshold did not load, a hint says the selected value is
                    // used as the default and that the server applies the account's own value
                    // anyway.
                    if (z_.accountThreshold == null) {
                        ContactNameLabel.HintText("A r\u00e9gua da conta n\u00e3o carregou \u2014 usando " + i1 + "%, o padr\u00e3o. O servidor aplica a da conta de qualquer forma.", p, 0)
                    }
                    p.q(false)
                    val p_ = z_.progress
                    // progress is handled in three cases: RunningCounts (shown with a cancel
                    // action), PaymentSummaryState (shown with a rearm action), or the
                    // ProgressState object. Any other value throws below.
                    val z = p_ is RunningCounts
                    val n = Modifier
                    val i_ = content as FinanceViewModel
                    // Empty suffix, used when the summary was not stopped by the user.
                    var s = ""
                    if (z) {
                        p.W(1168930842)
                        val j0 = Alignment.CenterVertically
                        val v = g0.u0.b(Arrangement.Start, j0, p, 48)
                        val i2 = p.compoundKeyHash
                        val p0 = p.currentCompositionLocalMap
                        val q = O0.a_2.d(p, n)
                        val b = ComposeUiNode.Constructor
                        p.startReusableNode()
                        if (p.inserting) {
                            p.createNode(b)
                        } else {
                            p.useNode()
                        }
                        C0.d_2.Y(p, v, ComposeUiNode.SetMeasurePolicy)
                        C0.d_2.Y(p, p0, ComposeUiNode.SetResolvedCompositionLocals)
                        val g = ComposeUiNode.SetCompositeKeyHash
                        if (p.inserting || p.rememberedValue() != i2) {
                            p.updateRememberedValue(i2)
                            p.apply(i2, g)
                        }
                        C0.d_2.Y(p, q, ComposeUiNode.SetModifier)
                        y0.I3_2.a(androidx.compose.foundation.layout.a_2.o(n, 0.0F, 0.0F, 8.0F, 0.0F, 11), ContactNameLabel.indicatorColor, 0.0F, 0L, 0, p, 54, 28)
                        val j0_ = p_ as RunningCounts
                        val s1 = SimSubscriptions.formatCount(j0_.confirmed.toLong())
                        val b1 = j0_.remaining
                        // remaining is optional, and null drops the "restam" part. 12 confirmed
                        // with 30 remaining reads "12 confirmadas · restam 30", and with null just
                        // "12 confirmadas", with numbers as formatCount renders them.
                        val s2 = if (b1 == null) "" else " \u00b7 restam " + SimSubscriptions.formatCount(b1.toInt().toLong())
                        val s4 = s1 + " confirmadas" + s2
                        val e1 = K5.D5_2.e(14)
                        val r = AppColors.accent
                        y0.y5_2.b(s4, a.b(n, 1.0F, true), r, e1, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p, 3456, 0, 131056)
                        p.W(-690213188)
                        // The cancel handler is a bound reference to cancelarOLote, remembered per
                        // view model instance and cast to Function0 for the button.
                        val i4 = p.changedInstance(i_)
                        var o3 = p.rememberedValue()
                        if (i4 || o3 == a1) {
                            o3 = i_::cancelarOLote
                            p.updateRememberedValue(o3)
                        }
                        val e_ = o3 as KFunction<*>
                        p.q(false)
                        y0.x2_2.o(e_ as Function0<*>, null, false, null, null, null, null, null, null, FinanceActionKeys.cancelBatchLabel, p, 805306368, 510)
                        p.q(true)
                        p.q(false)
                    } else if (p_ is PaymentSummaryState) {
                        p.W(1169550904)
                        val h0 = p_ as PaymentSummaryState
                        // The singular form is used only for exactly 1 confirmed: 1 gives
                        // "confirmada", while 0 and 2 give "confirmadas". The stopped-by-user note
                        // is appended after it.
                        val s1 = SimSubscriptions.formatCount(h0.confirmed) + " " + (if (h0.confirmed == 1L) "confirmada" else "confirmadas") + (if (h0.stoppedByUser) " \u2014 parado por voc\u00ea" else s)
                        val e1 = K5.D5_2.e(15)
                        val e0 = FontWeight.SemiBold
                        y0.y5_2.b(s1, null, AppColors.accent, e1, null, e0, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p, 200064, 0, 131026)
                        p.W(1700305194)
                        // skipped is read as pairs of an optional reason key and a count. The
                        // count's wording follows the same exactly-1 rule, so 1 gives "ficou fora"
                        // and 3 gives "ficaram fora".
                        for (k_ in h0.skipped as List<Pair<*, *>>) {
                            var s2 = k_.first as String?
                            val l = (k_.second as Number).toInt().toLong()
                            val s4 = SimSubscriptions.formatCount(l)
                            val s5 = if (l == 1L) "ficou fora" else "ficaram fora"
                            // A known reason key is replaced by its label from skipReasonLabels,
                            // and an unknown key is shown as it is. For example, count 2 with
                            // unmapped key k gives "2 ficaram fora: k", and a null key reads "sem
                            // motivo informado".
                            if (s2 != null) {
                                val s6 = Reconciliation.skipReasonLabels[s2]
                                if (s6 != null) {
                                    s2 = s6
                                }
                            } else {
                                s2 = "sem motivo informado"
                            }
                            ContactNameLabel.HintText(s4 + " " + s5 + ": " + s2, p, 0)
                        }
                        p.q(false)
                        p.W(1700309741)
                        // When the sweep stopped at the server cap, a hint tells the user to run
                        // it again to continue.
                        if (h0.hitServerCap) {
                            ContactNameLabel.HintText("A varredura parou no teto do servidor \u2014 rode de novo para continuar.", p, 6)
                        }
                        p.q(false)
                        p.W(1700313980)
                        val i2 = p.changedInstance(i_)
                        var o3 = p.rememberedValue()
                        if (i2 || o3 == a1) {
                            o3 = i_::rearmarOLote
                            p.updateRememberedValue(o3)
                        }
                        val e_ = o3 as KFunction<*>
                        p.q(false)
                        y0.x2_2.o(e_ as Function0<*>, null, false, null, null, null, null, null, null, FinanceActionKeys.rearmBatchLabel, p, 805306368, 510)
                        p.q(false)
                    } else {
                        // The remaining case is matched by equality with the ProgressState object.
                        // Any other progress value ends in NoWhenBranchMatchedException.
                        if (p_ != ProgressState) {
                            p.W(1700275118)
                            p.q(false)
                            throw NoWhenBranchMatchedException()
                        }
                        p.W(1170316170)
                        // While the preview loads, only an indicator is shown. Otherwise the
                        // preview chooses between the run/cancel pair and a single request-preview
                        // button.
                        if (z_.isLoadingPreview) {
                            p.W(1700322421)
                            y0.I3_2.a(null, ContactNameLabel.indicatorColor, 0.0F, 0L, 0, p, 48, 29)
                            p.q(false)
                        } else {
                            val n1 = z_.preview
                            if (n1 != null) {
                                p.W(1170493738)
                                // The filter pairs the threshold with both bounds from filterFrom
                                // and filterTo, each passed through toFilterBound. Here it is read
                                // only to tell whether the screen is filtered by period.
                                val brivovex = FiltroDoLoteDeBrivovex(i1, Reconciliation.toFilterBound(z_.filterFrom), Reconciliation.toFilterBound(z_.filterTo))
                                val elegiveis = n1.elegiveis
                                val elegiveisCents = n1.elegiveisCents
                                // A null eligible count is treated as 0, both in the text and for
                                // the run button.
                                val i2 = elegiveis?.toInt() ?: 0
                                // The text warns that the batch covers the whole history only when
                                // both bounds are null. A single bound counts as filtered.
                                val s1 = if (brivovex.from == null && brivovex.to == null) "em TODO o hist\u00f3rico (a tela n\u00e3o est\u00e1 filtrada por per\u00edodo)" else "no per\u00edodo filtrado"
                                val l = i2.toLong()
                                val s2 = SimSubscriptions.formatCount(l)
                                val s4 = if (l == 1L) "sugest\u00e3o" else "sugest\u00f5es"
                                val s5 = SimSubscriptions.formatCents(elegiveisCents)
                                val s6 = StringBuilder().append(s2).append(" ").append(s4).append(" \u00b7 ").append(s5).append(" ").append(s1).toString()
                                val e1 = K5.D5_2.e(14)
                                val r = AppColors.accent
                                val l1 = r
                                y0.y5_2.b(s6, null, r, e1, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p, 3456, 0, 131058)
                                val f = 8.0F
                                val k_ = Arrangement.h(f)
                                val q = androidx.compose.foundation.layout.a_2.o(n, 0.0F, f, 0.0F, 0.0F, 13)
                                val v = g0.u0.b(k_, Alignment.Top, p, 6)
                                val i4 = p.compoundKeyHash
                                val p0 = p.currentCompositionLocalMap
                                val q1 = O0.a_2.d(p, q)
                                val b = ComposeUiNode.Constructor
                                p.startReusableNode()
                                if (p.inserting) {
                                    p.createNode(b)
                                } else {
                                    p.useNode()
                                }
                                C0.d_2.Y(p, v, ComposeUiNode.SetMeasurePolicy)
                                C0.d_2.Y(p, p0, ComposeUiNode.SetResolvedCompositionLocals)
                                val g = ComposeUiNode.SetCompositeKeyHash
                                if (p.inserting || p.rememberedValue() != i4) {
                                    p.updateRememberedValue(i4)
                                    p.apply(i4, g)
                                }
                                C0.d_2.Y(p, q1, ComposeUiNode.SetModifier)
                                p.W(-690165223)
                                val i5 = p.changedInstance(i_)
                                var o3 = p.rememberedValue()
                                if (i5 || o3 == a1) {
                                    o3 = i_::rodarOLote
                                    p.updateRememberedValue(o3)
                                }
                                val e_ = o3 as KFunction<*>
                                p.q(false)
                                val elegiveis1 = n1.elegiveis
                                // Run is enabled only with at least one eligible suggestion, so
                                // elegiveis of null or 0 disables it.
                                val z1 = (elegiveis1?.toInt() ?: 0) > 0
                                val g_ = y0.H_2.a(l1, 0L, p, 14)
                                val e_1 = RoundedCornerShape(50)
                                // The run button gets a pill shape (RoundedCornerShape(50)),
                                // colours built from the accent, and a label composed by
                                // ComposeContentLambda from the preview.
                                y0.x2_2.b(e_ as Function0<*>, null, z1, e_1, g_, null, null, null, null, K0.f_2.b(1296034338, ComposeContentLambda(23, n1), p), p, 805306368, 482)
                                p.W(-690153251)
                                val i6 = p.changedInstance(i_)
                                var o4 = p.rememberedValue()
                                if (i6 || o4 == a1) {
                                    o4 = i_::cancelarPrevia
                                    p.updateRememberedValue(o4)
                                }
                                val e_3 = o4 as KFunction<*>
                                p.q(false)
                                // Cancelling the preview calls cancelarPrevia, remembered per view
                                // model instance like the other handlers.
                                y0.x2_2.l(e_3 as Function0<*>, null, false, RoundedCornerShape(50), null, null, null, null, null, FinanceActionKeys.cancelPreviewLabel, p, 805306368, 502)
                                p.q(true)
                                p.q(false)
                            } else {
                                // With no preview yet, a single button calls pedirPrevia. Its
                                // label comes from ActionButtonContent, which receives the
                                // threshold.
                                p.W(1700355118)
                                p.W(1700355739)
                                val i2 = p.changedInstance(i_)
                                var o3 = p.rememberedValue()
                                if (i2 || o3 == a1) {
                                    o3 = i_::pedirPrevia
                                    p.updateRememberedValue(o3)
                                }
                                val e_ = o3 as KFunction<*>
                                p.q(false)
                                y0.x2_2.l(e_ as Function0<*>, null, false, RoundedCornerShape(50), null, null, null, null, null, K0.f_2.b(-811006368, ActionButtonContent(i1, 5), p), p, 805306368, 502)
                                p.q(false)
                            }
                        }
                        p.q(false)
                    }
                }
                // Unit is returned from every branch that does not throw.
                return a2
            }
        }
    }
}

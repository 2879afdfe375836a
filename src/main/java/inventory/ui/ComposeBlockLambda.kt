/*
 * Draws one of six UI blocks, chosen by kind, from two untyped inputs and a flag. Each branch
 * tests the low two bits of p2; when they equal 2 and D() returns true, it calls Q() and draws
 * nothing. Otherwise it casts first and second to the types that branch needs and gets a callback
 * through M(), g0 and the C0.l_2.a sentinel inside a W/q(false) pair. It then passes the callback
 * with a flag-derived enable value to a button, text or settings renderer. Both secondary
 * constructors only reorder arguments for the primary one.
 */
package inventory.ui

import C0.e0_2
import C0.p_2
import app.albetro.feature.ponto.Ajuste
import app.albetro.feature.settings.TipoDePush
import automation.DealAutomationLambda
import app.albetro.callbacks.CallbackDispatcher
import common.DeferredFactory
import app.albetro.promo.ReceitaIconeSection
import design.SectionComponents
import wms.ActionInvoker
import app.albetro.flow.ActionThunk
import automations.state.CodeHelpers
import app.kiosk.ActionRunner
import app.kiosk.Formatadores
import app.kiosk.PontoViewModel
import app.returns.ReturnsComposables
import settings.DealAutoCreationViewModel
import settings.DealSettingsState
import settings.PushSettingsViewModel
import settings.SettingsScreenContent2
import theme.AppColors

/**
 * Each branch casts first and second to its own types, so an instance must be built with the kind
 * that matches the values it holds, or a cast fails when it is invoked.
 */
class ComposeBlockLambda(
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val kind: Int,
) : Function2<p_2?, Int, Unit> {

    constructor(first: Any?, flag: Boolean, second: Any?, kind: Int) : this(first, second, flag, kind)

    constructor(flag: Boolean, first: Any?, second: Any?, kind: Int) : this(first, second, flag, kind)

    override fun invoke(p1: p_2?, p2: Int) {
        // Compared by identity with the M() result in each branch to tell an empty slot from a
        // stored callback.
        val c1 = C0.l_2.a
        when (kind) {
            0 -> {
                val comp = p1
                // Rendering proceeds when the low two bits are not 2, or when D() returns false.
                // For p2 = 2 with D() true, Q() runs instead, while p2 = 3 always renders. comp!!
                // throws on a null composer on either path.
                if ((p2 and 3) != 2 || !comp!!.D()) {
                    val formState = first as FormState?
                    val z1 = formState is FormValid && !flag
                    comp!!.W(515489021)
                    val i = comp.i(formState)
                    val trigger = second as Function1<Any?, Unit>?
                    val changed = i or comp.g(trigger)
                    val rememberedValue = comp.M()
                    val lambda = if (changed || rememberedValue === c1) {
                        val f2 = ActionThunk(formState, 3, trigger)
                        comp.g0(f2)
                        f2
                    } else {
                        rememberedValue
                    }
                    comp.q(false)
                    // z1 goes in the third argument slot, the same one that branch 3 fills with
                    // enabled.
                    y0.x2_2.o(
                        lambda as Function0<Unit>, null, z1, null, null, null, null, null, null,
                        K0.f_2.b(519995011, AjusteOk(flag, 0), comp),
                        comp, 805306368, 506
                    )
                } else {
                    comp!!.Q()
                }
            }
            1 -> {
                val comp = p1
                if ((p2 and 3) != 2 || !comp!!.D()) {
                    comp!!.W(-2071036612)
                    val viewModel = first as PontoViewModel?
                    val i = comp.i(viewModel)
                    val pinState = second as e0_2<*>?
                    val changed = i or comp.g(pinState)
                    val rememberedValue = comp.M()
                    val lambda = if (changed || rememberedValue === c1) {
                        val f2 = ActionRunner(viewModel, pinState, 2)
                        comp.g0(f2)
                        f2
                    } else {
                        rememberedValue
                    }
                    comp.q(false)
                    // pinState must be non-null and hold a String, or this throws. The button is
                    // enabled only when the value matches Formatadores.pinPattern and flag is
                    // false.
                    val value = pinState!!.value as String
                    val f3 = Formatadores.pinPattern.matches(value)
                    y0.x2_2.o(
                        lambda as Function0<Unit>, null, f3 && !flag, null, null, null, null, null, null,
                        K0.f_2.b(-2123254043, AjusteOk(flag, 10), comp),
                        comp, 805306368, 506
                    )
                } else {
                    comp!!.Q()
                }
            }
            2 -> {
                val comp = p1
                if ((p2 and 3) != 2 || !comp!!.D()) {
                    // second must be a non-null Ajuste. The text joins first, the kind label and
                    // one of two fixed sentences chosen by flag; with first "A" and label "B" it
                    // starts "A · B. ". A null first prints as "null" because String? plus is
                    // used.
                    val l = Formatadores.kindLabel((second as Ajuste?)!!.kind)
                    val s = if (flag)
                        "A marcação original não muda; o ajuste passa a valer na apuração."
                    else
                        "O pedido fica recusado e sai da fila."
                    y0.y5_2.b(
                        (((first as String?) + " · ") + l) + ". " + s, null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070
                    )
                } else {
                    comp!!.Q()
                }
            }
            3 -> {
                val comp = p1
                if ((p2 and 3) != 2 || !comp!!.D()) {
                    val textState = second as e0_2<*>?
                    val enabled = !flag && !(textState!!.value as String).isBlank()
                    comp!!.W(511034452)
                    val onConfirm = first as Function2<Any?, Any?, Any?>?
                    val g2 = comp.g(onConfirm)
                    val rememberedValue = comp.M()
                    val lambda = if (g2 || rememberedValue === c1) {
                        val f2 = ActionInvoker(onConfirm, textState, 4)
                        comp.g0(f2)
                        f2
                    } else {
                        rememberedValue
                    }
                    comp.q(false)
                    y0.x2_2.o(
                        lambda as Function0<Unit>, null, enabled, null, null, null, null, null, null,
                        ReturnsComposables.returnHeader, comp, 805306368, 506
                    )
                } else {
                    comp!!.Q()
                }
            }
            4 -> {
                val comp = p1
                if ((p2 and 3) != 2 || !comp!!.D()) {
                    val modifier = O0.n_2.Y
                    val scrollModifier = L5.y3_2.d(modifier, L5.y3_2.c(comp!!))
                    val f1 = g0.A_2.a(g0.n_2.c, O0.b_2.l0, comp, 0)
                    val params2 = comp.P
                    val compositionLocalMap = comp.n()
                    val f2 = O0.a_2.d(comp, scrollModifier)
                    val factory = m1.j_2.b
                    // Emits the column layout node and applies its measure policy, locals and modifier
                    comp.a0()
                    // comp.O decides between m(factory) and j0(); the Y calls that follow apply
                    // f1, the local map and f2 in that order.
                    if (comp.O) comp.m(factory) else comp.j0()
                    C0.d_2.Y(comp, f1, m1.j_2.f)
                    C0.d_2.Y(comp, compositionLocalMap, m1.j_2.e)
                    val setter = m1.j_2.g
                    // updateKeyHash runs when O is true or when the M() value differs from
                    // params2, which is comp.P read before a0().
                    if (comp.O || comp.M() != params2) CodeHelpers.updateKeyHash(params2, comp, params2, setter)
                    C0.d_2.Y(comp, f2, m1.j_2.d)
                    val dealSettingsHolder = first as e0_2<*>?
                    var dealSettingsState = (dealSettingsHolder!!.value as DealSettingsState).errorMessage
                    if (dealSettingsState == null)
                        dealSettingsState = (dealSettingsHolder.value as DealSettingsState).infoMessage
                    // Each W call in this branch is followed by a matching q(false) outside its
                    // if, so the pair runs whether or not the guarded content is drawn.
                    comp.W(-1059312464)
                    if (dealSettingsState != null) {
                        val c2 = K5.D5_2.e(12)
                        val c3 = AppColors.secondaryText
                        y0.y5_2.b(
                            dealSettingsState, androidx.compose.foundation.layout.a_2.l(modifier, 16f, 8f),
                            c3, c2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            comp, 3504, 0, 131056
                        )
                    }
                    comp.q(false)
                    SectionComponents.sectionTitle("Automação", comp, 6)
                    val viewModel = second as DealAutoCreationViewModel?
                    SectionComponents.sectionContent(
                        K0.f_2.b(73759574, DealAutomationLambda(flag, viewModel, 7), comp),
                        comp, 6
                    )
                    comp.W(-1059295519)
                    // The default funnel section, the optional receitaIcone row and the deal
                    // configuration section appear only when flag is true, in that order.
                    if (flag) {
                        SectionComponents.sectionTitle("Funil padrão", comp, 6)
                        SectionComponents.sectionContent(
                            K0.f_2.b(1289036849, SettingsScreenContent2(viewModel, dealSettingsHolder, 0), comp),
                            comp, 6
                        )
                        val defaultReceitaIcone = (dealSettingsHolder.value as DealSettingsState).receitaIcone
                        comp.W(-1059273691)
                        // The icon row is skipped when receitaIcone is null. Its DeferredFactory
                        // callback is rebuilt only when i(viewModel) returns true or the slot is
                        // empty.
                        if (defaultReceitaIcone != null) {
                            val modifier2 = androidx.compose.foundation.layout.a_2.m(modifier, 16f, 0f, 2)
                            comp.W(-844870360)
                            val i = comp.i(viewModel)
                            val rememberedValue2 = comp.M()
                            val lambda2 = if (i || rememberedValue2 === c1) {
                                val f5 = DeferredFactory(27, viewModel)
                                comp.g0(f5)
                                f5
                            } else {
                                rememberedValue2
                            }
                            comp.q(false)
                            ReceitaIconeSection.content(defaultReceitaIcone, modifier2, lambda2 as Function0<Unit>, comp, 48, 0)
                        }
                        comp.q(false)
                        SectionComponents.sectionTitle("Configuração do deal", comp, 6)
                        SectionComponents.sectionContent(
                            K0.f_2.b(1877993000, SettingsScreenContent2(viewModel, dealSettingsHolder, 1), comp),
                            comp, 6
                        )
                    }
                    comp.q(false)
                    g0.f_2.b(comp, androidx.compose.foundation.layout.c_2.g(modifier, 24f))
                    // q(true) is this branch's last call on comp, after every W/q(false) pair, and
                    // matches the a0() call above.
                    comp.q(true)
                } else {
                    comp!!.Q()
                }
            }
            else -> {
                val comp = p1
                if ((p2 and 3) != 2 || !comp!!.D()) {
                    // first must be a non-null List<TipoDePush>; an empty list draws nothing. Each
                    // row passes rotulo, ligado and flag to toggleRow.
                    val list = first as List<TipoDePush>?
                    list!!.forEachIndexed { currentIndex, tipoDePush ->
                        val titleText = tipoDePush.rotulo
                        val toggleState = tipoDePush.ligado
                        comp!!.W(-1945117470)
                        val viewModel = second as PushSettingsViewModel?
                        val i = comp.i(viewModel)
                        val toggleChanged = comp.g(tipoDePush)
                        val rememberedValue = comp.M()
                        // A row's CallbackDispatcher is rebuilt when i(viewModel) or g(tipoDePush)
                        // returns true, or when its slot is empty. Each row runs its own
                        // W/q(false) pair.
                        val callback = if (i or toggleChanged || rememberedValue === c1) {
                            val f1 = CallbackDispatcher(viewModel, 10, tipoDePush)
                            comp.g0(f1)
                            f1
                        } else {
                            rememberedValue
                        }
                        comp.q(false)
                        SectionComponents.toggleRow(
                            titleText, null, toggleState, flag, callback as Function1<Any?, Unit>, comp, 0, 2
                        )
                        comp.W(426401266)
                        // Divider between rows, not after the last one
                        if (currentIndex < list.lastIndex) {
                            SectionComponents.divider(0, comp)
                        }
                        comp.q(false)
                    }
                } else {
                    comp!!.Q()
                }
            }
        }
    }
}

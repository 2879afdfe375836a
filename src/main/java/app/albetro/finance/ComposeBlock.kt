/*
 * Draws one of several Compose bodies from a single invoke entry point: index picks the body,
 * captured and payload carry its inputs, and scope is the receiver it casts to. Each branch casts
 * its arguments to the exact types it expects, so pairing an index with the wrong captured or
 * payload type throws ClassCastException when that body first runs. Most branches share one shape:
 * test the changed bits, then build or reuse a callback object bound to a view model or state, and
 * hand it with the captured data to a renderer from another file. Any index other than 0 to 14
 * runs the Instagram moderation branch.
 */
package app.albetro.finance

import actions.ReferenceAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.financeiro.Cobranca
import app.albetro.feature.financeiro.DocumentoDePagamento
import app.albetro.feature.alravio.FreightTableDetail
import app.albetro.promo.ContactsComposables
import app.albetro.promo.FinanceiroRenderers
import app.albetro.promo.ReceitaIconeSection
import app.albetro.promo.ScreensKt
import app.albetro.promo.SearchFieldComposables
import app.albetro.promo.SectionComposables
import app.albetro.promo.VisitorFilterComposables
import app.alravio.AlraVioAction
import app.alravio.AlraVioViewModel
import app.fulfillment.ui.FulfillmentViewModel
import app.tags.ClientState
import app.tags.OrgRoleFormCallback
import automations.state.CodeHelpers
import chat.ComposableContent
import instagram.InstagramDescriptors
import instagram.InstagramModerationAction
import moderation.InstagramModerationViewModel
import references.BoundReference
import mail.state.ComposeSectionContent
import strings.BuilderFinisher
import app.albetro.theme.AppColors
import tracking.visitors.InvitesState
import tracking.visitors.TrackingComposables
import tracking.visitors.VisitorsViewModel
import tracking.visitors.VisitorsViewModelLambda

// Composable content shared by several screens; index selects which body runs.
class ComposeBlock(
    val captured: Any?,
    val index: Int,
    val payload: Any?,
): t7.f_2 {

    /**
     * Every branch returns Unit, so callers get only side effects. In each branch, changed is
     * masked with 0x11, and the test equals 16 only when bit 4 is set and bit 0 is clear. For
     * example, 16 passes, while 17, 1 and 0 do not. Only when the test passes is D() consulted,
     * and Q() then runs instead of the body.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Each reuse check below compares the result of M() against this object by identity (===),
        // not by equals.
        val empty = C0.l_2.a
        val composer = composerArg as C0.p_2
        // changedArg must be a Number; any other type throws here, before any branch is chosen.
        val changed = (changedArg as Number).toInt()
        // Branches 0 to 14 are listed; every other value, negatives included, reaches else.
        when (index) {
            0 -> {
                val itemScope = scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(281269339)
                    val vm = payload as FinanceViewModel2
                    val changedKey = composer.i(vm)
                    var rememberedValue = composer.M()
                    // A new ReferenceAction is built and passed to g0 only when i(vm) returns true
                    // or M() returned the empty object. Otherwise the object from M() is reused,
                    // so the click target stays the same instance while i(vm) stays false.
                    if (changedKey || rememberedValue === empty) {
                        // The name and descriptor strings must match
                        // FinanceViewModel2.limparGesto, which takes no arguments and returns
                        // nothing, as the JVM descriptor ()V states.
                        rememberedValue = ReferenceAction(0, vm, FinanceViewModel2::class.java, "limparGesto", "limparGesto()V", 0, 24)
                        composer.g0(rememberedValue)
                    }
                    val clearAction = rememberedValue as z7.e_2
                    composer.q(false)
                    // The remembered object must implement both z7.e_2 and t7.a_2, because both
                    // casts run even when it was reused.
                    val clickHandler = clearAction as t7.a_2
                    // captured must be a FinanceiroHojeUiState for this index.
                    FinanceiroRenderers.renderResultadoDoLote(captured as FinanceiroHojeUiState, clickHandler, composer, 8)
                }
            }

            1 -> {
                val rowScope = scope as g0.Z_2
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // captured is the LineAxes and payload the Deadline. The chips are drawn in
                    // order: estado, then the deadline part, then the two lastro parts.
                    val lineAxes = captured as LineAxes
                    ContactNameLabel.estadoChip(lineAxes.estado, composer, 0)
                    ContactNameLabel.chip((payload as Deadline).part, composer, 0)
                    val lastro = lineAxes.lastro
                    ContactNameLabel.chip(lastro.primeiro, composer, 0)
                    ContactNameLabel.chip(lastro.segundo, composer, 0)
                }
            }

            2 -> {
                val buttonScope = scope as g0.w0
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // payload must be an ArrayList, not just any List. The text is captured plus a
                    // space plus the count, so "Pendentes" with 3 items gives "Pendentes 3".
                    val size = (payload as ArrayList<*>).size
                    y0.y5_2.b((captured as String) + " " + size, null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
                }
            }

            3 -> {
                val itemScope = scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The Banco heading is always drawn. The beneficiary row gets its content from
                    // ComposeSectionContent variant 3, built around the same PecaDoEstado that
                    // supplies the muted frase text below.
                    ScreensKt.sectionTitle("Banco", composer, 6)
                    val listItem = captured as PecaDoEstado
                    ScreensKt.labeledRow("Beneficiário", null, K0.f_2.b(1673201426, ComposeSectionContent(3, listItem), composer), composer, 438, 0)
                    val title = listItem.frase
                    val size = ContactsComposables.sp(12)
                    y0.y5_2.b(title, null, AppColors.textMuted, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                    val beneficiaryDocument = (payload as DocumentoDePagamento).beneficiaryDocument
                    // The CNPJ/CPF row is drawn only when the payment document has a beneficiary
                    // document; a null value skips the row entirely.
                    if (beneficiaryDocument != null) {
                        ScreensKt.labeledRow("CNPJ/CPF do boleto", beneficiaryDocument, null, composer, 6, 4)
                    }
                }
            }

            4 -> {
                val itemScope = scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-492748369)
                    // Same reuse pattern as index 0, but it binds recarregar on FinanceViewModel3.
                    // captured is the error message and the retry label is a fixed literal.
                    val vm = payload as FinanceViewModel3
                    val changedKey = composer.i(vm)
                    var rememberedValue = composer.M()
                    if (changedKey || rememberedValue === empty) {
                        rememberedValue = ReferenciaDeAcao(0, vm, FinanceViewModel3::class.java, "recarregar", "recarregar()V", 0, 0)
                        composer.g0(rememberedValue)
                    }
                    val clearAction = rememberedValue as z7.e_2
                    composer.q(false)
                    val clickHandler = clearAction as t7.a_2
                    // Index 6 and index 8 draw this same error-with-retry view. Only the view
                    // model type differs, along with the last ReferenciaDeAcao argument (0 here, 5
                    // and 12 there).
                    ContactNameLabel.errorWithRetry(48, composer, captured as String, "Tentar de novo", clickHandler)
                }
            }

            5 -> {
                val flowRowScope = scope as g0.Z_2
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Unlike index 1, the state chip comes last and is optional. When payload is
                    // null, only the prazo chip and the two lastro chips show.
                    val eixos = captured as Eixos
                    ContactNameLabel.chip(eixos.prazo.part, composer, 0)
                    val lastro = eixos.lastro
                    ContactNameLabel.chip(lastro.primeiro, composer, 0)
                    ContactNameLabel.chip(lastro.segundo, composer, 0)
                    val listItem = payload as PecaDoEstado?
                    if (listItem != null) {
                        ContactNameLabel.estadoChip(listItem, composer, 0)
                    }
                }
            }

            6 -> {
                val itemScope = scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-1541602146)
                    // payload here must be the StatementViewModel, whose recarregar method the
                    // retry button is bound to.
                    val statements = payload as StatementViewModel
                    val changedKey = composer.i(statements)
                    var rememberedValue = composer.M()
                    if (changedKey || rememberedValue === empty) {
                        rememberedValue = ReferenciaDeAcao(0, statements, StatementViewModel::class.java, "recarregar", "recarregar()V", 0, 5)
                        composer.g0(rememberedValue)
                    }
                    val clearAction = rememberedValue as z7.e_2
                    composer.q(false)
                    val clickHandler = clearAction as t7.a_2
                    ContactNameLabel.errorWithRetry(48, composer, captured as String, "Tentar de novo", clickHandler)
                }
            }

            7 -> {
                val flowRowScope = scope as g0.Z_2
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // captured is the state chip's PecaDoEstado and payload the Cobranca, whose
                    // origem, metodo, status and dates fill the rest.
                    ContactNameLabel.estadoChip(captured as PecaDoEstado, composer, 0)
                    val statusMap = PaymentStatuses.statusMap
                    val cobranca = payload as Cobranca
                    val origem = cobranca.origem
                    // Origin and method codes are shown as readable labels.
                    val origemLabel = origem?.let {
                        // Switching on hashCode and then re-checking with == means a string that
                        // only shares a hash with a known code keeps its own text. For example,
                        // origem "pix" becomes "Pix (banco)", "crm" becomes "Link de pagamento",
                        // and an unknown code such as "transfer" is shown unchanged. A null origem
                        // shows "—".
                        when (it.hashCode()) {
                            -1383481471 -> {
                                if (it == "boleto") "Boleto (banco)" else it
                            }

                            0 -> {
                                if (it == "") "—" else it
                            }

                            98782 -> {
                                if (it == "crm") "Link de pagamento" else it
                            }

                            111007 -> {
                                if (it == "pix") "Pix (banco)" else it
                            }

                            else -> it
                        }
                    } ?: "—"
                    // Method labels map boleto, pix and card, so "card" gives "Cartão". Unlike
                    // origem, a null or empty method yields null rather than a dash, and unknown
                    // codes pass through unchanged.
                    val metodoLabel = cobranca.metodo?.let {
                        when (it.hashCode()) {
                            -1383481471 -> {
                                if (it == "boleto") "Boleto" else it
                            }

                            0 -> {
                                if (it == "") null else it
                            }

                            111007 -> {
                                if (it == "pix") "Pix" else it
                            }

                            3046160 -> {
                                if (it == "card") "Cartão" else it
                            }

                            else -> it
                        }
                    }
                    // Both labels, either of which may be null for the method, go into the array
                    // with the " · " separator literal. For example, origem pix with metodo card
                    // supplies "Pix (banco)" and "Cartão".
                    val resumo = g7.m.Q(g7.l_2.s(arrayOf<String?>(origemLabel, metodoLabel)), " · ", null, null, null, 62)
                    val size = ContactsComposables.sp(12)
                    y0.y5_2.b(resumo, null, AppColors.textMuted, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                    // status must equal "paga" exactly; any other value, null included, shows the
                    // due date instead. Each caption appears only when normalizarData returns a
                    // non-null value for its field.
                    if (cobranca.status == "paga") {
                        composer.W(1131627865)
                        val locale = FormatadorFinanceiro.REGEX_DATA
                        val pagaEm = FormatadorFinanceiro.normalizarData(cobranca.pagaEm)
                        if (pagaEm != null) {
                            ContactNameLabel.caption("paga em " + pagaEm, composer, 0)
                        }
                        composer.q(false)
                    } else {
                        composer.W(1131711131)
                        val locale2 = FormatadorFinanceiro.REGEX_DATA
                        val vencimento = FormatadorFinanceiro.normalizarData(cobranca.vencimento)
                        if (vencimento != null) {
                            ContactNameLabel.caption("vence " + vencimento, composer, 0)
                        }
                        composer.q(false)
                    }
                }
            }

            8 -> {
                val itemScope = scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-1628548952)
                    val vm = payload as FinanceViewModel4
                    val changedKey = composer.i(vm)
                    var rememberedValue = composer.M()
                    if (changedKey || rememberedValue === empty) {
                        rememberedValue = ReferenciaDeAcao(0, vm, FinanceViewModel4::class.java, "recarregar", "recarregar()V", 0, 12)
                        composer.g0(rememberedValue)
                    }
                    val clearAction = rememberedValue as z7.e_2
                    composer.q(false)
                    val clickHandler = clearAction as t7.a_2
                    ContactNameLabel.errorWithRetry(48, composer, captured as String, "Tentar de novo", clickHandler)
                }
            }

            9 -> {
                val itemScope = scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val list = captured as List<*>
                    // captured is the list of freight bands. Its size and the two literals go to
                    // wrap for the section title, and the body is ComposableContent variant 15,
                    // holding the list and the FreightTableDetail.
                    SectionComposables.section(BuilderFinisher.wrap(list.size, "Faixas (", ")"), K0.f_2.b(1382320564, ComposableContent(list, 15, payload as FreightTableDetail), composer), composer, 48)
                }
            }

            10 -> {
                val itemScope = scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(1125742424)
                    val freightQ = payload as AlraVioViewModel
                    val changedQ = composer.i(freightQ)
                    var rememberedValue = composer.M()
                    // AlraVioAction variant 2 is rebuilt only when i(freightQ) returns true or the
                    // slot holds the empty object. captured is the text passed to
                    // ReceitaIconeSection.render.
                    if (changedQ || rememberedValue === empty) {
                        rememberedValue = AlraVioAction(freightQ, 2)
                        composer.g0(rememberedValue)
                    }
                    val clickHandler = rememberedValue as t7.a_2
                    composer.q(false)
                    ReceitaIconeSection.render(captured as String, null, clickHandler, composer, 0, 2)
                }
            }

            11 -> {
                val itemScope = scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val state = payload as C0.e0_2<*>
                    // state.value must be a String when this runs, or the cast throws. It is read
                    // once here and passed to searchField as the field text.
                    val value = state.value as String
                    composer.W(1412274535)
                    var rememberedValue = composer.M()
                    // This callback is created only when M() returns the empty object, with no key
                    // compared. A later, different state object therefore keeps the callback built
                    // around the first one.
                    if (rememberedValue === empty) {
                        rememberedValue = OrgRoleFormCallback(state, 1)
                        composer.g0(rememberedValue)
                    }
                    val callback = rememberedValue as t7.c_2
                    composer.q(false)
                    composer.W(1412276558)
                    val client = captured as ClientState
                    val changedClient = composer.i(client)
                    var rememberedClick = composer.M()
                    // The click action holds both client and state with variant 9, but it is
                    // rebuilt only when i(client) returns true or the slot is empty.
                    if (changedClient || rememberedClick === empty) {
                        rememberedClick = NavigateAction(client, 9, state)
                        composer.g0(rememberedClick)
                    }
                    val clickHandler = rememberedClick as t7.a_2
                    composer.q(false)
                    SearchFieldComposables.searchField(48, composer, value, clickHandler, callback)
                }
            }

            12 -> {
                val boomRefresh = scope as g0.x_2
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val horizontal = 12f
                    val vertical = 14f
                    // Padding is 12 horizontally and 14 vertically, and the same 14 is also passed
                    // to g0.n_2.h.
                    val paddingValues = g0.p0_2(horizontal, vertical, horizontal, vertical)
                    val arrangement = g0.n_2.h(vertical)
                    composer.W(748802209)
                    val mutable = captured as C0.e0_2<*>
                    val changedState = composer.g(mutable)
                    val viewModel = payload as FulfillmentViewModel
                    // Kotlin's or does not short-circuit, so g(mutable) and i(viewModel) both run
                    // on every pass. UiRenderer variant 2 is rebuilt when either returns true or
                    // the slot is empty.
                    val changedVm = changedState or composer.i(viewModel)
                    var rememberedValue = composer.M()
                    if (changedVm || rememberedValue === empty) {
                        rememberedValue = UiRenderer(2, mutable, viewModel)
                        composer.g0(rememberedValue)
                    }
                    val callback = rememberedValue as t7.c_2
                    composer.q(false)
                    G.o_2.a(fill, null, paddingValues, false, arrangement, null, null, false, callback, composer, 0x6186, 0xea)
                }
            }

            13 -> {
                val itemScope = scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val state = payload as C0.e0_2<*>
                    // The state's value must be an InvitesState; it is what the filter selector
                    // receives.
                    val value = state.value as InvitesState
                    composer.W(1350392482)
                    val visitors = captured as VisitorsViewModel
                    val changedVisitors = composer.i(visitors)
                    var rememberedValue = composer.M()
                    if (changedVisitors || rememberedValue === empty) {
                        // Binds setFilter on the captured VisitorsViewModel. The descriptor shows
                        // it takes one VisitorFilter argument and returns nothing.
                        rememberedValue = BoundReference(1, visitors, VisitorsViewModel::class.java, "setFilter", "setFilter(Lapp/albetro/feature/tracking/VisitorFilter;)V", 0, 3)
                        composer.g0(rememberedValue)
                    }
                    val clearAction = rememberedValue as z7.e_2
                    composer.q(false)
                    // The same remembered object is also cast to t7.c_2, so it must implement that
                    // type as well as z7.e_2.
                    VisitorFilterComposables.filterSelector(value, clearAction as t7.c_2, composer, 0)
                }
            }

            14 -> {
                val itemScope = scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f), 12f)
                    val alignment = O0.b_2.m0
                    val boxMeasure = g0.A_2.a(g0.n_2.c, alignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val locals = composer.n()
                    val modifier2 = O0.a_2.d(composer, modifier)
                    val factory = m1.j_2.b
                    composer.a0()
                    // composer.O selects between m(factory) and j0(). The Y calls that follow each
                    // pair a value (measure result, locals, modifier) with a member of m1.j_2.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, boxMeasure, m1.j_2.f)
                    C0.d_2.Y(composer, locals, m1.j_2.e)
                    val setter = m1.j_2.g
                    // applyAndCompose runs when O is true or M() differs from the composite key
                    // hash read above.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        CodeHelpers.applyAndCompose(compositeKeyHash, composer, compositeKeyHash, setter)
                    }
                    C0.d_2.Y(composer, modifier2, m1.j_2.d)
                    val size = ContactsComposables.sp(12)
                    val color = AppColors.textSecondary
                    // captured is the label text, drawn in the secondary color at 12 sp before the
                    // icon button.
                    y0.y5_2.b(captured as String, null, color, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                    composer.W(-1263151708)
                    val visitors = payload as VisitorsViewModel
                    val changedVisitors = composer.i(visitors)
                    var rememberedValue = composer.M()
                    // VisitorsViewModelLambda variant 2 is rebuilt only when i(visitors) returns
                    // true or the slot holds the empty object.
                    if (changedVisitors || rememberedValue === empty) {
                        rememberedValue = VisitorsViewModelLambda(visitors, 2)
                        composer.g0(rememberedValue)
                    }
                    val clickHandler = rememberedValue as t7.a_2
                    composer.q(false)
                    y0.x2_2.o(clickHandler, null, false, null, null, null, null, null, null, TrackingComposables.iconContent, composer, 805306368, 510)
                    // This is the only q call in the file that takes true. It comes after the
                    // icon, matching the a0() call made before the layout steps.
                    composer.q(true)
                }
            }

            else -> {
                val dScope = scope as g0.D_2
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val lambdaC = InstagramDescriptors.descriptorC
                    composer.W(-1992650695)
                    // captured is the moderation view model and payload a state object. Three
                    // buttons follow, using descriptors C, D and E with InstagramModerationAction
                    // variants 0, 1 and 2, in that order.
                    val a0 = captured as InstagramModerationViewModel
                    val changedA0 = composer.i(a0)
                    var rememberedValue = composer.M()
                    val state = payload as C0.e0_2<*>
                    // Each action is keyed only on i(a0), not on state. A new state object with
                    // the same a0 therefore keeps the earlier actions.
                    if (changedA0 || rememberedValue === empty) {
                        rememberedValue = InstagramModerationAction(a0, state, 0)
                        composer.g0(rememberedValue)
                    }
                    val clickHandler = rememberedValue as t7.a_2
                    composer.q(false)
                    y0.t_2.b(lambdaC, clickHandler, null, null, null, false, null, null, null, composer, 6, 508)
                    val lambdaD = InstagramDescriptors.descriptorD
                    composer.W(-1992644970)
                    val changedA0b = composer.i(a0)
                    var rememberedClick = composer.M()
                    if (changedA0b || rememberedClick === empty) {
                        rememberedClick = InstagramModerationAction(a0, state, 1)
                        composer.g0(rememberedClick)
                    }
                    val clickHandler1 = rememberedClick as t7.a_2
                    composer.q(false)
                    y0.t_2.b(lambdaD, clickHandler1, null, null, null, false, null, null, null, composer, 6, 508)
                    val lambdaE = InstagramDescriptors.descriptorE
                    composer.W(-1992639336)
                    val changedA0c = composer.i(a0)
                    var rememberedThird = composer.M()
                    if (changedA0c || rememberedThird === empty) {
                        rememberedThird = InstagramModerationAction(a0, state, 2)
                        composer.g0(rememberedThird)
                    }
                    val clickHandler3 = rememberedThird as t7.a_2
                    composer.q(false)
                    y0.t_2.b(lambdaE, clickHandler3, null, null, null, false, null, null, null, composer, 6, 508)
                }
            }
        }
        // Every path, including those that only call Q(), returns Unit.
        return Unit
    }
}

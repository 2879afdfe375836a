/*
 * Draws the body of one lazy-list item or bottom sheet, chosen by the integer `kind`, from one
 * untyped `subject`. The caller passes a scope, a composer and an Int bitmask to `invoke`. Each
 * branch casts those to the types it expects, then either skips drawing or builds its rows through
 * the shared views (`DetailRows`, `ApprovalViews`, `SheetSections`, `VisitorViews`, `HealthCards`,
 * `OverviewViews`). Kinds 4 and 5 and the fallback nest more content lambdas (`OrderSheetContent`,
 * `VisitorSheetContent`, `TwoValueContent`, `HealthItemContent`, `ListContent`), each passed with
 * a fixed integer key. Every branch returns `Unit`.
 */
package app.albetro.finance

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.financeiro.LinhaDaFila
import app.albetro.feature.financeiro.ResumoDeRepasses
import app.albetro.feature.fulfillment.FulfillmentOrder
import app.albetro.feature.integrationhealth.IntegrationHealth
import app.albetro.feature.integrationhealth.Overall
import app.albetro.feature.integrationhealth.Stores
import app.albetro.feature.integrationhealth.Syncs
import app.albetro.feature.integrationhealth.Tokens
import app.albetro.feature.integrationhealth.Webhooks
import app.albetro.feature.tracking.TrackingVisitor
import common.TwoValueContent
import components.DetailRows
import components.HealthCards
import components.OverviewViews
import components.SheetSections
import components.VisitorViews
import format.MoneyFormatter
import fulfillmentsheet.OrderSheetContent
import healthsheet.HealthItemContent
import java.util.Locale
import lists.ListContent
import overview.OverviewState
import support.Outlines
import app.albetro.theme.AppColors
import visitors.HeatLevel
import visitors.VisitorSheetContent
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Arrangement

/**
 * Composable bodies for lazy-list items and bottom sheets; [kind] selects the body
 * and [subject] is the value it renders.
 */
class SectionRenderer(val kind: Int, val subject: Any?) : (Any?, Any?, Any?) -> Any? {
    /**
     * The three parameters are untyped so the class can serve as a plain three-argument function.
     * Each branch casts them itself, so a `kind` paired with the wrong `subject` or scope type
     * throws `ClassCastException` at the cast.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // This base value is shared by kinds 4 and 5 as the starting point for every size, padding
        // and background call they chain.
        val modifier = O0.n_2.Y
        // Mapping: 0 unpaid return, 1 ERP payable, 2 approval limit, 3 months note, 4 fulfillment
        // order sheet, 5 visitor sheet, 6 overview, 7 to 11 integration-health cards. Any other
        // value, such as 12 or -1, falls to the integration-health list.
        when (kind) {
            0 -> {
                scope as LazyItemScope
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                // Skip test used by every branch: for changed = 16, 0x11 and 16 is 16, so drawing
                // is skipped only if `composer.D()` also returns true, and then `Q()` is called
                // instead. For changed = 17 or 0 the mask gives 17 or 0, so the body always draws.
                if ((0x11 and changed) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    DetailRows.sectionTitle("Voltou sem pagar", composer, 6)
                    val unpaidReturn = subject as UnpaidReturn
                    ApprovalViews.unpaidReturn(unpaidReturn, composer, 0)
                    var reason = unpaidReturn.reason
                    // The length check is needed because `substring(0, 1)` on an empty reason
                    // would throw `StringIndexOutOfBoundsException`. An empty reason is drawn as
                    // is. `Locale.ROOT` keeps the upper-casing independent of the device language,
                    // so "abc" becomes "Abc" everywhere.
                    if (reason.length > 0) {
                        // capitalize the first letter
                        reason = reason.substring(0, 1).uppercase(Locale.ROOT) + reason.substring(1)
                    }
                    val fontSize = K5.D5_2.e(13)
                    // The reason text is drawn right after the `unpaidReturn` view and before the
                    // note, so it appears between them.
                    y0.y5_2.b(reason, null, AppColors.textPrimary, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058)
                    ApprovalViews.note("Aprovar de novo gera um pagamento novo. Confira o motivo antes.", composer, 6)
                }
                return Unit
            }

            1 -> {
                scope as LazyItemScope
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((0x11 and changed) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    DetailRows.sectionTitle("T\u00edtulo do ERP", composer, 6)
                    val fila = subject as LinhaDaFila
                    // A blank description is turned into null, so a value like "  " hides the row
                    // instead of showing an empty label.
                    var payableDescription = fila.payableDescription
                    if (payableDescription == null || payableDescription.isBlank()) {
                        payableDescription = null
                    }
                    // The optional description row is wrapped in a `W` call with its own key and a
                    // closing `q(false)`. These run whether or not the row is drawn; the amount
                    // and invoice rows below repeat the pattern with different keys.
                    composer.W(-436462573)
                    if (payableDescription != null) {
                        DetailRows.labeledValue("Descri\u00e7\u00e3o", payableDescription, null, composer, 6, 4)
                    }
                    composer.q(false)
                    val payableAmount = fila.payableAmount
                    composer.W(-436460008)
                    if (payableAmount != null) {
                        val doubleValue = payableAmount.toDouble()
                        val pattern = CurrencyFormat.pattern
                        // Converts the amount to whole cents with `Math.rint`, which rounds to the
                        // nearest integer. For example, 1.15 * 100 is 114.99999999999999 as a
                        // double; `rint` gives 115, while a bare `toLong` would truncate to 114.
                        DetailRows.labeledValue("Valor do t\u00edtulo", MoneyFormatter.formatCents(Math.rint(doubleValue * 100).toLong(), null, 6), null,
                            composer, 6, 4)
                    }
                    composer.q(false)
                    val receiptInvoiceNumber = fila.receiptInvoiceNumber
                    composer.W(-436454187)
                    if (receiptInvoiceNumber != null) {
                        DetailRows.labeledValue("Nota fiscal", receiptInvoiceNumber, null, composer, 6, 4)
                    }
                    composer.q(false)
                    val payableSupplierDocument = fila.payableSupplierDocument
                    // Unlike the three rows above, the supplier document row has no surrounding
                    // `W`/`q(false)` pair.
                    if (payableSupplierDocument != null) {
                        DetailRows.labeledValue("CNPJ/CPF do t\u00edtulo", payableSupplierDocument, null, composer, 6, 4)
                    }
                }
                return Unit
            }

            2 -> {
                scope as LazyItemScope
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((0x11 and changed) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    DetailRows.sectionTitle("Al\u00e7ada", composer, 6)
                    // The text is shown as it comes, with no blank check, so an empty limit still
                    // draws an empty text line under the title.
                    val text = (subject as ApprovalLimit).text
                    val fontSize = K5.D5_2.e(13)
                    y0.y5_2.b(text, null, AppColors.textPrimary, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058)
                }
                return Unit
            }

            3 -> {
                scope as LazyItemScope
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((0x11 and changed) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The count is joined into "Últimos N meses"; for months = 6 this reads
                    // "Últimos 6 meses".
                    ApprovalViews.note("\u00daltimos " + (subject as ResumoDeRepasses).months + " meses", composer, 0)
                }
                return Unit
            }

            4 -> {
                // Kinds 4 and 5 expect the scope as `g0.D_2`, not `LazyItemScope`, so these
                // renderers can only be invoked where that scope type is supplied.
                scope as g0.D_2
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((0x11 and changed) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Column modifier for the order sheet. The 24f in the last padding slot is the
                    // only value that differs from the visitor sheet, which uses 32f there.
                    val columnModifier = PaddingKt.o(PaddingKt.m(SizeKt.e(modifier, 1.0f), 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24f, 7)
                    val columnPolicy = g0.A_2.a(g0.n_2.h(14f), O0.b_2.l0, composer, 6)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = O0.a_2.d(composer, columnModifier)
                    val constructor = m1.j_2.b
                    // Opens the column node. The `a0` call here is matched by the final `q(true)`
                    // at the end of this branch, so anything added inside must stay between the
                    // two.
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, columnPolicy, m1.j_2.f)
                    C0.d_2.Y(composer, locals, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    // The composite key hash is written again only when `composer.O` is true or
                    // the stored value from `M()` differs from the hash read before the node was
                    // opened.
                    if (composer.O || composer.M() != keyHash) {
                        Outlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)
                    val order = subject as FulfillmentOrder
                    val orderNumber = order.orderNumber
                    // A null order number falls back to the generic title "Pedido", so the header
                    // is never empty.
                    val title = orderNumber ?: "Pedido"
                    val titleSize = K5.D5_2.e(18)
                    val titleWeight = FontWeight.Bold
                    y0.y5_2.b(title, null, AppColors.textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200064, 0, 131026)
                    // Four sections reuse the same `order` with indexes 0 to 3 for Pedido,
                    // Cliente, SLA and Itens. Each is wrapped through `K0.f_2.b` with its own
                    // fixed key.
                    SheetSections.section("Pedido", K0.f_2.b(622774997, OrderSheetContent(order, 0), composer), composer, 54)
                    SheetSections.section("Cliente", K0.f_2.b(1897254462, OrderSheetContent(order, 1), composer), composer, 54)
                    SheetSections.section("SLA", K0.f_2.b(2147355741, OrderSheetContent(order, 2), composer), composer, 54)
                    SheetSections.section("Itens", K0.f_2.b(-1897510276, OrderSheetContent(order, 3), composer), composer, 54)
                    val noteSize = K5.D5_2.e(11)
                    // Fixed footnote shown in secondary colour at size 11, below all four
                    // sections.
                    y0.y5_2.b("Edi\u00e7\u00f5es inline (mudar status, anexar etiqueta, scanear) ficam no fluxo de Pick & Pack ou no desktop.",
                        null, AppColors.textSecondary, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3462, 0, 131058)
                    composer.q(true)
                }
                return Unit
            }

            5 -> {
                scope as g0.D_2
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val visitor = subject as TrackingVisitor
                    // `heat` drives three things: the badge colour, the symbol inside the badge,
                    // and the label chip below.
                    val heat = HeatLevel.fromValue(visitor.heatLevel)
                    // Same column setup as the order sheet, but with 32f in the last padding slot
                    // instead of 24f.
                    val columnModifier = PaddingKt.o(PaddingKt.m(SizeKt.e(modifier, 1.0f), 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32f, 7)
                    val columnArrangement = g0.n_2.h(14f)
                    val start = O0.b_2.l0
                    val columnPolicy = g0.A_2.a(columnArrangement, start, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = O0.a_2.d(composer, columnModifier)
                    val constructor = m1.j_2.b
                    // Five nodes are opened in this branch: column, header row, badge, name column
                    // and chip row. They are closed in reverse: badge at its own `q(true)`, then
                    // chips, name and header by the three consecutive `q(true)` calls, and the
                    // column last.
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    // The setter values read once here are reused for the four nested nodes below,
                    // so each of them sets measure policy, locals, key hash and modifier in the
                    // same order as the column.
                    val setMeasurePolicy = m1.j_2.f
                    C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = m1.j_2.e
                    C0.d_2.Y(composer, columnLocals, setLocals)
                    val setKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != columnHash) {
                        Outlines.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(composer, columnMaterialized, setModifier)

                    // header row: heat badge, name and chips
                    val centerVertically = O0.b_2.j0
                    val headerPolicy = g0.u0.b(Arrangement.Start, centerVertically, composer, 48)
                    val headerHash = composer.P
                    val headerLocals = composer.n()
                    val headerMaterialized = O0.a_2.d(composer, modifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, headerPolicy, setMeasurePolicy)
                    C0.d_2.Y(composer, headerLocals, setLocals)
                    if (composer.O || composer.M() != headerHash) {
                        Outlines.updateCompositeKeyHash(headerHash, composer, headerHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, headerMaterialized, setModifier)

                    // Badge is a 56f circle whose background is built from `heat.color` together
                    // with 0.2f.
                    val badgeModifier = BackgroundKt.b(K5.S7_2.b(SizeKt.o(modifier,
                        56f), CircleShape), V0.t_2.c(0.2f, heat.color), V0.K_2.a)
                    val badgePolicy = g0.t_2.e(O0.b_2.d0, false)
                    val badgeHash = composer.P
                    val badgeLocals = composer.n()
                    val badgeMaterialized = O0.a_2.d(composer, badgeModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, badgePolicy, setMeasurePolicy)
                    C0.d_2.Y(composer, badgeLocals, setLocals)
                    if (composer.O || composer.M() != badgeHash) {
                        Outlines.updateCompositeKeyHash(badgeHash, composer, badgeHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, badgeMaterialized, setModifier)
                    y0.y5_2.b(heat.symbol, null, 0L, K5.D5_2.e(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131062)
                    composer.q(true)
                    // Fixed 12f gap between the badge and the name column.
                    g0.f_2.b(composer, SizeKt.s(modifier, 12f))

                    val namePolicy = g0.A_2.a(g0.n_2.c, start, composer, 0)
                    val nameHash = composer.P
                    val nameLocals = composer.n()
                    val nameMaterialized = O0.a_2.d(composer, modifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, namePolicy, setMeasurePolicy)
                    C0.d_2.Y(composer, nameLocals, setLocals)
                    if (composer.O || composer.M() != nameHash) {
                        Outlines.updateCompositeKeyHash(nameHash, composer, nameHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, nameMaterialized, setModifier)
                    val displayName = visitor.displayName
                    val nameSize = K5.D5_2.e(17)
                    val nameWeight = FontWeight.SemiBold
                    y0.y5_2.b(displayName, null, AppColors.textPrimary, nameSize, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200064, 0, 131026)
                    // Fixed 4f gap between the name and the chip row.
                    g0.f_2.b(composer, SizeKt.g(modifier, 4f))

                    val chipsPolicy = g0.u0.b(g0.n_2.h(6f), O0.b_2.i0, composer, 6)
                    val chipsHash = composer.P
                    val chipsLocals = composer.n()
                    val chipsMaterialized = O0.a_2.d(composer, modifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, chipsPolicy, setMeasurePolicy)
                    C0.d_2.Y(composer, chipsLocals, setLocals)
                    if (composer.O || composer.M() != chipsHash) {
                        Outlines.updateCompositeKeyHash(chipsHash, composer, chipsHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, chipsMaterialized, setModifier)
                    // Maps each `HeatLevel` ordinal to its Portuguese label. Any ordinal above 3
                    // throws `NoWhenBranchMatchedException`, so a new heat level needs a label
                    // added here.
                    val heatLabel = when (heat.ordinal) {
                        0 -> "Frio"
                        1 -> "Morno"
                        2 -> "Quente"
                        3 -> "Em chamas"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    VisitorViews.chip(heatLabel, heat.color, composer, 0)
                    composer.W(1824518967)
                    // `isIdentified` may be null; only an explicit true adds the "Identificado"
                    // chip, and null counts as not identified.
                    if (visitor.isIdentified == true) {
                        VisitorViews.chip("Identificado", AppColors.highlight, composer, 54)
                    }
                    composer.q(false)
                    composer.q(true)
                    composer.q(true)
                    composer.q(true)

                    composer.W(-1591953066)
                    // The contact card appears when at least one of email, phone or deal name is
                    // non-null. An empty string still counts as present here.
                    if (visitor.email != null || visitor.phone != null || visitor.dealName != null) {
                        VisitorViews.card("Contato", K0.f_2.b(-1283325588, VisitorSheetContent(visitor, 0), composer), composer, 54)
                    }
                    composer.q(false)
                    VisitorViews.card("Atividade", K0.f_2.b(-1382005273, VisitorSheetContent(visitor, 1), composer), composer, 54)
                    var lastPageUrl = visitor.lastPageUrl
                    // An empty URL is treated like null, so the "Última página" card is hidden
                    // rather than drawn with no text.
                    if (lastPageUrl == null || lastPageUrl.length <= 0) {
                        lastPageUrl = null
                    }
                    composer.W(-1591925918)
                    if (lastPageUrl != null) {
                        VisitorViews.card("\u00daltima p\u00e1gina",
                            K0.f_2.b(581982371, TwoValueContent(visitor, 22, lastPageUrl), composer), composer, 54)
                    }
                    composer.q(false)
                    // The last card has a null title and uses index 2 of `VisitorSheetContent`.
                    VisitorViews.card(null, K0.f_2.b(-405575408, VisitorSheetContent(visitor, 2), composer), composer, 54)
                    composer.q(true)
                }
                return Unit
            }

            6 -> {
                scope as LazyItemScope
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Kinds 6 and 7 pass the subject straight through to a single view, with
                    // nothing drawn around it.
                    OverviewViews.overview(subject as OverviewState, composer, 0)
                }
                return Unit
            }

            7 -> {
                scope as LazyItemScope
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    HealthCards.overall(subject as Overall, composer, 0)
                }
                return Unit
            }

            8 -> {
                scope as LazyItemScope
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Kinds 8 to 11 share one pattern: a `HealthCards.section` with a fixed title,
                    // wrapping a `HealthItemContent` built from the cast subject. Each kind
                    // differs only in its title, subject type, integer and key.
                    HealthCards.section("Lojas conectadas", K0.f_2.b(1686136909, HealthItemContent(16, subject as Stores), composer), composer, 54)
                }
                return Unit
            }

            9 -> {
                scope as LazyItemScope
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    HealthCards.section("Tokens", K0.f_2.b(-2087181066, HealthItemContent(17, subject as Tokens), composer), composer, 54)
                }
                return Unit
            }

            10 -> {
                scope as LazyItemScope
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    HealthCards.section("Webhooks (24h)", K0.f_2.b(-1044903111, HealthItemContent(18, subject as Webhooks), composer), composer, 54)
                }
                return Unit
            }

            11 -> {
                scope as LazyItemScope
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    HealthCards.section("Syncs (24h)", K0.f_2.b(1620681340, HealthItemContent(19, subject as Syncs), composer), composer, 54)
                }
                return Unit
            }

            else -> {
                // The fallback expects the scope as `g0.x_2`, so any unknown `kind` must still be
                // invoked with that scope and an `IntegrationHealth` subject.
                scope as g0.x_2
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val fill: FillElement = SizeKt.c
                    val f = 16f
                    // 16f is used on all four sides of the content padding and again as the
                    // spacing between list items.
                    val contentPadding = g0.p0_2(f, f, f, f)
                    val spacing = g0.n_2.h(f)
                    composer.W(1473856669)
                    val health = subject as IntegrationHealth
                    val healthChanged = composer.i(health)
                    var content = composer.M()
                    // A new `ListContent` is built and stored with `g0` when `composer.i(health)`
                    // reports true, or when `M()` returned exactly the `C0.l_2.a` object.
                    // Otherwise the value `M()` returned is reused as is.
                    if (healthChanged || content === C0.l_2.a) {
                        content = ListContent(19, health)
                        composer.g0(content)
                    }
                    val listContent = content as Function1<*, *>
                    composer.q(false)
                    // The list is filled to the size from `SizeKt.c`. It gets the padding, spacing
                    // and stored `ListContent` built above.
                    G.o_2.a(fill, null, contentPadding, false, spacing, null, null, false, listContent, composer, 24966, 234)
                }
                return Unit
            }
        }
    }
}

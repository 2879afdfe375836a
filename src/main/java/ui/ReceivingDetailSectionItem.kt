/*
 * Renders one entry of a lazy receiving-detail list, chosen by kind: either a card with owner,
 * purchase order and dock appointment lines, or a titled section whose body is a
 * ReceivingDetailSectionContent. It is a three-argument function object that takes the lazy item
 * scope, the composer and an integer flag. Section kinds map one lower onto content kinds: 1 to
 * LPNs (0), 2 to holds (1), and any other to cross-dock (2). Each section title is built from the
 * full list size, even though the body shows at most eight entries.
 */
package ui

import theme.AppColors
import K5.PaddingHelper
import L5.LeadActions
import Y2.CodeHelpers
import app.albetro.feature.receiving.ReceivingDetail
import w.BuilderFinisher
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// Kind 0 — Owner / PO / Appointment card
// Kind 1 — LPNs list
// Kind 2 — Holds list
// Any other kind — Cross-dock matches list
class ReceivingDetailSectionItem(
    val detail: ReceivingDetail,
    val kind: Int
) : Function3<androidx.compose.foundation.lazy.a_2, C0.p_2, Int, Unit> {

    override fun invoke(
        item: androidx.compose.foundation.lazy.a_2,
        composer: C0.p_2,
        intRaw: Int
    ) {
        // The item renders unless the masked value equals 16 and composer.D() is true. For
        // example, intRaw 16 or 48 can skip, while 0, 1 or 17 always render.
        val int = intRaw
        // Skip recomposition when nothing changed
        if (int and 17 != 16 || !composer.D()) {
            when (kind) {
                0 -> {
                    // The card modifier is built in three steps, each wrapping the previous
                    // result. First comes PaddingHelper.padding with a 10 dp RoundedCornerShape,
                    // then foundation a_2.b with AppColors.Background, then layout a_2.k with 10f.
                    val cardModifier = PaddingHelper.padding(
                        androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1f),
                        RoundedCornerShape(10f.dp)
                    )
                    val borderApplied = androidx.compose.foundation.a_2.b(
                        cardModifier,
                        AppColors.Background,
                        V0.K_2.a
                    )

                    val paddingApplied = androidx.compose.foundation.layout.a_2.k(borderApplied, 10f)
                    val colMeasure = g0.A_2.a(
                        g0.n_2.h(6),
                        O0.b_2.l0,
                        composer,
                        6
                    )

                    val restartGroup = composer.P
                    val compositionLocalMap = composer.n()
                    val resolvedModifier = O0.a_2.d(composer, paddingApplied)

                    val constructor = m1.j_2.b

                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }

                    C0.d_2.Y(composer, colMeasure, m1.j_2.f)
                    C0.d_2.Y(composer, compositionLocalMap, m1.j_2.e)

                    val setCompositeKey = m1.j_2.g
                    if (composer.O || composer.M() != restartGroup) {
                        CodeHelpers.applyAndCompose(restartGroup, composer, restartGroup, setCompositeKey)
                    }

                    C0.d_2.Y(composer, resolvedModifier, m1.j_2.d)
                    // Each of the three lines is optional: a null owner, purchase order or
                    // appointment drops its line. The card itself is still emitted even when all
                    // three are null.
                    val owner = detail.owner
                    composer.W(715315947)
                    if (owner != null) {
                        LeadActions.showLabel(
                            CodeHelpers.joinFour("Owner: ", owner.code, " — ", owner.name),
                            composer,
                            0
                        )
                    }
                    composer.q(false)

                    val po = detail.purchaseOrder
                    composer.W(715319046)
                    if (po != null) {
                        // The order number falls back to po.id, and a missing status becomes "—".
                        // For example, a null orderNumber with id 42 and status "open" gives "PO
                        // #42 · open".
                        LeadActions.showLabel(
                            "PO #" + (po.orderNumber ?: po.id) + " · " + (po.orderStatus ?: "—"),
                            composer,
                            0
                        )
                    }
                    composer.q(false)

                    val appt = detail.appointment
                    composer.W(715322906)
                    if (appt != null) {
                        // A missing carrier name shows "—", while appt.status is passed to
                        // joinFour unchanged.
                        LeadActions.showLabel(
                            CodeHelpers.joinFour("Doca: ", appt.carrierName ?: "—", " · ", appt.status),
                            composer,
                            0
                        )
                    }
                    composer.q(false)

                    // This q(true) follows the three W and q(false) pairs that wrap the optional
                    // lines.
                    composer.q(true)
                }
                1 -> {
                    // Section kind 1 wraps content kind 0. countLabel receives the full lpns.size,
                    // for example 12, while the body lists at most 8.
                    LeadActions.showSection(
                        BuilderFinisher.countLabel(detail.lpns.size, "LPNs desta nota (", ")"),
                        K0.f_2.b(192810442, ReceivingDetailSectionContent(detail, 0), composer),
                        composer,
                        48
                    )
                }
                2 -> {
                    LeadActions.showSection(
                        BuilderFinisher.countLabel(detail.holds.size, "Bloqueios de qualidade desta nota (", ")"),
                        K0.f_2.b(-241153239, ReceivingDetailSectionContent(detail, 1), composer),
                        composer,
                        48
                    )
                }
                else -> {
                    // Content kind 2 matches neither 0 nor 1 in the when of
                    // ReceivingDetailSectionContent, so it reaches the else branch there and
                    // renders the cross-dock list.
                    LeadActions.showSection(
                        BuilderFinisher.countLabel(detail.calreRoMatches.size, "Cross-dock desta nota (", ")"),
                        K0.f_2.b(-675116920, ReceivingDetailSectionContent(detail, 2), composer),
                        composer,
                        48
                    )
                }
            }
        } else {
            composer.Q()
        }
    }
}

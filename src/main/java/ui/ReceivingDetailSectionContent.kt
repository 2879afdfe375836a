/*
 * Builds the body of one section of a receiving-note detail screen, selected by kind: LPN codes
 * with their types, quality holds with sku, quantity, status and an optional reason, or cross-dock
 * matches with sku, quantity and an urgency-coloured status. It is a two-argument function object
 * that takes the composer and an integer flag, so it can be passed as content to K0.f_2.b, as
 * ReceivingDetailSectionItem does. Each branch first checks for an empty list and shows one fixed
 * message. Otherwise it sets up a column, emits at most eight entries and ends with
 * PathArcs.finish. When the flag test fails and composer.D() returns true, nothing is emitted and
 * only composer.Q() runs.
 */
package ui

import androidx.compose.ui.text.font.FontFamily
import app.albetro.theme.AppColors
import K5.ContactsComposables
import L5.LeadActions
import R2.CurrencyFormatter
import Y2.CodeHelpers
import app.albetro.feature.receiving.ReceivingDetail
import t0.PathArcs
import androidx.compose.foundation.layout.Arrangement

// Kind 0 — LPNs list
// Kind 1 — Holds list
// Any other kind — Cross-dock matches list
class ReceivingDetailSectionContent(
    val detail: ReceivingDetail,
    val kind: Int
) : Function2<C0.p_2, Int, Unit> {

    override fun invoke(composer: C0.p_2, i: Int) {
        // Only the lowest two bits of i are tested. For example, i = 2 or 6 combined with
        // composer.D() returning true takes the skip path, while i = 0, 1 or 3 always renders.
        val restartGroup = i
        // Skip recomposition when nothing changed
        if (restartGroup and 3 != 2 || !composer.D()) {
            // kind is compared exactly against 0 and 1. Every other value, including 2 and
            // negative numbers, lands in the cross-dock branch, which is why
            // ReceivingDetailSectionItem passes 2 for that list.
            when (kind) {
                0 -> {
                    // An empty list shows only a fixed message and skips the column setup. W and
                    // q(false) surround this branch, and its W constant differs from the one used
                    // by the non-empty branch.
                    if (detail.lpns.isEmpty()) {
                        composer.W(715369817)
                        LeadActions.showEmpty("Nenhuma LPN desta nota", composer, 6)
                        composer.q(false)
                    } else {
                        composer.W(715371766)
                        // The list column's measure is built from g0.n_2.h(3) and O0.b_2.l0. The
                        // holds branch passes h(4) here, and the cross-dock branch passes h(3)
                        // again.
                        val colMeasure = g0.A_2.a(
                            g0.n_2.h(3),
                            O0.b_2.l0,
                            composer,
                            6
                        )

                        // This restartGroup shadows the outer copy of i inside the branch, so the
                        // comparison below uses the captured composer.P and not the flag.
                        // applyAndCompose runs only when composer.O is true or composer.M() no
                        // longer equals this value.
                        val restartGroup = composer.P
                        val compositionLocalMap = composer.n()
                        val resolvedModifier = O0.a_2.d(composer, O0.n_2.Y)

                        val constructor = m1.j_2.b
                        composer.a0()
                        // The same composer.O value picks between m(constructor) and j0() here,
                        // and it also forces applyAndCompose below.
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.j0()
                        }

                        // The measure, the local map and the modifier are passed in this fixed
                        // order with the targets j_2.f, j_2.e and j_2.d. The applyAndCompose check
                        // sits between the map and the modifier, and every nested block below
                        // repeats this same order.
                        C0.d_2.Y(composer, colMeasure, m1.j_2.f)
                        C0.d_2.Y(composer, compositionLocalMap, m1.j_2.e)
                        val setCompositeKey = m1.j_2.g
                        if (composer.O || composer.M() != restartGroup) {
                            CodeHelpers.applyAndCompose(restartGroup, composer, restartGroup, setCompositeKey)
                        }

                        C0.d_2.Y(composer, resolvedModifier, m1.j_2.d)

                        composer.W(-1143303712)
                        // take(8) drops any entries past the eighth without saying so. With 12
                        // LPNs, only the first 8 appear, while the section title built in
                        // ReceivingDetailSectionItem still counts all 12.
                        for (lpn in detail.lpns.take(8)) {
                            LeadActions.showLpn(lpn.lpnCode, lpn.lpnType, composer, 0)
                        }

                        // The empty branch calls q(false), whereas the non-empty branch calls
                        // PathArcs.finish once, after its loop.
                        PathArcs.finish(composer, false, true, false)
                    }
                }
                1 -> {
                    // This is the same empty-list path as for LPNs, with its own message and W
                    // constant.
                    if (detail.holds.isEmpty()) {
                        composer.W(715383039)
                        LeadActions.showEmpty("Nenhum bloqueio de qualidade", composer, 6)
                        composer.q(false)
                    } else {
                        composer.W(715385981)
                        val colMeasure = g0.A_2.a(
                            g0.n_2.h(4),
                            O0.b_2.l0,
                            composer,
                            6
                        )

                        val restartGroup = composer.P
                        val compositionLocalMap = composer.n()
                        val resolvedModifier = O0.a_2.d(composer, O0.n_2.Y)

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

                        // Each hold is emitted as two nested setups: an outer block from g0.A_2.a,
                        // and inside it a row from g0.u0.b holding the sku line and the status,
                        // followed by the optional reason text.
                        composer.W(-1143289466)
                        for (hold in detail.holds.take(8)) {
                            // The per-hold block uses g0.n_2.c with a final argument of 0, unlike
                            // the list column, which passes h(4) and 6.
                            val rowMeasure = g0.A_2.a(
                                g0.n_2.c,
                                O0.b_2.l0,
                                composer,
                                0
                            )

                            // restartGroup2 and restartGroup3 keep the captured composer.P of each
                            // nested level separate, so each applyAndCompose check compares
                            // against the value of its own level.
                            val restartGroup2 = composer.P
                            val compositionLocalMap2 = composer.n()
                            val resolvedModifier2 = O0.a_2.d(composer, O0.n_2.Y)

                            val constructor2 = m1.j_2.b
                            composer.a0()
                            if (composer.O) {
                                composer.m(constructor2)
                            } else {
                                composer.j0()
                            }

                            C0.d_2.Y(composer, rowMeasure, m1.j_2.f)
                            C0.d_2.Y(composer, compositionLocalMap2, m1.j_2.e)
                            val setCompositeKey2 = m1.j_2.g
                            if (composer.O || composer.M() != restartGroup2) {
                                CodeHelpers.applyAndCompose(restartGroup2, composer, restartGroup2, setCompositeKey2)
                            }

                            C0.d_2.Y(composer, resolvedModifier2, m1.j_2.d)

                            // Arrangement.Start places the row's children from the start edge, so
                            // the sku line comes first and the status follows it.
                            val rowMeasure2 = g0.u0.b(
                                Arrangement.Start,
                                O0.b_2.j0,
                                composer,
                                48
                            )

                            val restartGroup3 = composer.P
                            val compositionLocalMap3 = composer.n()
                            val resolvedModifier3 = O0.a_2.d(composer, O0.n_2.Y)

                            val constructor3 = m1.j_2.b
                            composer.a0()
                            if (composer.O) {
                                composer.m(constructor3)
                            } else {
                                composer.j0()
                            }

                            C0.d_2.Y(composer, rowMeasure2, m1.j_2.f)
                            C0.d_2.Y(composer, compositionLocalMap3, m1.j_2.e)
                            val setCompositeKey3 = m1.j_2.g
                            if (composer.O || composer.M() != restartGroup3) {
                                CodeHelpers.applyAndCompose(restartGroup3, composer, restartGroup3, setCompositeKey3)
                            }

                            C0.d_2.Y(composer, resolvedModifier3, m1.j_2.d)
                            val rowScope = g0.x0_2.a
                            // A hold with no sku shows "—" in its place. For example, a null sku
                            // and a quantity of 5 give joinThree the pieces "—", " × " and the
                            // result of formatDecimal("0", 5).
                            val sku = hold.sku ?: "—"
                            // The sku line uses FontFamily.Monospace at textSize(12) in
                            // AppColors.TextPrimary. The reason line below uses textSize(11) in
                            // AppColors.Secondary with no font family.
                            y0.y5_2.b(
                                CodeHelpers.joinThree(sku, " × ", CurrencyFormatter.formatDecimal("0", hold.quantity)),
                                rowScope.b(
                                    O0.n_2.Y, 1f, true
                                ),
                                AppColors.TextPrimary,
                                ContactsComposables.textSize(12),
                                null,
                                null,
                                FontFamily.Monospace,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                3456,
                                0,
                                0x1FFB0
                            )
                            // Hold status is always drawn in AppColors.Secondary, unlike
                            // cross-dock urgency, whose colour depends on the value.
                            LeadActions.showStatus(hold.status, AppColors.Secondary, composer, 48)

                            // Each iteration calls q(true) twice: here, after the row's two
                            // children, and again at the end of the iteration. This matches the
                            // two nested setups opened in each iteration.
                            composer.q(true)

                            // holdReason is copied into a local so the null check smart-casts it.
                            // W and q(false) surround the check whether or not a reason exists, so
                            // both cases make the same pair of calls.
                            val holdReason = hold.holdReason
                            composer.W(-272571393)
                            if (holdReason != null) {
                                y0.y5_2.b(
                                    holdReason,
                                    null,
                                    AppColors.Secondary,
                                    ContactsComposables.textSize(11),
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    2,
                                    false,
                                    1,
                                    0,
                                    null,
                                    null,
                                    composer,
                                    3456,
                                    3120,
                                    0x1D7F2
                                )
                            }
                            composer.q(false)

                            composer.q(true)
                        }

                        PathArcs.finish(composer, false, true, false)
                    }
                }
                else -> {
                    // Each cross-dock entry is a single row with no outer block and no reason
                    // line, so each iteration calls q(true) once, not twice.
                    if (detail.calreRoMatches.isEmpty()) {
                        composer.W(715422502)
                        LeadActions.showEmpty("Nada desta nota vai direto a pedido", composer, 6)
                        composer.q(false)
                    } else {
                        composer.W(715425365)
                        val colMeasure = g0.A_2.a(
                            g0.n_2.h(3),
                            O0.b_2.l0,
                            composer,
                            6
                        )

                        val restartGroup = composer.P
                        val compositionLocalMap = composer.n()
                        val resolvedModifier = O0.a_2.d(composer, O0.n_2.Y)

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

                        composer.W(-1143249741)
                        // This is the same eight-entry cap as the other lists, so matches past the
                        // eighth are not shown.
                        for (match in detail.calreRoMatches.take(8)) {
                            val rowMeasure = g0.u0.b(
                                Arrangement.Start,
                                O0.b_2.j0,
                                composer,
                                48
                            )

                            val restartGroup2 = composer.P
                            val compositionLocalMap2 = composer.n()
                            val resolvedModifier2 = O0.a_2.d(composer, O0.n_2.Y)

                            val constructor2 = m1.j_2.b
                            composer.a0()
                            if (composer.O) {
                                composer.m(constructor2)
                            } else {
                                composer.j0()
                            }

                            C0.d_2.Y(composer, rowMeasure, m1.j_2.f)
                            C0.d_2.Y(composer, compositionLocalMap2, m1.j_2.e)
                            val setCompositeKey2 = m1.j_2.g
                            if (composer.O || composer.M() != restartGroup2) {
                                CodeHelpers.applyAndCompose(restartGroup2, composer, restartGroup2, setCompositeKey2)
                            }

                            C0.d_2.Y(composer, resolvedModifier2, m1.j_2.d)
                            val rowScope = g0.x0_2.a
                            // A missing sku shows "?" here, whereas holds use "—".
                            val sku = match.sku ?: "?"
                            y0.y5_2.b(
                                CodeHelpers.joinThree(
                                    sku,
                                    " × ",
                                    CurrencyFormatter.formatDecimal("0", match.qty)
                                ),
                                rowScope.b(
                                    O0.n_2.Y, 1f, true
                                ),
                                AppColors.TextPrimary,
                                ContactsComposables.textSize(12),
                                null,
                                null,
                                FontFamily.Monospace,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                3456,
                                0,
                                0x1FFB0
                            )
                            // The urgency colour comes from an exact, case-sensitive string
                            // comparison. "critical" gives AppColors.Critical, "high" gives
                            // AppColors.High, and anything else, for example "High" or "medium",
                            // gives AppColors.Secondary.
                            LeadActions.showStatus(
                                match.urgency,
                                if (match.urgency == "critical") AppColors.Critical else if (match.urgency == "high") AppColors.High else AppColors.Secondary,
                                composer,
                                0
                            )

                            composer.q(true)
                        }

                        PathArcs.finish(composer, false, true, false)
                    }
                }
            }
        } else {
            // composer.Q() is the only call on the skip path, and detail is not read at all there.
            composer.Q()
        }
    }
}

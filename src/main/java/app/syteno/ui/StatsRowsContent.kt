/*
 * Draws one lazy-list row of two TitledSection cards from a SyteNoStats snapshot. Variant 0 shows
 * Total and Pendentes; any other variant shows Recuperados and Taxa. Each branch builds the row by
 * hand on the composer. It computes a measure policy with 12f spacing, reads the key hash and the
 * local map, then calls a0() and either m(factory) or j0(). Next it writes the policy, the locals
 * and the materialized modifier with C0.d_2.Y, emits both cards and ends with q(true). The two
 * branches match line for line apart from labels, values and colours.
 */
package app.syteno.ui

import androidx.compose.foundation.lazy.LazyItemScope
import app.albetro.feature.syteno.SyteNoStats
import app.albetro.promo.TitledSection
import app.albetro.shared.Outlines
import theme.AppColors

/**
 * Only variant 0 gives the Total/Pendentes pair; every other value, including negatives, gives
 * Recuperados/Taxa.
 */
class StatsRowsContent(val stats: SyteNoStats, val variant: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (variant) {
            0 -> {
                arg1 as LazyItemScope
                val composer = arg2 as C0.p_2
                val changed = (arg3 as Number).toInt()
                // This is the same skip test as the other item bodies. For changed = 16 with
                // composer.D() true, only composer.Q() runs and no row is emitted.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Row preenchendo a largura, com 12 de espaço entre os itens
                    val modifier = O0.n_2.Y
                    // The result of c_2.e(modifier, 1f) is used only for the materialized row
                    // modifier. Both cards start again from the bare `modifier`.
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1f)
                    val measurePolicy = g0.u0.b(g0.n_2.h(12f), O0.b_2.i0, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = O0.a_2.d(composer, rowModifier)
                    val factory = m1.j_2.b
                    // From a0() to q(true) the calls follow one fixed sequence in both branches.
                    // First a0(), then m(factory) or j0() depending on composer.O, then the three
                    // C0.d_2.Y writes around the key-hash check, and only then the cards.
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer, localMap, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    // The key hash goes through Outlines.updateCompositeKeyHash only when
                    // composer.O is true or the value from composer.M() differs from keyHash. An
                    // unchanged hash skips the call.
                    if (composer.O || composer.M() != keyHash) {
                        Outlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)
                    val rowScope = g0.x0_2.a
                    // Counts are shown with toString(), so a totalCount of 1500 appears as "1500",
                    // with no digit grouping.
                    TitledSection(
                        "Total",
                        stats.totalCount.toString(),
                        AppColors.statTotal,
                        rowScope.b(modifier, 1f, true),
                        composer,
                        6,
                    )
                    TitledSection(
                        "Pendentes",
                        stats.pendingCount.toString(),
                        AppColors.statPending,
                        rowScope.b(modifier, 1f, true),
                        composer,
                        6,
                    )
                    // q(true) is called only after both cards, so any extra card for this row has
                    // to be placed above this line.
                    composer.q(true)
                }
            }
            else -> {
                arg1 as LazyItemScope
                val composer = arg2 as C0.p_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Row preenchendo a largura, com 12 de espaço entre os itens
                    val modifier = O0.n_2.Y
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1f)
                    val measurePolicy = g0.u0.b(g0.n_2.h(12f), O0.b_2.i0, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = O0.a_2.d(composer, rowModifier)
                    val factory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer, localMap, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        Outlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)
                    val rowScope = g0.x0_2.a
                    TitledSection(
                        "Recuperados",
                        stats.recoveredCount.toString(),
                        AppColors.statRecovered,
                        rowScope.b(modifier, 1f, true),
                        composer,
                        6,
                    )
                    TitledSection(
                        "Taxa",
                        android.gov.nist.javax.sip.address.a_2.j(stats.recoveryRate, "%"),
                        AppColors.statRate,
                        rowScope.b(modifier, 1f, true),
                        composer,
                        6,
                    )
                    composer.q(true)
                }
            }
        }
        return Unit
    }
}

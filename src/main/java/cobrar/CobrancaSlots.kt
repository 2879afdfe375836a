/*
 * Defines four lambda slots that share one shape: a scope argument they ignore, a p_2 composer and
 * an Int flags value. When the flags masked with 0x11 equal 0x10 and composer.D() returns true,
 * the body only calls composer.Q() and emits nothing; otherwise it emits its content. LAZY_ITEM
 * builds a modifier and measure policy, runs a fixed node-setup sequence and then calls I3_2.a
 * with AppColors.AcceptColor. The other three pass a fixed label to y5_2.b.
 */
package cobrar

import C0.p_2

import androidx.compose.ui.text.font.FontWeight
import g0.w0

import theme.AppColors

import y0.I3_2
import y0.y5_2

/** Item de carregamento da lista: indicador circular numa caixa de largura cheia. */
internal val LAZY_ITEM: (androidx.compose.foundation.lazy.a_2, p_2, Int) -> Unit = { _, composer, flags ->
    if (flags and 0x11 == 0x10 && composer.D()) {
        composer.Q()
    } else {
        val modifier = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f),
            24,
        )
        val measurePolicy = g0.t_2.e(O0.b_2.d0, false)
        val keyHash = composer.P
        val locals = composer.n()
        val materialized = O0.a_2.d(composer, modifier)
        val factory = m1.j_2.b
        // The setup order is fixed: a0, then either m(factory) or j0 depending on composer.O, then
        // the Y setters, then content, and finally q(true).
        composer.a0()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
        C0.d_2.Y(composer, locals, m1.j_2.e)
        val setKeyHash = m1.j_2.g
        // The key setter runs only when composer.O is true or composer.M() differs from the
        // keyHash read earlier, so an unchanged key skips the update.
        if (composer.O || composer.M() != keyHash) {
            Y2.x_2.x(keyHash, composer, keyHash, setKeyHash)
        }
        C0.d_2.Y(composer, materialized, m1.j_2.d)
        // The color's value is converted to Long to fit the second parameter; 48 and 29 are the
        // trailing int arguments.
        I3_2.a(null, AppColors.AcceptColor.value.toLong(), 0.0f, 0L, 0, composer, 48, 29)
        composer.q(true)
    }
}
/**
 * The three button slots share the same skip check. Fechar also passes FontWeight.SemiBold and different int
 * arguments.
 */
internal val COPY_BUTTON: (w0, p_2, Int) -> Unit = { _, composer, flags ->
    if (flags and 0x11 == 0x10 && composer.D()) {
        composer.Q()
    } else {
        // Only the label is set; every other argument keeps its default, and 6, 0 and 131070 are
        // the trailing ints.
        y5_2.b("Copiar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
internal val SHARE_BUTTON: (w0, p_2, Int) -> Unit = { _, composer, flags ->
    if (flags and 0x11 == 0x10 && composer.D()) {
        composer.Q()
    } else {
        y5_2.b("Compartilhar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
internal val CLOSE_BUTTON: (w0, p_2, Int) -> Unit = { _, composer, flags ->
    if (flags and 0x11 == 0x10 && composer.D()) {
        composer.Q()
    } else {
        y5_2.b("Fechar", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
    }
}

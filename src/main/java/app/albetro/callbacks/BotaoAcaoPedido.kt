/*
 * Draws the inside of three buttons from a PegarMaterialUiState, chosen by kind: 0 gives "Comprar
 * o que falta", 1 gives "Aprovar", and any other value gives "Registrar". The first two call
 * I3_2.a while their busy flag holds and draw a Material icon through j2_2.a otherwise, then draw
 * their text with y5_2.b. The third branch only swaps its label. In every branch, when (changed
 * and 17) equals 0x10 and composer.D() is true, only composer.Q() runs.
 */
package app.albetro.callbacks

import androidx.compose.ui.text.font.FontWeight
import K5.D5_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material.icons.filled.CheckCircle
import V0.t_2
import app.albetro.theme.AppColors
import y0.I3_2
import y0.j2_2
import y0.y5_2

/**
 * kind is fixed per instance, while state fields are read on each invocation.
 */
class BotaoAcaoPedido(
    val state: PegarMaterialUiState,
    val kind: Int,
): (g0.w0, C0.p_2, Int) -> Unit {

    override fun invoke(scope: g0.w0, currentComposer: C0.p_2, changed: Int) {
        val composer = currentComposer
        when (kind) {
            0 -> {
                if ((changed and 17) == 0x10 && composer.D()) {
                    composer.Q()
                } else {
                    if (state.comprando) {
                        // Each composer.W call takes its own integer key and is closed by
                        // composer.q(false) before the label is drawn.
                        composer.W(-2001901840)
                        I3_2.a(androidx.compose.foundation.layout.c_2.o(O0.n_2.Y, 16), AppColors.corDestaque, 2, 0L, 0, composer, 0x1b6, 24)
                        composer.q(false)
                    } else {
                        composer.W(-2001720738)
                        val icone = Icons.Filled.Storefront
                        j2_2.a(icone, null, androidx.compose.foundation.layout.c_2.o(O0.n_2.Y, 16), 0L, composer, 432, 8)
                        composer.q(false)
                    }
                    y5_2.b("  Comprar o que falta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            1 -> {
                if ((changed and 17) == 0x10 && composer.D()) {
                    composer.Q()
                } else {
                    // The I3_2.a branch needs decidindo without recusando. With decidindo and
                    // recusando both true, the CheckCircle icon is shown instead.
                    if (state.decidindo && !state.recusando) {
                        composer.W(1264312911)
                        I3_2.a(androidx.compose.foundation.layout.c_2.o(O0.n_2.Y, 20), t_2.d, 2, 0L, 0, composer, 0x1b6, 24)
                        composer.q(false)
                    } else {
                        composer.W(1264495966)
                        val icone = Icons.Filled.CheckCircle
                        j2_2.a(icone, null, androidx.compose.foundation.layout.c_2.o(O0.n_2.Y, 20), 0L, composer, 432, 8)
                        composer.q(false)
                    }
                    y5_2.b(" Aprovar", null, 0L, D5_2.e(18), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x30c06, 0, 131030)
                }
            }
            else -> {
                if ((changed and 17) == 0x10 && composer.D()) {
                    composer.Q()
                } else {
                    // Only the label changes while enviandoRegistro is true; nothing else is
                    // drawn.
                    val label = if (state.enviandoRegistro) "Registrando…" else "Registrar"
                    y5_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
        }
    }
}

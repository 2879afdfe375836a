/*
 * Supplies the content lambdas for the cycle count screen's buttons and its empty-state message,
 * chosen by the name index, and the companion builds one instance for each index from 0 to 8.
 * Every branch casts composer to C0.p_2 and reads changed as a Number; only the else branch also
 * casts p1, to h0.b_2. Most branches emit a single label through y0.d4_2.b, and they differ only
 * in text, colour arguments and trailing integers.
 */
package app.approval

import app.albetro.ui4.addIcon
import app.albetro.ui4.intToColor
import app.albetro.theme.AppColors

internal class CycleCountButtonContent(private val name: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, composer: Any?, changed: Any?) {
        when (name) {
            0 -> {
                val p2 = composer as C0.p_2
                // The label is skipped only when changed masked with 0x11 equals 16 and p2.D() is
                // true, in which case p2.Q() runs instead; for example, changed 16 gives 16 and
                // consults D(), while 17 gives 17 and always emits the label.
                if (((changed as Number).toInt() and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    y0.d4_2.b("Salvar progresso", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
                }
            }
            1 -> {
                val p2 = composer as C0.p_2
                if (((changed as Number).toInt() and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    // Same call as the save button, but with AppColors.primary as the third
                    // argument and different trailing integers.
                    y0.d4_2.b("Tentar de novo", null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 390, 0, 131066)
                }
            }
            2 -> {
                val p2 = composer as C0.p_2
                if (((changed as Number).toInt() and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    // Puts AppColors.danger in the slot that the retry and cancel buttons fill
                    // with AppColors.primary.
                    y0.d4_2.b("Rejeitar", null, AppColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 390, 0, 131066)
                }
            }
            3 -> {
                val p2 = composer as C0.p_2
                if (((changed as Number).toInt() and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    // This OK variant also fills the fourth argument, which is 0L elsewhere, with
                    // intToColor(12); branch 4 is a plain OK with both slots at 0L.
                    val h = intToColor(12)
                    y0.d4_2.b("OK", null, AppColors.primary, h, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 3462, 0, 131058)
                }
            }
            4 -> {
                val p2 = composer as C0.p_2
                if (((changed as Number).toInt() and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    y0.d4_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
                }
            }
            5 -> {
                val p2 = composer as C0.p_2
                if (((changed as Number).toInt() and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    val icon = addIcon()
                    val modifier = O0.n_2.Y
                    // Emits three things in order: the add icon passed through c_2.m with 18, then
                    // a g0.f_2.b call using c_2.q with 6, then the Criar label.
                    app.ui.T0_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18), 0L, p2, 432, 8)
                    g0.f_2.b(p2, androidx.compose.foundation.layout.c_2.q(modifier, 6))
                    y0.d4_2.b("Criar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
                }
            }
            6 -> {
                val p2 = composer as C0.p_2
                if (((changed as Number).toInt() and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    y0.d4_2.b("Cancelar", null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 390, 0, 131066)
                }
            }
            7 -> {
                val p2 = composer as C0.p_2
                if (((changed as Number).toInt() and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    y0.d4_2.b("Carregar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
                }
            }
            else -> {
                val itemScope = p1 as h0.b_2
                val p3 = composer as C0.p_2
                if (((changed as Number).toInt() and 0x11) == 16 && p3.D()) {
                    p3.Q()
                } else {
                    val h = intToColor(13)
                    val s = AppColors.muted
                    // Unlike the buttons, this message passes a modifier chain built on O0.n_2.Y
                    // as its second argument and fills both colour slots, with AppColors.muted and
                    // intToColor(13).
                    y0.d4_2.b("Nada para contar ainda. Bipe um bin para contar o que há nele, ou carregue os itens do galpão inteiro.", androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f), 0.0f, 32, 1), s, h, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p3, 3510, 0, 131056)
                }
            }
        }
    }

    /**
     * Each instance holds only its index, and each index from 0 to 7 picks its own branch; index
     * 8, like any other value, lands in the empty-state branch.
     */
    companion object {
        val SaveProgressButton = CycleCountButtonContent(0)
        val RetryButton = CycleCountButtonContent(1)
        val RejectButton = CycleCountButtonContent(2)
        val ConfirmButton = CycleCountButtonContent(3)
        val ConfirmTextButton = CycleCountButtonContent(4)
        val CreateButton = CycleCountButtonContent(5)
        val CancelButton = CycleCountButtonContent(6)
        val LoadButton = CycleCountButtonContent(7)
        val EmptyStateItem = CycleCountButtonContent(8)
    }
}

/*
 * Supplies fixed composable bodies for button labels and list text. Each instance carries an
 * index, and invoke runs the matching branch of its when block. Every branch casts its three
 * arguments the same way. It then either calls composer.Q() when the change mask and composer.D()
 * allow a skip, or passes one literal string plus fixed arguments to y5_2.b with the same
 * composer. The companion object builds one instance for each index from 0 to 13, so callers share
 * those objects instead of constructing new ones.
 */
package actions

import androidx.compose.ui.text.font.FontWeight
import C0.p_2
import app.albetro.theme.AppColors
import K5.D5_2
import O0.n_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.lazy.LazyItemScope
import g0.w0
import y0.y5_2

/**
 * The single field index is the only state. It is fixed at construction and decides everything
 * invoke does, so any Int outside 0..12 falls through to the else branch.
 */
class ComposeContentLambda(@JvmField val index: Int) : (Any?, Any?, Any?) -> Unit {
    /**
     * The caller must pass p1 of the type its branch casts to, p2 castable to p_2 and p3 as a
     * Number; a mismatch throws ClassCastException before anything is emitted. No branch reads p1
     * beyond the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (index) {
            0 -> {
                p1 as w0
                val composer = p2 as p_2
                // A trace of the mask test below: changed = 16 gives 16 and 0x11 = 16, so the skip
                // path is taken if composer.D() is true. Changed = 17 gives 17 and changed = 0
                // gives 0, so both go straight to the y5_2.b call.
                val changed = (p3 as Number).toInt()
                // Skips the content when nothing changed since the last composition
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Passes AppColors.accent in the third slot and leaves the other optional
                    // slots at null, 0L, false or 0.
                    y5_2.b("↺ Restaurar mensagem padrão", null, AppColors.accent, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
                }
            }
            1 -> {
                p1 as w0
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                // Same skip test as branch 0. Every one of the fourteen branches repeats it, so a
                // change to the mask or the D() check has to be made in all of them.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Puts FontWeight.SemiBold in the sixth slot. Branches 1, 6 and 12 make
                    // exactly the same call, trailing integers included.
                    y5_2.b("Salvar", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 196614, 0, 131038)
                }
            }
            2 -> {
                p1 as w0
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // A label-only call ending in 6, 0, 131070. The else branch makes the
                    // identical call, and branches 3 and 7 differ from it only in the text.
                    y5_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
            }
            3 -> {
                p1 as w0
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y5_2.b("Adicionar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
            }
            4 -> {
                p1 as w0
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Same shape as branch 0, with AppColors.danger in the color slot and the same
                    // trailing integers 390, 0, 131066.
                    y5_2.b("Excluir regra", null, AppColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 390, 0, 131066)
                }
            }
            5 -> {
                p1 as w0
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Combines AppColors.accent with FontWeight.SemiBold. Branches 8 and 9 pass
                    // the same arguments, including 196998, 0, 131034, with the label Tentar de
                    // novo, while branch 1 sets only the weight and ends in 196614.
                    y5_2.b("Salvar", null, AppColors.accent, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 196998, 0, 131034)
                }
            }
            6 -> {
                p1 as w0
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y5_2.b("Salvar", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 196614, 0, 131038)
                }
            }
            7 -> {
                p1 as w0
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y5_2.b("Fechar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
            }
            8 -> {
                p1 as w0
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y5_2.b("Tentar de novo", null, AppColors.accent, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 196998, 0, 131034)
                }
            }
            9 -> {
                p1 as w0
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y5_2.b("Tentar de novo", null, AppColors.accent, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 196998, 0, 131034)
                }
            }
            10 -> {
                // Branches 10 and 11 cast p1 to LazyItemScope instead of w0, so invoking them with
                // a w0 throws.
                p1 as LazyItemScope
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Only branches 10 and 11 compute a size through D5_2.e, from 12 here and 11
                    // in branch 11, and pass it in the fourth slot next to AppColors.muted.
                    val fontSize = D5_2.e(12)
                    // The second argument comes from a_2.o on n_2.Y with 4f, 4f, 0f, 0f and 12.
                    // This is the only branch that sets a modifier, color, size and weight at
                    // once.
                    y5_2.b("AVISOS POR STATUS · TODOS OS CANAIS",
                        a_2.o(n_2.Y, 4f, 4f, 0.0f, 0.0f, 12), AppColors.muted, fontSize, null, FontWeight.SemiBold,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024)
                }
            }
            11 -> {
                p1 as LazyItemScope
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val fontSize = D5_2.e(11)
                    // The double-brace names are part of the literal text; nothing here
                    // substitutes them. The second argument comes from a_2.l with 4f and 6f rather
                    // than from a_2.o.
                    y5_2.b("Variáveis disponíveis: {{nome_cliente}}, {{nome_empresa}}, {{id_pedido}}, {{link_rastreio}}, {{transportadora}}, {{data_prevista}}.",
                        a_2.l(n_2.Y, 4f, 6f), AppColors.muted, fontSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056)
                }
            }
            12 -> {
                p1 as w0
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y5_2.b("Salvar", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 196614, 0, 131038)
                }
            }
            else -> {
                // Reached for index 13 and for every value not matched above, negatives included.
                // It repeats branch 2 exactly.
                p1 as w0
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y5_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
            }
        }
    }

    /**
     * One shared instance for each index from 0 to 13. Behavior follows only the index passed, so
     * SAVE_WITH_ICON_BUTTON runs branch 5 whatever its name says.
     */
    companion object {
        @JvmField val RESTORE_DEFAULT_BUTTON = ComposeContentLambda(0)
        @JvmField val SAVE_BUTTON = ComposeContentLambda(1)
        @JvmField val CANCEL_BUTTON = ComposeContentLambda(2)
        @JvmField val ADD_BUTTON = ComposeContentLambda(3)
        @JvmField val DELETE_RULE_BUTTON = ComposeContentLambda(4)
        @JvmField val SAVE_WITH_ICON_BUTTON = ComposeContentLambda(5)
        @JvmField val SAVE_PLAIN_BUTTON = ComposeContentLambda(6)
        @JvmField val CLOSE_BUTTON = ComposeContentLambda(7)
        @JvmField val RETRY_BUTTON = ComposeContentLambda(8)
        @JvmField val RETRY_WITH_ICON_BUTTON = ComposeContentLambda(9)
        @JvmField val STATUS_HEADER = ComposeContentLambda(10)
        @JvmField val VARIABLES_HINT = ComposeContentLambda(11)
        @JvmField val SAVE_BUTTON_WITH_LABEL = ComposeContentLambda(12)
        /**
         * Index 13 has no branch of its own, so this instance runs the else branch.
         */
        @JvmField val CANCEL_BUTTON_DEFAULT = ComposeContentLambda(13)
    }
}

/*
 * Defines one Function3 class whose integer kind, fixed at construction, picks one of nine
 * branches on each invoke, and the companion holds one shared instance per kind from 0 to 8. Every
 * branch ignores p1, casts p2 to p_2 and p3 to Number, then either calls Q on p2 or passes a fixed
 * label or illustration to another call. Every branch returns Unit.
 */
package app.schedule.ui

import androidx.compose.ui.text.font.FontWeight
import C0.p_2
import I5.e6_2
import app.albetro.theme.AppColors
import ui.Illustrations
import app.ui.d4_2

/**
 * kind is read on every invoke and never changes. Values 0 to 7 each pick their own branch, and
 * any other value, including 8 and negatives, falls to the last branch.
 */
class InstagramUiLambdas(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p2 must be a p_2 and p3 a Number, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as p_2
                // Only bits 0x01 and 0x10 of changed are tested. For example, 16 masks to 16 and
                // skips the call when D() is true, while 17 masks to 17 and 0 masks to 0, so both
                // always reach the else branch.
                val changed = (p3 as Number).toInt()
                // Skip when the inputs are unchanged and the composer allows it
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Kinds 0, 1, 5, 6 and 7 and the final branch make this same call and differ
                    // only in the first string.
                    d4_2.b("Concluído", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
            }
            1 -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    d4_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
            }
            2 -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Kind 2 is the only branch that does not call d4_2.b. It passes a shared
                    // lambda from ComposableSingletons, with p2, to the illustration.
                    Illustrations.DazzleIllustration(ComposableSingletons.lambdaLoadingIndicatorOne, composer, 6)
                }
            }
            3 -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Kind 3 adds a colour, a size from e6_2.h(14) and a semibold weight, and its
                    // integer arguments after composer differ from those of the plain label
                    // branches.
                    val fontSize = e6_2.h(14)
                    val fontWeight = FontWeight.SemiBold
                    d4_2.b("Top 10 posts por clicks", null, AppColors.textPrimary, fontSize, null, fontWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
                }
            }
            4 -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Kind 4 passes the muted colour and e6_2.h(12) but no weight, so the weight
                    // slot stays null.
                    val fontSize = e6_2.h(12)
                    d4_2.b("Sem dados no período", null, AppColors.textMuted, fontSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
                }
            }
            5 -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    d4_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
            }
            6 -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    d4_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
            }
            7 -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    d4_2.b("Fechar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
            }
            else -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    d4_2.b("Sincronizar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
            }
        }
        return Unit
    }

    /**
     * CANCELAR_BUTTON, CANCELAR_BUTTON_ALT and CANCELAR_BUTTON_ALT2 make identical calls, and
     * SINCRONIZAR_BUTTON reaches its branch through else.
     */
    companion object {
        @JvmField
        val CONCLUIDO_BUTTON: InstagramUiLambdas = InstagramUiLambdas(0)
        @JvmField
        val CANCELAR_BUTTON: InstagramUiLambdas = InstagramUiLambdas(1)
        @JvmField
        val PLACEHOLDER_ITEM: InstagramUiLambdas = InstagramUiLambdas(2)
        @JvmField
        val TOP_POSTS_ITEM: InstagramUiLambdas = InstagramUiLambdas(3)
        @JvmField
        val EMPTY_DATA_ITEM: InstagramUiLambdas = InstagramUiLambdas(4)
        @JvmField
        val CANCELAR_BUTTON_ALT: InstagramUiLambdas = InstagramUiLambdas(5)
        @JvmField
        val CANCELAR_BUTTON_ALT2: InstagramUiLambdas = InstagramUiLambdas(6)
        @JvmField
        val FECHAR_BUTTON: InstagramUiLambdas = InstagramUiLambdas(7)
        @JvmField
        val SINCRONIZAR_BUTTON: InstagramUiLambdas = InstagramUiLambdas(8)
    }
}

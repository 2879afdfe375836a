/*
 * Provides seven fixed text pieces for the abandoned-carts screen, each chosen by variant and
 * exposed as a companion constant. Variants 0 and 1 are lazy-list items, the section header and
 * the empty-state line, and cast their first argument to LazyItemScope. Variants 2 to 6 cast it to
 * g0.w0 and draw button captions. Every branch runs the same 0x11 flag test and otherwise makes a
 * single y0.y5_2.b call. Across branches that call differs in text, padding, colour, size and
 * weight, and the trailing ints change with those arguments.
 */
package app.syteno.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.font.FontWeight
import app.albetro.promo.ContactsComposables
import app.albetro.theme.AppColors

/**
 * The companion uses variants 0 to 6. Any value above 5 or below 0 falls to the else branch and
 * draws "Salvar".
 */
class SyteNoContent(val variant: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (variant) {
            0 -> {
                arg1 as LazyItemScope
                val composer = arg2 as C0.p_2
                val changed = (arg3 as Number).toInt()
                // The skip test works the same way in all seven branches. For changed = 16, 16 and
                // 0x11 is 16, so when composer.D() holds only composer.Q() runs. For changed = 0
                // or 17 the text is always drawn.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The header adds FontWeight.SemiBold and uses a_2.o padding, where the empty
                    // state uses a_2.m. The last flags are 131024 here and 131056 there, 32 apart.
                    y0.y5_2.b(
                        "CARRINHOS ABANDONADOS",
                        androidx.compose.foundation.layout.a_2.o(O0.n_2.Y, 0f, 8f, 0f, 0f, 13),
                        AppColors.secondaryText,
                        ContactsComposables.sp(12),
                        null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199734, 0, 131024,
                    )
                }
            }
            1 -> {
                arg1 as LazyItemScope
                val composer = arg2 as C0.p_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y0.y5_2.b(
                        "Nenhum carrinho abandonado",
                        androidx.compose.foundation.layout.a_2.m(O0.n_2.Y, 0f, 8f, 1),
                        AppColors.mutedText,
                        ContactsComposables.sp(13),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3126, 0, 131056,
                    )
                }
            }
            2 -> {
                // Variants 2 to 6 need a g0.w0 as the first argument. Any other value, a
                // LazyItemScope included unless it is also a g0.w0, throws ClassCastException.
                arg1 as g0.w0
                val composer = arg2 as C0.p_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Send and Edit pass 0L as the colour, while Skip passes
                    // AppColors.secondaryText. With only that argument changed, the last flag
                    // drops from 131062 to 131058.
                    y0.y5_2.b(
                        "Enviar", null, 0L, ContactsComposables.sp(13),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3078, 0, 131062,
                    )
                }
            }
            3 -> {
                arg1 as g0.w0
                val composer = arg2 as C0.p_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y0.y5_2.b(
                        "Editar e enviar", null, 0L, ContactsComposables.sp(13),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3078, 0, 131062,
                    )
                }
            }
            4 -> {
                arg1 as g0.w0
                val composer = arg2 as C0.p_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y0.y5_2.b(
                        "Pular", null, AppColors.secondaryText, ContactsComposables.sp(13),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3078, 0, 131058,
                    )
                }
            }
            5 -> {
                arg1 as g0.w0
                val composer = arg2 as C0.p_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Cancel and Save pass 0L as the size where the other captions pass sp(13).
                    // Their first flag is 6 and 196614 instead of 3078.
                    y0.y5_2.b(
                        "Cancelar", null, AppColors.secondaryText, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131066,
                    )
                }
            }
            else -> {
                arg1 as g0.w0
                val composer = arg2 as C0.p_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Among the captions, only Save passes FontWeight.SemiBold.
                    y0.y5_2.b(
                        "Salvar", null, 0L, 0L,
                        null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 196614, 0, 131038,
                    )
                }
            }
        }
        return Unit
    }

    /**
     * Each constant is created once, when the companion is initialized, and holds one fixed
     * variant. Header and EmptyState are lazy-list items; the other five are captions.
     */
    companion object {
        val Header = SyteNoContent(0)
        val EmptyState = SyteNoContent(1)
        val Send = SyteNoContent(2)
        val EditAndSend = SyteNoContent(3)
        val Skip = SyteNoContent(4)
        val Cancel = SyteNoContent(5)
        val Save = SyteNoContent(6)
    }
}

/*
 * Supplies the bodies of several composable content blocks that each emit a given text, choosing
 * by kind the color, modifier, weight and any extra calls. An instance is called with a scope, a
 * composer and a changed mask; the scope is ignored, and the composer and mask are cast before
 * use. Every branch has the same shape: skip when the mask and composer allow it, otherwise emit
 * through d4_2.b, with kinds 1 and 3 adding calls around it.
 */
package app.stores

import androidx.compose.ui.text.font.FontWeight
import C0.p_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import I5.e6_2
import O0.n_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.palette.dangerColor
import app.palette.surfaceTextColor
import app.albetro.theme.AppColors
import g0.f_2
import app.ui.T0_2
import app.ui.d4_2

/**
 * text is emitted as given in every kind except 0, which extends it; kind is read on each call,
 * and any value outside 0 to 8 falls to the final else.
 */
class StoreTextContent(
    val text: String,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    // Each kind is its own composable content block; (changed and 0x11) == 16 means
    // nothing changed, so the group is skipped when the composer allows it.
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        // Each branch casts its own arguments, so a composerArg that is not a p_2, or a changedArg
        // that is not a Number, throws ClassCastException in whichever branch runs.
        when (kind) {
            // item content
            0 -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                // Worked mask: changed = 16 gives 16 and 0x11 = 16, so the group may be skipped;
                // changed = 17 gives 17 and is always emitted, and even with 16 it is emitted when
                // composer.D() returns false.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    d4_2.b(
                        buildString {
                            append(text)
                            append("\nAs lojas abaixo s\u00e3o da \u00faltima leitura.")
                        },
                        a_2.m(c_2.e(n_2.Y, 1.0f), 4f, 0.0f, 2),
                        AppColors.textPrimary,
                        e6_2.h(12),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3504, 0, 131056,
                    )
                }
            }

            // item content
            1 -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // f_2.b is emitted before the text, so its output comes first within this
                    // group.
                    f_2.b(composer, a_2.k(n_2.Y, 4f))
                    d4_2.b(
                        text,
                        null,
                        dangerColor,
                        e6_2.h(13),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058,
                    )
                }
            }

            // TextButton content
            2 -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Same color and e6_2.h(13) as kind 1, adding FontWeight.SemiBold and dropping
                    // the leading f_2.b call.
                    d4_2.b(
                        text,
                        null,
                        dangerColor,
                        e6_2.h(13),
                        null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200064, 0, 131026,
                    )
                }
            }

            // TextButton content: label followed by an icon
            3 -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Unlike the other kinds, the fourth argument here is 0L rather than an e6_2.h
                    // value.
                    d4_2.b(
                        text,
                        null,
                        surfaceTextColor,
                        0L,
                        null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 196992, 0, 131034,
                    )
                    // One base modifier feeds both the c_2.q call for f_2.b and the c_2.m call for
                    // the icon; the calls run in the order label, f_2.b, icon.
                    val modifier = n_2.Y
                    f_2.b(composer, c_2.q(modifier, 4f))
                    // The icon takes null as its second argument and the same surfaceTextColor as
                    // the label, so both use one color.
                    T0_2.a(
                        Icons.AutoMirrored.Filled.OpenInNew,
                        null,
                        c_2.m(modifier, 14f),
                        surfaceTextColor,
                        composer, 3504, 0,
                    )
                }
            }

            // DropdownMenu content
            4 -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Only this branch passes AppColors.menuText, with a modifier built by a_2.l
                    // with 16f and 8f and then c_2.q with 260f on top.
                    d4_2.b(
                        text,
                        c_2.q(a_2.l(n_2.Y, 16f, 8f), 260f),
                        AppColors.menuText,
                        e6_2.h(13),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3504, 0, 131056,
                    )
                }
            }

            // item content
            5 -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Kinds 5 and 6 pass identical arguments except the color: textSecondary here,
                    // textPrimary in kind 6.
                    d4_2.b(
                        text,
                        null,
                        AppColors.textSecondary,
                        e6_2.h(12),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058,
                    )
                }
            }

            // item content
            6 -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    d4_2.b(
                        text,
                        null,
                        AppColors.textPrimary,
                        e6_2.h(12),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058,
                    )
                }
            }

            // item content
            7 -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Kind 7 alone combines a_2.o with 4f and 6f and FontWeight.SemiBold, in
                    // textSecondary with e6_2.h(12).
                    d4_2.b(
                        text,
                        a_2.o(n_2.Y, 4f, 6f, 0.0f, 0.0f, 12),
                        AppColors.textSecondary,
                        e6_2.h(12),
                        null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200112, 0, 131024,
                    )
                }
            }

            // item content
            8 -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Same arguments as kind 0, but text is passed unchanged, without the appended
                    // last-read line.
                    d4_2.b(
                        text,
                        a_2.m(c_2.e(n_2.Y, 1.0f), 4f, 0.0f, 2),
                        AppColors.textPrimary,
                        e6_2.h(12),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3504, 0, 131056,
                    )
                }
            }

            // item content
            else -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Any other kind lands here, negative values included; it keeps a_2.m with the
                    // same 4f, 0.0f and 2 as kind 0 but drops c_2.e and uses e6_2.h(13).
                    d4_2.b(
                        text,
                        a_2.m(n_2.Y, 4f, 0.0f, 2),
                        AppColors.textSecondary,
                        e6_2.h(13),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3504, 0, 131056,
                    )
                }
            }
        }
    }
}

/*
 * Implements a three-argument function type whose invoke picks a branch by the constructor id and
 * calls y5_2.b with arguments specific to that branch. The companion object builds one instance
 * for each id from 0 to 9 under JvmField names, and no instance holds state beyond its id.
 */
package automations.state

import androidx.compose.ui.text.font.FontWeight
import C0.p_2
import J4.a_2
import K5.D5_2
import K5.w6_2
import g0.w0
import y0.y5_2

// Label contents for text buttons; id selects which label is drawn.
class TextButtonLambda(@JvmField val id: Int) : (w0, p_2, Int) -> Unit {

    /**
     * Only the composer and i are read; buttonScope is never used.
     */
    override fun invoke(buttonScope: w0, composer: p_2, i: Int) {
        // Ids 0 through 8 have their own branches; 9 and any other value, negatives included, take
        // the else branch.
        when (id) {
            0 -> {
                // Q is called only when bit 4 of i is set, bit 0 is clear and D returns true; for
                // example i = 16 gives 16 and 17 = 16, while i = 17 or i = 0 go to the else
                // branch.
                if ((i and 17) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Ids 0, 4 and 8 pass the same number to w6_2.c; id 0 alone passes a_2.s with
                    // 131066, and id 8 repeats id 4's call exactly.
                    y5_2.b(w6_2.c(2131755038, composer), null, a_2.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                }
            }
            1 -> {
                if ((i and 17) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Only this branch passes FontWeight.SemiBold, together with 196608 and 131038
                    // where the other branches pass 0 and 131066 or 131070.
                    y5_2.b(w6_2.c(2131755048, composer), null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
                }
            }
            2 -> {
                if ((i and 17) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y5_2.b(w6_2.c(2131755040, composer), null, a_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                }
            }
            3 -> {
                if ((i and 17) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y5_2.b(w6_2.c(2131755039, composer), null, a_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                }
            }
            4 -> {
                if ((i and 17) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y5_2.b(w6_2.c(2131755038, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            5 -> {
                if ((i and 17) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Ids 5 and 6 pass literal text instead of w6_2.c output, and 6 instead of 0
                    // as the first trailing int.
                    y5_2.b("Copiar link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            6 -> {
                if ((i and 17) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y5_2.b("Copiar snippet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            7 -> {
                if ((i and 17) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y5_2.b(w6_2.c(2131755060, composer), null, a_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                }
            }
            8 -> {
                if ((i and 17) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y5_2.b(w6_2.c(2131755038, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                if ((i and 17) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Only the fallback passes D5_2.e(13) in the fourth slot, with 3072 and
                    // 131062; it shares its number with id 7.
                    y5_2.b(w6_2.c(2131755060, composer), null, 0L, D5_2.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                }
            }
        }
    }

    /**
     * Each instance holds only its id, so one shared instance can serve every call.
     */
    companion object {
        @JvmField
        val tintedCommonLabel = TextButtonLambda(0)

        @JvmField
        val emphasizedLabel = TextButtonLambda(1)

        @JvmField
        val accentLabel = TextButtonLambda(2)

        @JvmField
        val accentAltLabel = TextButtonLambda(3)

        @JvmField
        val commonLabel = TextButtonLambda(4)

        @JvmField
        val copyLinkLabel = TextButtonLambda(5)

        @JvmField
        val copySnippetLabel = TextButtonLambda(6)

        @JvmField
        val accentTrailingLabel = TextButtonLambda(7)

        @JvmField
        val plainCommonLabel = TextButtonLambda(8)

        @JvmField
        val smallTrailingLabel = TextButtonLambda(9)
    }
}

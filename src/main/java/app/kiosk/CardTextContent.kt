/*
 * Draws one text value in TextStyles.textColor at size 16 through y5_2.b. The variant fixed at
 * construction only decides which type source is cast to before its texto is read.
 */
package app.kiosk

import C0.p_2
import app.albetro.promo.ContactsComposables
import g0.D_2
import status.TextStyles
import y0.y5_2

class CardTextContent(val variant: Int, val source: AssetActions) : (D_2, p_2, Int) -> Unit {
    override fun invoke(card: D_2, composer: p_2, changed: Int) {
        when (variant) {
            0 -> {
                // changed 16 meets this test, since 16 and 0x11 = 16. With changed 17 the result
                // is 17, so the else branch draws the text.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Variant 0 needs a FinanceiroState source and any other variant needs a
                    // CardTitle. A mismatch throws ClassCastException.
                    y5_2.b(
                        (source as FinanceiroState).texto, null, TextStyles.textColor, ContactsComposables.Size(16),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058,
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y5_2.b(
                        (source as CardTitle).texto, null, TextStyles.textColor, ContactsComposables.Size(16),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058,
                    )
                }
            }
        }
    }
}

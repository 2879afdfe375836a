/*
 * Passes a text value to y0.d4_2.b with the captured color unchanged and a semibold weight. The
 * call has the same shape as in LabelComposable, but with no highlighted flag and different
 * numbers passed to a_2.l and intToColor.
 */
package app.ui.scrap;

import androidx.compose.ui.text.font.FontWeight;
import app.albetro.ui4.OrdersScreenPartsKt;
import d7.Unit;
import r7.Function2;

public final class TitleTextComposable implements Function2 {
    public final String $text;
    public final long $color;

    public TitleTextComposable(String text, long color) {
        this.$text = text;
        this.$color = color;
    }

    @Override // r7.Function2
    public final Object invoke(Object composer, Object flags) {
        invoke((C0.p_2) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(C0.p_2 composer, int flags) {
        // The skip path matches LabelComposable: flags whose low two bits equal 2, together with a
        // true composer.D(), lead only to composer.Q().
        if ((flags & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            y0.d4_2.b(this.$text, androidx.compose.foundation.layout.a_2.l(O0.n_2.Y, 8, 3), this.$color, OrdersScreenPartsKt.intToColor(11), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
        }
    }
}

/*
 * Passes a text value to y0.d4_2.b with a semibold weight, and uses the highlighted flag to choose
 * the color.
 */
package app.ui.scrap;

import androidx.compose.ui.text.font.FontWeight;
import app.albetro.ui4.OrdersScreenPartsKt;
import d7.Unit;
import r7.Function2;

public final class LabelComposable implements Function2 {
    public final boolean $highlighted;
    public final long $color;
    public final String $text;

    public LabelComposable(boolean highlighted, long color, String text) {
        this.$highlighted = highlighted;
        this.$color = color;
        this.$text = text;
    }

    @Override // r7.Function2
    public final Object invoke(Object composer, Object flags) {
        invoke((C0.p_2) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(C0.p_2 composer, int flags) {
        // When the low two bits of flags equal 2 and composer.D() returns true, only composer.Q()
        // runs and the y0.d4_2.b call is skipped. For example, flags 6 (binary 110) takes this
        // path if D() is true, while flags 3 always reaches the else branch.
        if ((flags & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // Not highlighted: the color at 40% alpha.
            y0.d4_2.b(this.$text, androidx.compose.foundation.layout.a_2.l(O0.n_2.Y, 12, 7), this.$highlighted ? this.$color : V0.t_2.c(0.4f, this.$color), OrdersScreenPartsKt.intToColor(12), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
        }
    }
}

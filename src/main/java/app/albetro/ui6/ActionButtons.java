/*
 * Draws one of three small action-button contents as a callback that takes a composer and an
 * integer of change flags, and always returns Unit. The kind fixed at construction picks an upward
 * arrow, a downward arrow or a send slot. The enabled and sending flags decide the tint and, in
 * the send slot, what appears.
 */
package app.albetro.ui6;

import app.albetro.theme.AppColors;
import app.albetro.ui4.ClientPickerKt;
import app.pelverix.ui.ArrowUpSource;
import app.pelverix.ui.IconSource;
import kotlin.jvm.functions.Function2;

public final class ActionButtons implements Function2 {
    /**
     * 0 is the upward arrow, 1 the downward arrow, and any other value the send slot.
     */
    public final int kind;
    public final boolean enabled;
    public final boolean sending;

    public ActionButtons(int kind, boolean enabled, boolean sending) {
        this.kind = kind;
        this.enabled = enabled;
        this.sending = sending;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    C0.p_2 composer = (C0.p_2) composerObj;
                    // When the low two bits of the flags equal 2 (flags 6 give 6 & 3 = 2) and D()
                    // returns true, Q() is called and nothing is drawn.
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        b1.d_2 icon = ArrowUpSource.getArrowUpward();
                        // The arrow gets the active tint only when enabled is true and sending is
                        // false; enabled while sending still gets tintInactive.
                        long tint = enabled && !sending ? AppColors.tintActive : AppColors.tintInactive;
                        app.ui.T0_2.a(icon, "Mover para cima", androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 20), tint, composer, 432, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    C0.p_2 composer = (C0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        b1.d_2 icon = IconSource.getArrowDownward();
                        long tint = enabled && !sending ? AppColors.tintActive : AppColors.tintInactive;
                        app.ui.T0_2.a(icon, "Mover para baixo", androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 20), tint, composer, 432, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    C0.p_2 composer = (C0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else if (enabled) {
                        composer.W(-1691734018);
                        y0.o2_2.a(androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 20), AppColors.tintPrimary, 2, 0L, 0, composer, 438, 24);
                        composer.q(false);
                    } else {
                        composer.W(-1691513081);
                        app.ui.T0_2.a(ClientPickerKt.getSendIcon(), "Enviar", null, sending ? AppColors.tintPrimary : AppColors.tintInactive, composer, 48, 4);
                        composer.q(false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

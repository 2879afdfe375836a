/*
 * Draws icon content for reorder and send buttons through the composer passed as the first
 * argument. Kind 0 draws an upward arrow and kind 1 a downward arrow. Any other kind draws either
 * a send icon or I3_2.a, depending on flag.
 */
package app.albetro.model;

import app.albetro.promo.CampaignActions;
import app.albetro.theme.AppColors;

import L5.g4_2;
import L5.i4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.I3_2;

public final class MoveButtonsLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final boolean enabled;

    public MoveButtonsLambda(int i, boolean z, boolean z2) {
        this.kind = i;
        this.flag = z;
        this.enabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                // Content is drawn unless the low two bits of the second argument equal 2 and
                // composer.D() is true. In that case composer.Q() is called instead.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    b1.e_2 arrowUpward = i4_2.b();
                    long j = AppColors.MUTED;
                    // The arrow turns HIGHLIGHT only when flag is true and enabled is false. Flag
                    // true with enabled true, or flag false, leaves it MUTED.
                    if (this.flag && !this.enabled) {
                        j = AppColors.HIGHLIGHT;
                    }
                    long j2 = j;
                    y0.j2_2.a(arrowUpward, "Mover para cima", androidx.compose.foundation.layout.c_2.o(O0.n_2.Y, 20), j2, composer, 432, 0);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    b1.e_2 arrowDownward = g4_2.b();
                    long j3 = AppColors.MUTED;
                    // Same colour rule as the upward arrow, so both arrows always share a tint.
                    if (this.flag && !this.enabled) {
                        j3 = AppColors.HIGHLIGHT;
                    }
                    long j4 = j3;
                    y0.j2_2.a(arrowDownward, "Mover para baixo", androidx.compose.foundation.layout.c_2.o(O0.n_2.Y, 20), j4, composer2, 432, 0);
                    break;
                } else {
                    composer2.Q();
                    break;
                }
            default:
                C0.p_2 composer3 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    // Here flag picks the content. False shows the send icon, tinted PRIMARY when
                    // enabled is true and MUTED otherwise. True calls I3_2.a with c_2.o(O0.n_2.Y,
                    // 20) and PRIMARY, ignoring enabled.
                    if (!this.flag) {
                        // Each branch starts with composer.W using its own constant and ends with
                        // composer.q(false), so the two calls stay paired inside each branch.
                        composer3.W(-1679661657);
                        y0.j2_2.a(CampaignActions.sendIcon(), "Enviar", null, this.enabled ? AppColors.PRIMARY : AppColors.MUTED, composer3, 48, 4);
                        composer3.q(false);
                        break;
                    } else {
                        composer3.W(-1679882594);
                        I3_2.a(androidx.compose.foundation.layout.c_2.o(O0.n_2.Y, 20), AppColors.PRIMARY, 2, 0L, 0, composer3, 390, 24);
                        composer3.q(false);
                        break;
                    }
                } else {
                    composer3.Q();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

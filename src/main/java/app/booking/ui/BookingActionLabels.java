/*
 * Supplies four fixed pieces of screen content through one Function2 class. The shared constants
 * BACK, DELETE, START and END differ only in index, and invoke switches on that index. It draws a
 * back-arrow icon, a delete icon in AppColors.DELETE_COLOR sized with c_2.m(O0.n_2.Y, 20), or the
 * text "Início" or "Fim". Every branch applies the same gate on its flags argument before drawing.
 */
package app.booking.ui;

import androidx.compose.foundation.layout.c_2;

import app.albetro.ui4.ArrowBackIcons;
import app.pelverix.ui.CouponDeleteIcon;
import app.albetro.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.T0_2;
import app.ui.d4_2;

/**
 * Static composable contents for the booking screen: back icon, delete-service icon,
 * and the "Início" / "Fim" labels.
 */
public final class BookingActionLabels implements Function2 {
    public static final BookingActionLabels BACK = new BookingActionLabels(0);
    public static final BookingActionLabels DELETE = new BookingActionLabels(1);
    public static final BookingActionLabels START = new BookingActionLabels(2);
    public static final BookingActionLabels END = new BookingActionLabels(3);
    /**
     * Selects the branch in invoke: 0 draws the back icon, 1 the delete icon, 2 "Início", and 3 or
     * any other value "Fim".
     */
    public final int index;

    public BookingActionLabels(final int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object composer, final Object obj) {
        switch (this.index) {
            case 0:
                C0.p_2 composer2 = (C0.p_2) composer;
                // Draws unless the low two bits of the flags equal 2 and composer2.D() returns
                // true; in that case Q() runs instead. Example: flags 6 gives 6 & 3 = 2, so D()
                // decides; flags 5 gives 1, so the icon is drawn without D() being asked.
                if ((((Number) obj).intValue() & 3) != 2 || !composer2.D()) {
                    T0_2.a(ArrowBackIcons.createArrowBack(), "Voltar", null, 0L, composer2, 48, 12);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer3 = (C0.p_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer3.D()) {
                    T0_2.a(CouponDeleteIcon.getIcon(), "Excluir serviço", c_2.m(O0.n_2.Y, 20), AppColors.DELETE_COLOR, composer3, 3504, 0);
                } else {
                    composer3.Q();
                }
                return Unit.INSTANCE;
            case 2:
                C0.p_2 composer4 = (C0.p_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer4.D()) {
                    d4_2.b("Início", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.Q();
                }
                return Unit.INSTANCE;
            default:
                C0.p_2 composer5 = (C0.p_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer5.D()) {
                    d4_2.b("Fim", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.Q();
                }
                return Unit.INSTANCE;
        }
    }
}

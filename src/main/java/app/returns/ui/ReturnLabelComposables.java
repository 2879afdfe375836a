/*
 * Puts five UI callbacks into one Function2 class, chosen by the index set at construction and
 * tested with an if chain. Each branch casts the first argument to C0.p_2 and calls composer.Q()
 * instead of drawing when the second argument's low two bits equal 2 and composer.D() returns
 * true. Index 0 draws an icon through T0_2.a; the other indexes draw fixed text through d4_2.b.
 */
package app.returns.ui;

import H5.WmsWarehouseHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.albetro.theme.AppColors;

import app.ui.T0_2;
import app.ui.d4_2;

public final class ReturnLabelComposables implements Function2 {
    public static final ReturnLabelComposables reloadButtonLambda = new ReturnLabelComposables(0);
    public static final ReturnLabelComposables rejectTitleLambda = new ReturnLabelComposables(1);
    public static final ReturnLabelComposables reasonLabelLambda = new ReturnLabelComposables(2);
    public static final ReturnLabelComposables notesLabelLambda = new ReturnLabelComposables(3);
    public static final ReturnLabelComposables reasonHintLambda = new ReturnLabelComposables(4);
    public final int index;

    public ReturnLabelComposables(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        if (i == 0) {
            C0.p_2 composer = (C0.p_2) obj;
            // Worked example: 2 & 3 = 2, so D() decides; 0 & 3 = 0, so the icon is always drawn.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                composer.Q();
            } else {
                b1.d_2 imageVector = WmsWarehouseHelper.refreshIcon();
                T0_2.a(imageVector, "Recarregar", null, AppColors.muted, composer, 3120, 4);
            }
            return unit;
        }
        if (i == 1) {
            C0.p_2 composer2 = (C0.p_2) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                composer2.Q();
            } else {
                d4_2.b("Rejeitar devolução", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
            }
            return unit;
        }
        if (i == 2) {
            C0.p_2 composer3 = (C0.p_2) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                composer3.Q();
            } else {
                d4_2.b("Motivo (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
            }
            return unit;
        }
        // Index 4, and any value outside 0–3, lands here and shows the same text as index 2. Index
        // 3 is reached only when this test fails.
        if (i != 3) {
            C0.p_2 composer4 = (C0.p_2) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                composer4.Q();
            } else {
                d4_2.b("Motivo (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
            }
            return unit;
        }
        C0.p_2 composer5 = (C0.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer5.D()) {
            composer5.Q();
        } else {
            d4_2.b("Observações", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
        }
        return unit;
    }
}

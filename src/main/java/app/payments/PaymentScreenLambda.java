/*
 * Composable bodies picked by index. Case 0 passes the ArrowBackIcons arrow and the description
 * Voltar to T0_2.a. Case 1 passes the text Sua senha to d4_2.b. Any other index passes BRL with
 * AppColors.accent to d4_2.b. BACK_BUTTON and PASSWORD_TITLE are the shared instances for 0 and 1,
 * which PaymentComposables wraps.
 */
package app.payments;

import app.albetro.ui4.ArrowBackIcons;

import app.albetro.theme.AppColors;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.ui.T0_2;
import app.ui.d4_2;

public final class PaymentScreenLambda implements Function2 {
    public static final PaymentScreenLambda BACK_BUTTON = new PaymentScreenLambda(0);
    public static final PaymentScreenLambda PASSWORD_TITLE = new PaymentScreenLambda(1);

    public final int index;

    public PaymentScreenLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (index) {
            case 0: {
                C0.p_2 composer = (C0.p_2) first;
                // When the low two bits of second are 2 (6 gives 6 & 3 = 2) and composer.D() is
                // true, composer.Q() runs instead of drawing. The same test guards every case.
                if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(ArrowBackIcons.createArrowBack(), "Voltar", null, 0L, composer, 48, 12);
                }
                break;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Sua senha", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }
            default: {
                C0.p_2 composer = (C0.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("BRL", null, AppColors.accent, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws the fixed hint "Ex.: cliente desistiu" through d4_2.b. It holds no state, so one instance
 * can serve every use, including CachedLambdas.customerLambda.
 */
package app.kitchen.queue;

import d7.B_2;

import app.ui.d4_2;

public final class CustomerWithdrawalContent implements r7.e_2 {
    /**
     * Created once when the class loads.
     */
    public static final CustomerWithdrawalContent INSTANCE = new CustomerWithdrawalContent();

    @Override
    public final Object invoke(Object p0, Object p1) {
        C0.p_2 composer = (C0.p_2) p0;
        // Skips when nothing changed, otherwise draws the hint text.
        if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            d4_2.b(
                    "Ex.: cliente desistiu",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070
            );
        }
        return B_2.a;
    }
}

/*
 * Stateless two-argument content shared through INSTANCE: unless the skip test on the flag and
 * composer.D() holds, it emits the fixed example text, and QueueComposableCache wraps it as
 * queueLambdaFourth.
 */
package app.ui.queue;

import y0.y5_2;

public final class ClientDesistedContent implements t7.e_2 {
    public static final ClientDesistedContent INSTANCE = new ClientDesistedContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            y5_2.b("Ex.: cliente desistiu", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return f7.B_2.a;
    }
}

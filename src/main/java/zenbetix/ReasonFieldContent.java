/*
 * Stateless two-argument function, shared as INSTANCE, that passes the fixed Motivo (opcional)
 * string and the composer to y0.d4_2.b.
 */
package zenbetix;

import d7.Unit;
import r7.Function2;

public final class ReasonFieldContent implements Function2 {
    public static final ReasonFieldContent INSTANCE = new ReasonFieldContent();

    public ReasonFieldContent() {
    }

    @Override // r7.Function2
    public final Object invoke(Object composer, Object flags) {
        invoke((C0.p_2) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(C0.p_2 composer, int flags) {
        // With the low two flag bits equal to 2 and composer.D() true, only composer.Q() runs.
        // Otherwise the string is passed with most other arguments left null or zero.
        if ((flags & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            y0.d4_2.b("Motivo (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}

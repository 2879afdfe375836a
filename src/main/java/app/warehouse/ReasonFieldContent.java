/*
 * Singleton content lambda that emits the label "Motivo (opcional)" through y5_2.b unless the skip
 * test holds.
 */
package app.warehouse;

import C0.p_2;

import f7.Unit;

import t7.Function2;

import y0.y5_2;

public final class ReasonFieldContent implements Function2 {

    public static final ReasonFieldContent INSTANCE = new ReasonFieldContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            // Example: 6 & 3 = 2, so drawing is skipped when D() is true; 7 & 3 = 3, so the label
            // is always emitted.
            composer.Q();
        } else {
            y5_2.b("Motivo (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.a;
    }
}

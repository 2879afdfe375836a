/*
 * Stateless content lambda shared as a singleton. It passes the Portuguese question asking whether
 * to accept all the cross-dock to app.ui.d4_2.b, with nulls, zeros and false for every other
 * argument. It skips that call under the same changed-bits and composer.D() condition used
 * elsewhere.
 */
package app.albetro.scheduling;

import C0.p_2;

import d7.B_2;

import r7.e_2;

import app.ui.d4_2;

public final class CalreRoDialogContent implements e_2 {
    public static final CalreRoDialogContent INSTANCE = new CalreRoDialogContent();

    @Override
    public final Object invoke(Object o, Object changed) {
        p_2 composer = (p_2) o;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            d4_2.b("Aceitar todo o cross-dock?", null, 0x0L, 0x0L, null, null, null,
                    0x0L, null, null, 0x0L, 0, false, 0, 0, null, null, composer, 0x6, 0, 0x1FFFE);
        }
        return B_2.a;
    }
}

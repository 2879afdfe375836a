/*
 * Stateless singleton t7.e_2 that passes a fixed Portuguese prompt about accepting the whole
 * cross-dock to y5_2.b, with nulls and zeros for the other arguments.
 */
package brivavio;

import y0.y5_2;

public final class CalreRoConfirmDialog implements t7.e_2 {
    public static final CalreRoConfirmDialog INSTANCE = new CalreRoConfirmDialog();

    @Override
    public Object invoke(Object o, Object o2) {
        C0.p_2 composer = (C0.p_2) o;
        // Same skip rule as BrivavioContent: when the low two bits equal 2 and composer.D() is
        // true, composer.Q() runs instead of emitting the text.
        if ((((Number) o2).intValue() & 3) != 2 || !composer.D()) {
            String string = "Aceitar todo o cross-dock?";
            y5_2.b(
                    string,
                    null, 0L, 0L,
                            null,
                            null,
                            null,
                            0L, null,
                            null,
                            0L, 0,
                    false, 0, 0,
                            null,
                            null,
                    composer, 6, 0, 131070);
        } else {
            composer.Q();
        }
        return f7.B_2.a;
    }
}

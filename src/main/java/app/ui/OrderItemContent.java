/*
 * Puts three composable bodies behind one two-argument t7.e_2 function; variant picks the body,
 * and index and data feed it. Variant 0 draws a "Mover pra baixo" icon whose tint depends on where
 * index sits in a List. Variant 1 hands the Place at index in a b4.z_2's H list to b4.x_2.l. Any
 * other variant passes the string held by a C0.e0_2 to v3_2.b along with a change callback
 * remembered in the composer. Each body gets the composer and an int of flags and returns
 * f7.B_2.a.
 */
package app.ui;

import app.albetro.feature.prospecting.Place;

import java.util.List;

import y0.j2_2;
import y0.v3_2;

public final class OrderItemContent implements t7.e_2 {
    public final int variant;
    public final int index;
    public final Object data;
    
    /**
     * The type data must have depends on variant: a List for 0, a b4.z_2 for 1, a C0.e0_2
     * otherwise. A wrong type fails with ClassCastException only when invoke runs.
     */
    public OrderItemContent(final int index, final Object data, final int variant) {
        this.variant = variant;
        this.index = index;
        this.data = data;
    }
    
    /**
     * Shortcut for variant 1; it takes data first and index second, the reverse of the
     * three-argument constructor.
     */
    public OrderItemContent(final b4.z_2 data, final int index) {
        this.variant = 1;
        this.data = data;
        this.index = index;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0: {
                final C0.p_2 composer = (C0.p_2) o;
                // Skip drawing when nothing changed and the composer allows skipping
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    final b1.e_2 icon = L5.t_2.b();
                    // With 4 items lastIndex is 3, so indexes 0 to 2 get J4.a_2.a and index 3 gets
                    // J4.a_2.t. An empty list gives -1, so every index gets J4.a_2.t.
                    final int lastIndex = ((List) this.data).size() - 1;
                    // The last item cannot move further down, so its icon uses the other color
                    final long tint = this.index < lastIndex ? J4.a_2.a : J4.a_2.t;
                    j2_2.a(icon, "Mover pra baixo", androidx.compose.foundation.layout.c_2.o(O0.n_2.Y, 18), tint,
                            composer, 432, 0);
                }
                return f7.B_2.a;
            }
            case 1: {
                final C0.p_2 composer = (C0.p_2) o;
                // With flags 6, 6 & 3 is 2, so composer.D() decides; with flags 7 the result is 3,
                // so the Place is always drawn.
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // H is read again on each pass, so index must still be below H's size at that
                    // time, or get throws IndexOutOfBoundsException.
                    b4.x_2.l((Place) ((b4.z_2) this.data).H.get(this.index), composer, 0);
                }
                return f7.B_2.a;
            }
            default: {
                final C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    final C0.e0_2 state = (C0.e0_2) this.data;
                    final String value = (String) state.getValue();
                    final O0.q_2 modifier = androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0F);
                    // index is reused here as the third argument of o0.c0_2, so in this variant it
                    // is not a list position.
                    final o0.c0_2 keyboardOptions = new o0.c0_2(0, null, this.index, 0, 123);
                    composer.W(1181699945);
                    // The value-change callback is remembered in the composer
                    Object cached = composer.M();
                    // When M() returns C0.l_2.a, a new settings.E_2 bound to state with argument
                    // 15 is built and stored through g0. Otherwise the stored one is reused.
                    if (cached == C0.l_2.a) {
                        cached = new settings.E_2(state, 15);
                        composer.g0(cached);
                    }
                    final t7.c_2 onValueChange = (t7.c_2) cached;
                    composer.q(false);
                    v3_2.b(value, onValueChange, modifier, false, false, null, null, null, null, null, null, null,
                            null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 432,
                            12582912, 0, 8224760);
                }
                return f7.B_2.a;
            }
        }
    }
}

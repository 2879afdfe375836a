/*
 * Bundles many no-argument callbacks into one class: each instance holds one C0.e0_2 holder and a
 * variant number, and invoke writes to that holder according to the variant. Most variants store a
 * constant (null, TRUE or FALSE); one flips a Boolean, and two step an integer within 1 to 999.
 * The holder's value type must fit the variant, because the toggle and counter branches cast what
 * getValue returns.
 */
package actions;

/** Callback that updates a single state holder; {@code variant} selects the update. */
public final class StateUpdateAction2 implements r7.a_2 {
    /**
     * Chooses the write in invoke: for example 2 stores TRUE, 0 stores null, and any value past 28
     * or below 0 stores FALSE through the default.
     */
    public final int variant;
    /**
     * The single holder every variant writes to; variants 16, 24 and 25 also read it first.
     */
    public final C0.e0_2 state;

    public StateUpdateAction2(C0.e0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                state.setValue(null);
                return d7.B_2.a;
            case 1:
                state.setValue(null);
                return d7.B_2.a;
            case 2:
                state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 3:
                state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 4:
                state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 5:
                state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 6:
                state.setValue(null);
                return d7.B_2.a;
            case 7:
                state.setValue(null);
                return d7.B_2.a;
            case 8:
                state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 9:
                state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 10:
                state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 11:
                state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 12:
                state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 13:
                state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 14:
                state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 15:
                state.setValue(null);
                return d7.B_2.a;
            case 16:
                // Flips the stored Boolean; the unboxing needs a non-null Boolean in the holder,
                // so a null there throws NullPointerException and a value of another type throws
                // ClassCastException.
                state.setValue(!(Boolean) state.getValue());
                return d7.B_2.a;
            case 17:
                state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 18:
                state.setValue(null);
                return d7.B_2.a;
            case 19:
                state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 20:
                state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 21:
                state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 22:
                state.setValue(null);
                return d7.B_2.a;
            case 23:
                state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 24:
                // Decrement, never below 1
                if (((Number) state.getValue()).intValue() > 1) {
                    // The value is read again rather than reused from the check, so a stored 3
                    // becomes 2 while 1 or 0 is left unchanged; the new value is stored as an
                    // Integer whatever Number type was there before.
                    state.setValue(((Number) state.getValue()).intValue() - 1);
                }
                return d7.B_2.a;
            case 25:
                // Increment, never above 999
                if (((Number) state.getValue()).intValue() < 999) {
                    // Mirror of the decrement: a stored 998 becomes 999, and 999 or more is left
                    // unchanged.
                    state.setValue(((Number) state.getValue()).intValue() + 1);
                }
                return d7.B_2.a;
            case 26:
                state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 27:
                state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 28:
                state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            default:
                // Any variant above 28 or below 0 lands here and stores FALSE.
                state.setValue(Boolean.FALSE);
                return d7.B_2.a;
        }
    }
}

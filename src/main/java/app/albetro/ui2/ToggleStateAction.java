/*
 * Runs a no-argument action that either sets one state holder to a fixed value chosen by variant
 * or flips the Boolean it already holds. Instances share no state apart from the holder each one
 * is given, and many variants lead to the same outcome.
 */
package app.albetro.ui2;

import C0.e0_2;

public final class ToggleStateAction implements r7.a_2 {
    public final e0_2 state;
    /**
     * Fixed at construction and read only by invoke. Values outside 0 to 28 fall to the default
     * branch, which flips the value just as 28 does.
     */
    public final int variant;

    public ToggleStateAction(e0_2 mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The outcome for each variant is TRUE for 0, 2, 3, 6, 8, 9, 12, 19, 23 and 26, FALSE for
        // 1, 7, 10, 13, 16, 20, 24 and 27, and null for 4, 5, 11, 14, 15, 17, 18, 21, 22 and 25.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 4:
                // Once a holder is set to null, the flipping branches must not run on it until it
                // holds a Boolean again, because the unboxing in those branches throws on null.
                this.state.setValue(null);
                return d7.B_2.a;
            case 5:
                this.state.setValue(null);
                return d7.B_2.a;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 11:
                this.state.setValue(null);
                return d7.B_2.a;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 14:
                this.state.setValue(null);
                return d7.B_2.a;
            case 15:
                this.state.setValue(null);
                return d7.B_2.a;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 17:
                this.state.setValue(null);
                return d7.B_2.a;
            case 18:
                this.state.setValue(null);
                return d7.B_2.a;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 21:
                this.state.setValue(null);
                return d7.B_2.a;
            case 22:
                this.state.setValue(null);
                return d7.B_2.a;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 25:
                this.state.setValue(null);
                return d7.B_2.a;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 28:
                // Reads the current value, casts it to Boolean and negates it, so TRUE becomes
                // FALSE and FALSE becomes TRUE. A null or non-Boolean value throws instead.
                this.state.setValue(!(Boolean) this.state.getValue());
                return d7.B_2.a;
            default:
                this.state.setValue(!(Boolean) this.state.getValue());
                return d7.B_2.a;
        }
    }
}

/*
 * No-argument callback that writes to one mutable state chosen at construction. Kinds 0 to 28 each
 * store a fixed value (TRUE, FALSE or null), and any other kind decrements a numeric value. Many
 * kinds share the same behaviour, so the kind only fixes which constant is written.
 */
package app.chat.ui;

public final class StateSetterLambda implements r7.a_2 {
    /**
     * Values 0 to 28 pick a constant; any value outside that range, including negatives, takes the
     * decrement branch.
     */
    public final int kind;
    /**
     * Holds a Boolean, a nullable value or a Number depending on the kind. The kind must match the
     * state's type, since the decrement branch casts the value to Number.
     */
    public final C0.e0_2 stateFlag;

    public StateSetterLambda(C0.e0_2 mutableState, int kind) {
        this.kind = kind;
        this.stateFlag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch(this.kind){
            case 0:
                // Kinds 0, 8, 12, 15, 17, 19, 21 to 24 and 26 store TRUE; the remaining constant
                // kinds store FALSE or null.
                this.stateFlag.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 1:
                this.stateFlag.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 2:
                // Kinds 2, 3, 5, 9, 11 and 27 store null rather than a Boolean.
                this.stateFlag.setValue(null);
                return d7.B_2.a;
            case 3:
                this.stateFlag.setValue(null);
                return d7.B_2.a;
            case 4:
                this.stateFlag.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 5:
                this.stateFlag.setValue(null);
                return d7.B_2.a;
            case 6:
                this.stateFlag.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 7:
                this.stateFlag.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 8:
                this.stateFlag.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 9:
                this.stateFlag.setValue(null);
                return d7.B_2.a;
            case 10:
                this.stateFlag.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 11:
                this.stateFlag.setValue(null);
                return d7.B_2.a;
            case 12:
                this.stateFlag.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 13:
                this.stateFlag.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 14:
                this.stateFlag.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 15:
                this.stateFlag.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 16:
                this.stateFlag.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 17:
                this.stateFlag.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 18:
                this.stateFlag.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 19:
                this.stateFlag.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 20:
                this.stateFlag.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 21:
                this.stateFlag.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 22:
                this.stateFlag.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 23:
                this.stateFlag.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 24:
                this.stateFlag.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 25:
                this.stateFlag.setValue(Boolean.FALSE);
                return d7.B_2.a;
            case 26:
                this.stateFlag.setValue(Boolean.TRUE);
                return d7.B_2.a;
            case 27:
                this.stateFlag.setValue(null);
                return d7.B_2.a;
            case 28:
                this.stateFlag.setValue(Boolean.FALSE);
                return d7.B_2.a;
            default:
                // Counts the value down by one while it is still positive
                C0.e0_2 mutableState = this.stateFlag;
                // Example: 3.0 becomes 2.0, and 0.0 stays 0.0. A fractional 0.5 passes the check
                // and becomes -0.5, so only whole values stop exactly at zero.
                if (((Number) mutableState.getValue()).doubleValue() > 0.0d) {
                    // The result is always stored as a Double, so a state that held an Integer
                    // holds a Double after the first decrement.
                    mutableState.setValue(Double.valueOf(((Number) mutableState.getValue()).doubleValue() - 1.0d));
                }
                return d7.B_2.a;
        }
    }
}

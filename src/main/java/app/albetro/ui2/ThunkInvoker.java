/*
 * Wraps one parameterless t7.a_2 action and runs it once per invoke, then returns f7.B_2.a,
 * discarding whatever the action returned. switchId selects among 29 numbered branches and a
 * default, and all of them make the same single call, so every switchId value, negative or above
 * 28 included, behaves alike.
 */
package app.albetro.ui2;

public final class ThunkInvoker implements t7.a_2 {
    public final int switchId;

    public final t7.a_2 action;

    /**
     * The action is stored without a null check; a null action makes each invoke throw
     * NullPointerException.
     */
    public ThunkInvoker(t7.a_2 action, int switchId) {
        this.switchId = switchId;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Every branch calls action.invoke() exactly once, so instances built with different
        // switchId values run identically.
        switch (switchId) {
            case 0: {
                // Any exception from the action propagates unchanged, and f7.B_2.a is returned
                // only after the action completes normally.
                action.invoke();
                return f7.B_2.a;
            }
            case 1: {
                action.invoke();
                return f7.B_2.a;
            }
            case 2: {
                action.invoke();
                return f7.B_2.a;
            }
            case 3: {
                action.invoke();
                return f7.B_2.a;
            }
            case 4: {
                action.invoke();
                return f7.B_2.a;
            }
            case 5: {
                action.invoke();
                return f7.B_2.a;
            }
            case 6: {
                action.invoke();
                return f7.B_2.a;
            }
            case 7: {
                action.invoke();
                return f7.B_2.a;
            }
            case 8: {
                action.invoke();
                return f7.B_2.a;
            }
            case 9: {
                action.invoke();
                return f7.B_2.a;
            }
            case 10: {
                action.invoke();
                return f7.B_2.a;
            }
            case 11: {
                action.invoke();
                return f7.B_2.a;
            }
            case 12: {
                action.invoke();
                return f7.B_2.a;
            }
            case 13: {
                action.invoke();
                return f7.B_2.a;
            }
            case 14: {
                action.invoke();
                return f7.B_2.a;
            }
            case 15: {
                action.invoke();
                return f7.B_2.a;
            }
            case 16: {
                action.invoke();
                return f7.B_2.a;
            }
            case 17: {
                action.invoke();
                return f7.B_2.a;
            }
            case 18: {
                action.invoke();
                return f7.B_2.a;
            }
            case 19: {
                action.invoke();
                return f7.B_2.a;
            }
            case 20: {
                action.invoke();
                return f7.B_2.a;
            }
            case 21: {
                action.invoke();
                return f7.B_2.a;
            }
            case 22: {
                action.invoke();
                return f7.B_2.a;
            }
            case 23: {
                action.invoke();
                return f7.B_2.a;
            }
            case 24: {
                action.invoke();
                return f7.B_2.a;
            }
            case 25: {
                action.invoke();
                return f7.B_2.a;
            }
            case 26: {
                action.invoke();
                return f7.B_2.a;
            }
            case 27: {
                action.invoke();
                return f7.B_2.a;
            }
            case 28: {
                action.invoke();
                return f7.B_2.a;
            }
            // Reached by any id outside 0 to 28, including negative ones.
            default: {
                action.invoke();
                return f7.B_2.a;
            }
        }
    }
}

/*
 * Replays one ImportActions call on the stored ReportState, chosen by switchId: Header for 0,
 * Section for 1 through 4, Footer for 5, and Sheet for any other value. The first invoke argument
 * is cast to C0.p_2 and passed on; the second must be an Integer and is otherwise ignored.
 */
package app.albetro.ui2;

import app.albetro.promo.ImportActions;

public final class StateActionInvoker implements t7.e_2 {
    public final int switchId;

    public final ReportState state;
    public final int flags;

    public StateActionInvoker(ReportState state, int flags, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // A null second argument throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException, before any helper runs.
        C0.p_2 composer = (C0.p_2) o;
        ((Integer) o2).intValue();
        switch (switchId) {
            case 0: {
                // flags | 1 sets the lowest bit, so 6 becomes 7 while 7 stays 7; each branch
                // repeats this.
                int changedFlags = C0.d_2.c0(flags | 1);
                ImportActions.Header(state, composer, changedFlags);
                return f7.B_2.a;
            }
            // Branches 1 to 4 make the identical Section call, so instances built with these ids
            // render the same way for the same state and flags.
            case 1: {
                int changedFlags = C0.d_2.c0(flags | 1);
                ImportActions.Section(state, composer, changedFlags);
                return f7.B_2.a;
            }
            case 2: {
                int changedFlags = C0.d_2.c0(flags | 1);
                ImportActions.Section(state, composer, changedFlags);
                return f7.B_2.a;
            }
            case 3: {
                int changedFlags = C0.d_2.c0(flags | 1);
                ImportActions.Section(state, composer, changedFlags);
                return f7.B_2.a;
            }
            case 4: {
                int changedFlags = C0.d_2.c0(flags | 1);
                ImportActions.Section(state, composer, changedFlags);
                return f7.B_2.a;
            }
            case 5: {
                int changedFlags = C0.d_2.c0(flags | 1);
                ImportActions.Footer(state, composer, changedFlags);
                return f7.B_2.a;
            }
            // Negative ids and ids above 5 both land here.
            default: {
                int changedFlags = C0.d_2.c0(flags | 1);
                ImportActions.Sheet(state, composer, changedFlags);
                return f7.B_2.a;
            }
        }
    }
}

/*
 * Replays ImportActions.Toolbar with the stored state, enabled flag and action when invoked with
 * two arguments. The first argument is cast to C0.p_2, and the second must be an Integer.
 */
package app.albetro.ui2;

import app.albetro.promo.ImportActions;

public final class SheetActionInvoker implements t7.e_2 {
    public final int switchId;

    public final ReportState state;
    public final boolean enabled;
    public final t7.a_2 action;
    public final int flags;

    /**
     * switchId is stored, but since every branch makes the same call, its value does not change
     * what invoke does.
     */
    public SheetActionInvoker(ReportState state, boolean enabled, t7.a_2 action, int flags, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        C0.p_2 composer = (C0.p_2) o;
        ((Integer) o2).intValue();
        switch (switchId) {
            case 0: {
                // The lowest bit is forced on, so flags 2 reaches C0.d_2.c0 as 3 and flags 3 stays
                // 3.
                int changedFlags = C0.d_2.c0(flags | 1);
                ImportActions.Toolbar(state, enabled, action, composer, changedFlags);
                return f7.B_2.a;
            }
            case 1: {
                int changedFlags = C0.d_2.c0(flags | 1);
                ImportActions.Toolbar(state, enabled, action, composer, changedFlags);
                return f7.B_2.a;
            }
            // Negative ids and ids above 1 land here and still make the same Toolbar call.
            default: {
                int changedFlags = C0.d_2.c0(flags | 1);
                ImportActions.Toolbar(state, enabled, action, composer, changedFlags);
                return f7.B_2.a;
            }
        }
    }
}

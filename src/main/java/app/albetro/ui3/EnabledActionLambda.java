/*
 * Keeps a MarketingTodayUiState, an enabled flag, a callback and changed flags, and on invoke
 * calls ScreenComposablesKt.MarketingFunnelCard again with them, casting the composer to C0.p_2.
 */
package app.albetro.ui3;

import app.albetro.ui4.ScreenComposablesKt;

public final class EnabledActionLambda implements r7.e_2 {
    public final r7.a_2 callback;
    public final int changed;
    public final boolean enabled;
    public final MarketingTodayUiState state;
    public final int tag;

    public EnabledActionLambda(MarketingTodayUiState state, boolean enabled, r7.a_2 callback, int changed, int tag) {
        super();
        this.tag = tag;
        this.state = state;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        Object result;
        // Every tag re-invokes the same composable with the parent's changed flags
        switch(this.tag) {
            case 0: {
                ((Integer)changedArgument).intValue();
                // The second argument is unboxed only, its value unused; changed | 1 passes the
                // stored flags with the lowest bit set through C0.d_2.c0.
                ScreenComposablesKt.MarketingFunnelCard(this.state, this.enabled, this.callback, ((C0.p_2)composer), C0.d_2.c0(this.changed | 1));
                result = d7.B_2.a;
                break;
            }
            case 1: {
                ((Integer)changedArgument).intValue();
                ScreenComposablesKt.MarketingFunnelCard(this.state, this.enabled, this.callback, ((C0.p_2)composer), C0.d_2.c0(this.changed | 1));
                result = d7.B_2.a;
                break;
            }
            // Any tag other than 0 or 1 lands here, so tag 2 and tag -1 behave the same.
            default: {
                ((Integer)changedArgument).intValue();
                ScreenComposablesKt.MarketingFunnelCard(this.state, this.enabled, this.callback, ((C0.p_2)composer), C0.d_2.c0(this.changed | 1));
                result = d7.B_2.a;
            }
        }
        return result;
    }
}

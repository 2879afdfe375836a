/*
 * On a no-argument call it either hands a new RefreshLoadAction for a MarketingViewModel2 to
 * D7.G_2.w (branch 0) or calls loadMarketing directly (branch 1 and any other value). It returns
 * Unit in every case.
 */
package app.albetro.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    public final int branch;
    public final MarketingViewModel2 owner;

    public RefreshAction(MarketingViewModel2 owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (branch) {
            case 0: {
                MarketingViewModel2 owner = this.owner;
                D7.G_2.w(androidx.lifecycle.T_2.i(owner), null, null, new app.albetro.ui2.RefreshLoadAction(owner, null), 3);
                return unit;
            }
            case 1:
                owner.loadMarketing();
                return unit;
            default:
                owner.loadMarketing();
                return unit;
        }
    }
}

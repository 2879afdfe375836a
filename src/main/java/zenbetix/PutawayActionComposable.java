package zenbetix;

import d7.Unit;
import r7.Function2;

/**
 * Restart lambda for ZenbetixScreen that holds the view model and the change flags captured at
 * construction.
 */
public final class PutawayActionComposable implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;
    public final ArmazenarViewModel $tmp0_rcvr;
    public final int $$changed;

    public PutawayActionComposable(ArmazenarViewModel armazenarViewModel, int changed, int variant) {
        this.variant = variant;
        this.$tmp0_rcvr = armazenarViewModel;
        this.$$changed = changed;
    }

    @Override // r7.Function2
    public final Object invoke(Object composer, Object flags) {
        invoke((C0.p_2) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The incoming flags are not used; every variant passes the captured flags with bit 0 set to
     * the same ZenbetixScreen call.
     */
    public final void invoke(C0.p_2 composer, int flags) {
        switch (this.variant) {
            case 0:
                ZenbetixScreenKt.ZenbetixScreen(this.$tmp0_rcvr, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            default:
                ZenbetixScreenKt.ZenbetixScreen(this.$tmp0_rcvr, composer, C0.d_2.c0(this.$$changed | 1));
                return;
        }
    }
}

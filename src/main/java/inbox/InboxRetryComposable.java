/*
 * Re-enters InboxComposables.InboxRoute with the captured view model and defaults value; all four
 * index branches do the same work.
 */
package inbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.InboxComposables;

public final class InboxRetryComposable implements Function2 {
    public final int index;
    public final InboxViewModel viewModel;
    public final int changed;
    /**
     * changed and defaults are kept from construction and reused on each call, so every invocation
     * starts from the same values.
     */
    public final int defaults;

    public InboxRetryComposable(InboxViewModel inboxViewModel, int changed, int defaults, int index) {
        this.index = index;
        this.viewModel = inboxViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.index) {
            case 0:
                // Sets the low bit before C0.d_2.c0: changed 6 becomes 7, and changed 7 stays 7.
                int i = C0.d_2.c0(this.changed | 1);
                InboxComposables.InboxRoute(this.viewModel, composer, i, this.defaults);
                return Unit.INSTANCE;
            case 1:
                int flags = this.changed | 1;
                int updatedFlags = C0.d_2.c0(flags);
                InboxComposables.InboxRoute(this.viewModel, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            case 2:
                int flags2 = this.changed | 1;
                int updatedFlags2 = C0.d_2.c0(flags2);
                InboxComposables.InboxRoute(this.viewModel, composer, updatedFlags2, this.defaults);
                return Unit.INSTANCE;
            default:
                int flags3 = this.changed | 1;
                int updatedFlags3 = C0.d_2.c0(flags3);
                InboxComposables.InboxRoute(this.viewModel, composer, updatedFlags3, this.defaults);
                return Unit.INSTANCE;
        }
    }
}

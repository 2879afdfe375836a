/*
 * Two-argument lambda holding a StateViewModel and a saved changed value. invoke casts the first
 * argument to the composer C0.p_2 and never reads the second.
 */
package app.brivotra.ui;

import app.albetro.ui4.BrivoTraScreens;

/**
 * Calls BrivoTraScreen again with the same view model. Both ids behave the same way.
 */
public final class RecomposeUpdater
        implements r7.e_2 {
    public final int id;
    public final StateViewModel viewModel;
    public final int changed;

    public RecomposeUpdater(
            StateViewModel stateViewModel,
            int changed,
            int id
    ) {
        this.id = id;
        this.viewModel = stateViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(
            Object object,
            Object object2
    ) {
        C0.p_2 composer = (C0.p_2) object;
        switch (this.id) {
            case 0: {
                // Setting bit 0 before calling c0 means that bit is always on in the input,
                // whatever changed holds; for example, a changed value of 0 passes 1 to c0.
                int flags = C0.d_2.c0(this.changed | 1);
                BrivoTraScreens.BrivoTraScreen(this.viewModel, composer, flags);
                return d7.B_2.a;
            }
            default: {
                int flags = C0.d_2.c0(this.changed | 1);
                BrivoTraScreens.BrivoTraScreen(this.viewModel, composer, flags);
                return d7.B_2.a;
            }
        }
    }
}

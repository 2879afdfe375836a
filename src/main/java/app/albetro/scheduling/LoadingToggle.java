/*
 * Zero-argument action bound to a view model that sets its loading flag according to kind. Kind 1
 * sets it to true; kind 0 and every other kind set it to false. BrivavioScreenContent creates one
 * with kind 2 for its second button.
 */
package app.albetro.scheduling;

import d7.B_2;

import r7.a_2;

public final class LoadingToggle implements a_2 {
    public final int kind;
    public final BrivavioViewModel viewModel;

    public LoadingToggle(BrivavioViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.viewModel.setLoading(false);
                return B_2.a;
            }
            case 1: {
                this.viewModel.setLoading(true);
                return B_2.a;
            }
            default: {
                this.viewModel.setLoading(false);
                return B_2.a;
            }
        }
    }
}

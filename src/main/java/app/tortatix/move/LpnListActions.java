/*
 * Maps its index to one LpnListViewModel call and returns B_2.a: 0 and 4 call clearMessage, 2 and
 * 3 call refresh, and 1, any index above 4 and any negative index call dismissDialog.
 */
package app.tortatix.move;

import d7.B_2;

/**
 * Callbacks of the LPN list that call into the ViewModel, selected by index.
 */
public final class LpnListActions implements r7.a_2 {

    public final int index;
    public final LpnListViewModel viewModel;

    public LpnListActions(LpnListViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: viewModel.clearMessage(); return B_2.a;
            case 1: viewModel.dismissDialog(); return B_2.a;
            case 2: viewModel.refresh(); return B_2.a;
            case 3: viewModel.refresh(); return B_2.a;
            case 4: viewModel.clearMessage(); return B_2.a;
            default: viewModel.dismissDialog(); return B_2.a;
        }
    }
}

/*
 * No-argument action on ActivitiesViewModel chosen by $$dispatchIndex: index 0 writes a copy of
 * the current ActivitiesUiState back into _state, and indexes 1, 2 and every other value call
 * loadInitialData.
 */
package app.albetro.hashing;

import E7.c0_2;

public final class ClearActivityStateAction implements r7.a_2 {
    public final int $$dispatchIndex;
    public final ActivitiesViewModel viewModel;

    public ClearActivityStateAction(ActivitiesViewModel viewModel, int i) {
        this.$$dispatchIndex = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$$dispatchIndex) {
            case 0:
                {
                    c0_2 mextState = viewModel._state;
                    // The copy is built from getValue() at the moment the action runs, not from a
                    // state captured when the action was created.
                    mextState.f(null, ActivitiesUiState.copy((ActivitiesUiState) mextState.getValue(), null, null, false, null, null, false, null, null, null, null, null, 1919));
                    return d7.B_2.a;
                }
            case 1:
                viewModel.loadInitialData();
                return d7.B_2.a;
            case 2:
                viewModel.loadInitialData();
                return d7.B_2.a;
            default:
                viewModel.loadInitialData();
                return d7.B_2.a;
        }
    }
}

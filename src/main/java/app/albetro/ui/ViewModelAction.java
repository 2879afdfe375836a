package app.albetro.ui;

import E7.c0_2;

import d7.Unit;

import kotlin.collections.EmptyList;

import r7.Function0;

/**
 * Zero-argument callbacks bound to one view model. Kinds 1 and 4 or above call reset, kinds 2 and
 * 3 call reload, and only kind 0 edits state directly.
 */
public final class ViewModelAction implements Function0 {
    public final CalreRoViewModel viewModel;
    public final int kind;

    public ViewModelAction(CalreRoViewModel calreRoViewModel, int i) {
        this.kind = i;
        this.viewModel = calreRoViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                c0_2 mutableStateFlow = this.viewModel.mutableState;
                // Builds the next state from the current value with HttpClientBuilder.copy, where
                // EmptyList.INSTANCE is the only argument that is neither null nor false. The result is then
                // stored with f(null, …).
                mutableStateFlow.f(null, HttpClientBuilder.copy((HttpClientBuilder) mutableStateFlow.getValue(), null, null, null, false, null, null, null, EmptyList.INSTANCE, false, null, false, 1087));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.reset();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.reload();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.reload();
                return Unit.INSTANCE;
            default:
                this.viewModel.reset();
                return Unit.INSTANCE;
        }
    }
}

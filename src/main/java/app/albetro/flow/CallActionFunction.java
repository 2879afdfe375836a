package app.albetro.flow;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one action on the view model, chosen by kind. Kinds 2 and above all refresh the query.
 */
public final class CallActionFunction implements Function0 {
    public final int kind;
    public final SearchViewModel viewModel;

    public CallActionFunction(SearchViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SearchViewModel viewModel = this.viewModel;
                // Does nothing while isOpening is true, so taps made while a call is opening add
                // no new StartStandaloneCall.
                if (!viewModel.uiState.getValue().isOpening()) {
                    D7.G_2.w(ViewModelKt.getViewModelScope(viewModel), null, null, new StartStandaloneCall(viewModel, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                kotlinx.coroutines.flow.MutableStateFlow<InternalCallsUiState> uiState = this.viewModel.uiState;
                // Replaces the state with a copy of the current value whose two errors are cleared.
                InternalCallsUiState current = uiState.getValue();
                uiState.setValue(current.copy(current.getCalls(), current.isLoading(), null, null, current.getSearch(), current.getRoute(), current.isOpening()));
                return Unit.INSTANCE;
            }
            case 2:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            default:
                this.viewModel.refresh();
                return Unit.INSTANCE;
        }
    }
}

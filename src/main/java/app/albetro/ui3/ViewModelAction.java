package app.albetro.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int kind;
    public final RefreshViewModel2 viewModel;

    public ViewModelAction(RefreshViewModel2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 refreshes; any other kind writes a copied state.
        switch (this.kind) {
            case 0:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            default:
                E7.c0_2 state = this.viewModel.state;
                // 495 is binary 111101111; only bit 4, the fifth argument position, is clear.
                state.f(null, AmbassadorsUiState.copy((AmbassadorsUiState) state.getValue(), null, false, false, null, null, null, null, null, null, 495));
                return Unit.INSTANCE;
        }
    }
}

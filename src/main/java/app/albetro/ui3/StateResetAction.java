package app.albetro.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int kind;
    public final LibraryViewModel viewModel;

    public StateResetAction(LibraryViewModel libraryViewModel, int i) {
        this.kind = i;
        this.viewModel = libraryViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Mask 511 leaves only bit 9 clear, so only the tenth field is written, to null, and
            // the rest keep their values.
            case 0:
                E7.c0_2 mutableStateFlow = this.viewModel.state;
                mutableStateFlow.f( null, LibraryState.copy( (LibraryState) mutableStateFlow.getValue(), null, null, false, null, null, false, false, null, null, null, 511));
                return Unit.INSTANCE;
            // Every kind other than 0 calls reload.
            case 1:
                this.viewModel.reload();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.reload();
                return Unit.INSTANCE;
            default:
                this.viewModel.reload();
                return Unit.INSTANCE;
        }
    }
}

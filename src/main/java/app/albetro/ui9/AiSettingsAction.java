package app.albetro.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variants 1 and above reload the settings. Variant 0 only replaces the state with a copy that has
 * false as its third argument, with no request.
 */
public final class AiSettingsAction implements Function0 {
    public final int variant;
    public final AiSettingsViewModel viewModel;

    public AiSettingsAction(AiSettingsViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    E7.c0_2 flow = viewModel._state;
                    flow.f(null, AiSettingsUiState.copy((AiSettingsUiState) flow.getValue(), null, null, false, null, null, null, false, 95));
                    return Unit.INSTANCE;
                }
            case 1:
                viewModel.loadSettings();
                return Unit.INSTANCE;
            default:
                viewModel.loadSettings();
                return Unit.INSTANCE;
        }
    }
}

/*
 * A no-argument callback for the AI settings screen whose fixed variant picks the action: variant
 * 0 edits the view model's state directly, and every other variant starts a settings reload.
 */
package app.albetro.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variants 1 and above reload the settings. Variant 0 only clears the gesture error, with no request.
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
                    AiSettingsUiState state = viewModel._state.getValue();
                    // Builds a new state with copy that keeps every field and passes null only for
                    // the sixth one; returning Unit lets the object serve as a Kotlin Function0.
                    viewModel._state.setValue(state.copy(state.getAgents(), state.getSettings(), state.getLoading(), state.getAgentsError(), state.getSettingsError(), null, state.getSavingPersona()));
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

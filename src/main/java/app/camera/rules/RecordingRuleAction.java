package app.camera.rules;

import E7.c0_2;

import d7.B_2;

/**
 * Action picked by actionId. 0 reloads the rules; every other id writes a copy of the current UI
 * state.
 */
public final class RecordingRuleAction implements r7.a_2 {
    public final int actionId;
    public final RecordingRuleViewModel viewModel;

    public RecordingRuleAction(RecordingRuleViewModel recordingRuleViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = recordingRuleViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.loadRules();
                return B_2.a;
            case 1:
                c0_2 mutableStateFlow = this.viewModel.mutableState;
                // Mask 3 keeps the first two fields; only the third becomes null. Case 1 and the
                // default do the same thing.
                mutableStateFlow.f(null, CameraElroDexUiState.copy$default((CameraElroDexUiState) mutableStateFlow.getValue(), null, false, null, 3));
                return B_2.a;
            default:
                c0_2 mutableStateFlow2 = this.viewModel.mutableState;
                mutableStateFlow2.f(null, CameraElroDexUiState.copy$default((CameraElroDexUiState) mutableStateFlow2.getValue(), null, false, null, 3));
                return B_2.a;
        }
    }
}

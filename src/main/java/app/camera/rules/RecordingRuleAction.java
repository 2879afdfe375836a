/*
 * Turns one of two view-model operations into a no-argument callback, picked by actionId at
 * construction. Id 0 starts a rule load, and every other id rewrites the UI state with its error
 * removed.
 */
package app.camera.rules;

import E7.c0_2;

import d7.B_2;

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
                // Each call launches another load, so repeated presses start repeated loads.
                this.viewModel.loadRules();
                return B_2.a;
            case 1:
                CameraElroDexUiState current = this.viewModel.mutableState.getValue();
                // The rules and the loading flag are kept; only the error becomes null. Case 1 and
                // the default do the same thing.
                this.viewModel.mutableState.setValue(current.copy(current.getRules(), current.isLoading(), null));
                return B_2.a;
            default:
                CameraElroDexUiState current2 = this.viewModel.mutableState.getValue();
                this.viewModel.mutableState.setValue(current2.copy(current2.getRules(), current2.isLoading(), null));
                return B_2.a;
        }
    }
}

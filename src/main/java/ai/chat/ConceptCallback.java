/*
 * Function1 bound to an AiChatViewModel that turns an int from the UI into view-model work, chosen
 * by infraredEnable. Value 0 handles a rating for the current run: it writes the rating into the
 * state flow, then launches RatingJob. Any other value launches EntryJob with the given int in the
 * view-model scope.
 */
package ai.chat;

import androidx.lifecycle.ViewModelKt;
import app.albetro.bridge.CoroutineLauncher;
import app.flow.UiStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConceptCallback implements Function1 {
    public final int infraredEnable;
    public final AiChatViewModel viewModel;

    public ConceptCallback(AiChatViewModel aiChatViewModel, int i) {
        this.infraredEnable = i;
        this.viewModel = aiChatViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.infraredEnable) {
            case 0:
                Integer rating = (Integer) obj;
                int intValue = rating.intValue();
                AiChatViewModel aiChatViewModel = this.viewModel;
                UiStateFlow mutableStateFlow = aiChatViewModel.state;
                Integer num = ((AiUiState) mutableStateFlow.getValue()).currentRunId;
                // Nothing happens when no run is current.
                if (num != null) {
                    int intValue2 = num.intValue();
                    Integer num2 = ((AiUiState) mutableStateFlow.getValue()).feedbackRating;
                    // Only a rating different from the stored one goes ahead; repeating the same
                    // rating is ignored. Example: with 1 stored, tapping 2 sets feedbackRating to
                    // 2 and launches RatingJob with the run id, 2 and the previous 1.
                    if (num2 == null || num2.intValue() != intValue) {
                        Integer num3 = ((AiUiState) mutableStateFlow.getValue()).feedbackRating;
                        AiUiState current = (AiUiState) mutableStateFlow.getValue();
                        // The state copy changes only feedbackRating and keeps every other field
                        // of the current value.
                        mutableStateFlow.updateState(null, current.copy(current.getMessages(), current.getRuns(), current.isStreaming(), current.getCurrentRunId(), current.getInput(), current.getError(), current.getSseConnected(), rating, current.getQuickCommands(), current.getImageProviders(), current.getImageProgress()));
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(aiChatViewModel), null, null, new RatingJob(aiChatViewModel, intValue2, intValue, num3, null), 3);
                    }
                }
                return Unit.INSTANCE;
            default:
                int intValue3 = ((Integer) obj).intValue();
                AiChatViewModel aiChatViewModel2 = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(aiChatViewModel2), null, null, new EntryJob(aiChatViewModel2, intValue3, null), 3);
                return Unit.INSTANCE;
        }
    }
}

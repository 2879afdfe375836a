/*
 * Function1 bound to an AssistantViewModel. Target 0 takes an Int rating for the current run: it
 * updates the UI state first, then launches SendFeedback. Any other target takes a Long id and
 * launches DeleteConversation for it.
 */
package app.ai;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeedChangeHandler implements Function1 {
    public final int target$delegate;
    public final AssistantViewModel $lite;

    public SeedChangeHandler(AssistantViewModel assistantViewModel, int target) {
        this.target$delegate = target;
        this.$lite = assistantViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.target$delegate) {
            case 0:
                int style = ((Integer) p0).intValue();
                G7.Z_2 mutableStateFlow = this.$lite.state;
                Long currentRunId = ((AiUiState) mutableStateFlow.getValue()).currentRunId;
                // With no current run there is nothing to rate, so the rating is dropped and the
                // state is left as it was.
                if (currentRunId != null) {
                    long id = currentRunId.longValue();
                    Integer num = ((AiUiState) mutableStateFlow.getValue()).feedbackRating;
                    // Só envia quando a nota escolhida difere da atual.
                    if (num == null || num.intValue() != style) {
                        // The previous rating is read before the copy replaces it, so SendFeedback
                        // gets both values. For example, it gets new 5 with old 3, or an old value
                        // of null on a first rating.
                        Integer feedbackRating = ((AiUiState) mutableStateFlow.getValue()).feedbackRating;
                        AiUiState current = (AiUiState) mutableStateFlow.getValue();
                        // The copy keeps every field except feedbackRating, so the chosen rating
                        // appears in the state before SendFeedback is launched.
                        mutableStateFlow.f(null, current.copy(current.getMessages(), current.getRuns(), current.isStreaming(), current.getCurrentRunId(), current.getInput(), current.getError(), current.getSseConnected(), Integer.valueOf(style), current.getQuickCommands(), current.getImageProviders(), current.getImageProgress()));
                        D7.G_2.w(ViewModelKt.getViewModelScope(this.$lite), null, null, new SendFeedback(this.$lite, id, style, feedbackRating), 3);
                    }
                }
                return Unit.INSTANCE;
            default:
                long value = ((Long) p0).longValue();
                D7.G_2.w(ViewModelKt.getViewModelScope(this.$lite), null, null, new DeleteConversation(this.$lite, value), 3);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Coroutine body that starts the assistant screen once per view model. It marks the view model
 * busy, registers the section and publishes a copied state. It then starts three jobs through
 * D7.G_2.w in the scope taken from T_2.i, calling showWelcome between the first and second launch
 * and consumePendingAction last. No step suspends, so the body runs in one pass.
 */
package app.ai;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * One-time section bootstrap. Guarded against re-entry via the `busy` field. It registers the
 * "ai" section, updates the UI state, launches the background jobs and finally consumes any
 * pending action.
 */
public final class InitImageScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssistantViewModel viewModel;

    public InitImageScreenCoroutine(AssistantViewModel assistantViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitImageScreenCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InitImageScreenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AssistantViewModel assistantViewModel = this.viewModel;
        // busy is checked and set with no suspension in between, so a second run returns at once.
        // This body never sets busy back to false.
        if (assistantViewModel.busy) {
            return Unit.INSTANCE;
        }
        assistantViewModel.busy = true;
        assistantViewModel.disposables.register("ai");
        // Only the seventh field, sseConnected, takes true; all other fields keep their current values.
        AiUiState current = (AiUiState) assistantViewModel.state.getValue();
        // Each getter feeds the copy parameter at the same position, so the argument order must
        // follow the parameter order of copy. The new value is passed to f with null as the first
        // argument.
        assistantViewModel.state.f(null, current.copy(current.getMessages(), current.getRuns(), current.isStreaming(), current.getCurrentRunId(), current.getInput(), current.getError(), true, current.getFeedbackRating(), current.getQuickCommands(), current.getImageProviders(), current.getImageProgress()));
        // The runs collector is launched rather than awaited, so the rest of this body does not
        // wait for it.
        D7.G_2.w(androidx.lifecycle.T_2.i(assistantViewModel), null, null, new CollectAiRuns(assistantViewModel, null), 3);
        // showWelcome runs after the runs collector is launched and before the history and
        // quick-command jobs are launched.
        assistantViewModel.showWelcome();
        D7.G_2.w(androidx.lifecycle.T_2.i(assistantViewModel), null, null, new LoadConversationHistory(assistantViewModel), 3);
        D7.G_2.w(androidx.lifecycle.T_2.i(assistantViewModel), null, null, new LoadQuickCommands(assistantViewModel), 3);
        // Called last, after the state update and all three launches have been issued.
        assistantViewModel.consumePendingAction();
        return Unit.INSTANCE;
    }
}

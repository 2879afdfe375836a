/*
 * Runs the one-time start-up of AiChatViewModel as a coroutine body, guarded by isBusy. It marks
 * the UI state as connected, passes the observe, history and quick-command coroutines to H_2.v
 * with viewModelScope, adds the welcome message, and finally calls consumePendingAction. The body
 * itself never suspends.
 */
package ai.chat;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import B7.H_2;
import E7.c0_2;
import app.pelverix.ui.ResultUtils;
import d7.Unit;
import i7.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import k7.SuspendLambda;
import r7.Function2;

public final class AiInitCoroutine extends SuspendLambda implements Function2 {
    public final AiChatViewModel viewModel;

    public AiInitCoroutine(AiChatViewModel aiChatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiChatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiInitCoroutine(this.viewModel, continuation);
    }

    /**
     * Builds a fresh instance bound to the given continuation and runs its body directly. The
     * result of invokeSuspend is dropped and Unit is returned, which works because the body never
     * suspends.
     */
    @Override // r7.Function2
    public final Object invoke(Object obj, Object obj2) {
        AiInitCoroutine create = (AiInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        AiChatViewModel aiChatViewModel = this.viewModel;
        // isBusy is set here and never cleared, so any later run on the same view model does
        // nothing and the welcome message and loaders are not set up twice.
        if (!aiChatViewModel.isBusy) {
            aiChatViewModel.isBusy = true;
            aiChatViewModel.disposables.b("ai");
            c0_2 mutableStateFlow = aiChatViewModel.state;
            // Only the seventh field, sseConnected, is set (true); all others keep their current values.
            AiUiState current = (AiUiState) mutableStateFlow.getValue();
            mutableStateFlow.f(null, current.copy(current.getMessages(), current.getRuns(), current.isStreaming(), current.getCurrentRunId(), current.getInput(), current.getError(), true, current.getFeedbackRating(), current.getQuickCommands(), current.getImageProviders(), current.getImageProgress()));
            // The state copy with sseConnected set to true is written before the observing
            // coroutine is passed on.
            H_2.v(ViewModelKt.getViewModelScope(aiChatViewModel), null, null, new ObserveSourceCoroutine(aiChatViewModel, null), 3);
            aiChatViewModel.addWelcomeMessage();
            H_2.v(ViewModelKt.getViewModelScope(aiChatViewModel), null, null, new LoadHistoryCoroutine(aiChatViewModel, null), 3);
            H_2.v(ViewModelKt.getViewModelScope(aiChatViewModel), null, null, new LoadQuickCommandsCoroutine(aiChatViewModel, null), 3);
            // consumePendingAction runs synchronously as the last start-up step, after the welcome
            // message has been added.
            aiChatViewModel.consumePendingAction();
        }
        return Unit.INSTANCE;
    }
}

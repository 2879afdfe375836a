/*
 * Starts loading older chat history when the jump control is shown and the list counts as at its
 * bottom per isAtBottom. It does so only when the view model is not already loading, still has
 * older messages, and its history mutex is free. The work is launched as a separate job in the
 * view model scope, so this body returns right away.
 */
package app.chat.media;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReloadCoroutine extends SuspendLambda implements Function2 {
    public final MutableState $atBottom;
    public final State<Boolean> $showJump;
    public final ChatViewModel this$0;



    public ReloadCoroutine(MutableState mutableState, State<Boolean> state, ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = chatViewModel;
        this.$showJump = state;
        this.$atBottom = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadCoroutine(this.$atBottom, this.$showJump, this.this$0, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both conditions must hold. If the jump control is hidden, the at-bottom check is not
        // evaluated.
        if (this.$showJump.getValue().booleanValue() && ChatComposablesKt.isAtBottom(this.$atBottom)) {
            ChatViewModel viewModel = this.this$0;
            ChatUiState value = (ChatUiState) viewModel.stateHolder.getValue();
            // Example: with isLoadingOlder false, hasMoreOlder true and the mutex free, a job
            // launches. If any one of these fails, nothing is started.
            if (!value.isLoadingOlder && value.hasMoreOlder && !viewModel.historyMutex.isLocked()) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockedDelay(viewModel, null));
            }
        }
        return Unit.INSTANCE;
    }
}

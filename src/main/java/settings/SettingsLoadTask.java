/*
 * Coroutine body that loads conversations for the current type only when the list holds no items.
 * It reads the view model's _conversationsState directly and passes the stored type to
 * loadConversations, which cancels any earlier load job and sets the loading flag before launching
 * a new one.
 */
package settings;

import L5.C4_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsLoadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ConversationsViewModel viewModel;

    public SettingsLoadTask(ConversationsViewModel conversationsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> completion) {
        return new SettingsLoadTask(this.viewModel, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SettingsLoadTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        C4_2.c(obj);
        ConversationsViewModel conversationsViewModel = this.viewModel;
        G7.Z_2 conversationsState = conversationsViewModel._conversationsState;
        // A filled list is left as is, but an earlier load that returned no items also counts as
        // empty, so each run in that case starts another load.
        if (((ConversationsState) conversationsState.getValue()).items.isEmpty()) {
            conversationsViewModel.loadConversations(((ConversationsState) conversationsState.getValue()).type);
        }
        return Unit.INSTANCE;
    }
}

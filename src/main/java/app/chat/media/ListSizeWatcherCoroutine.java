/*
 * Watches the message count of a loaded chat state, and asks the page view model for another page
 * whenever that count differs from the one seen on the previous run. The count is kept in a
 * Compose MutableState shared across runs. Nothing is read or stored until the state is loaded.
 */
package app.chat.media;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListSizeWatcherCoroutine extends SuspendLambda implements Function2 {
    public final MutableState<Integer> $itemCount;
    public final MutableState<ChatUiState> $uiState;
    public final PageViewModel $viewModel;

    public ListSizeWatcherCoroutine(PageViewModel pageViewModel, MutableState<ChatUiState> uiState, MutableState<Integer> itemCount, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = pageViewModel;
        this.$uiState = uiState;
        this.$itemCount = itemCount;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListSizeWatcherCoroutine(this.$viewModel, this.$uiState, this.$itemCount, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ListSizeWatcherCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (!((ChatUiState) this.$uiState.getValue()).loaded) {
            return Unit.INSTANCE;
        }
        // Read before the overwrite below, so the comparison uses the earlier size.
        Integer previous = this.$itemCount.getValue();
        MutableState<Integer> itemCount = this.$itemCount;
        itemCount.setValue(Integer.valueOf(((ChatUiState) this.$uiState.getValue()).messages.size()));
        // Any change counts, growth or shrinkage: 20 then 25 requests a page, and so does 25 then
        // 20. The first loaded run has no previous value, so it only records the size.
        if (previous != null && previous.intValue() != ((ChatUiState) this.$uiState.getValue()).messages.size()) {
            this.$viewModel.requestPage();
        }
        return Unit.INSTANCE;
    }
}

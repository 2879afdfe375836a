/*
 * Coroutine body that requests the next page of a ListViewModel. It reads the current ListUiState
 * once, and only when items is non-null, hasMore is true and neither loadingMore nor loading is
 * set, it hands a LoadPageJob built from that snapshot to D7.G_2.w in the view model scope. In
 * every other case it returns Unit at once.
 */
package app.albetro.ui2;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class LoadBrandKitJob extends SuspendLambda implements Function2 {
    public final ListViewModel this$0;

    public LoadBrandKitJob(ListViewModel listViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = listViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBrandKitJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBrandKitJob(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ListViewModel listViewModel = this.this$0;
        ListUiState value = (ListUiState) listViewModel.uiState.getValue();
        List list = value.items;
        // For example, 20 items with hasMore true and both flags false starts a page job, while
        // the same state with loadingMore true does nothing. Null items is the case
        // LoadIfMissingJob handles by calling loadPage.
        if (list != null && value.hasMore && !value.loadingMore && !value.loading) {
            // The snapshot and its list are passed in, so the page job works from the state seen
            // at this check.
            D7.G_2.w(ViewModelKt.getViewModelScope(listViewModel), null, null, new LoadPageJob(listViewModel, value, list, null), 3);
        }
        return Unit.INSTANCE;
    }
}

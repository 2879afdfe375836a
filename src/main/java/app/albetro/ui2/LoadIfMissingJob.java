/*
 * Coroutine body that calls a ListViewModel's loadPage only when the state has no item list and
 * loading is false; otherwise it just returns Unit.
 */
package app.albetro.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadIfMissingJob extends SuspendLambda implements Function2 {
    public final ListViewModel this$0;

    public LoadIfMissingJob(ListViewModel listViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = listViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadIfMissingJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadIfMissingJob(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ListViewModel listViewModel = this.this$0;
        // Only a null list counts as missing, so an empty list does nothing here. For example,
        // items null with loading false calls loadPage, but items null with loading true does not.
        // Non-null lists are the case LoadBrandKitJob pages onward from.
        if (((ListUiState) listViewModel.uiState.getValue()).items == null && !((ListUiState) listViewModel.uiState.getValue()).loading) {
            listViewModel.loadPage();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that hands a new LoadProductKnowledge job to B7.H_2.v in the
 * PurchasedItemsViewModel's scope, but only when the state has no products and is not loading.
 * create binds a fresh copy to the same view model, and invoke runs it at once with Unit as the
 * resume value.
 */
package app.albetro.ui3;

import app.pelverix.ui.ResultUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadIfEmptyJob2 extends SuspendLambda implements Function2 {
    public final PurchasedItemsViewModel owner;

    public LoadIfEmptyJob2(PurchasedItemsViewModel purchasedItemsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = purchasedItemsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadIfEmptyJob2(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadIfEmptyJob2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Both conditions read the current state value. Null products with loading false passes;
        // non-null products or loading true does nothing.
        if (((PurchasedItemsState) this.owner.mutableState.getValue()).products == null && !((PurchasedItemsState) this.owner.mutableState.getValue()).loading) {
            B7.H_2.v(ViewModelKt.getViewModelScope(this.owner), null, null, new LoadProductKnowledge(this.owner, null), 3);
        }
        return Unit.INSTANCE;
    }
}

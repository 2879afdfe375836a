/*
 * Coroutine body that asks for the next page of library assets. It launches a LoadMoreMediaAction
 * only when a first page exists, more remain, and neither loading nor loadingMore is set, then
 * returns Unit without suspending.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class LoadDataCoroutine extends SuspendLambda implements Function2 {
    public final LibraryViewModel viewModel;

    public LoadDataCoroutine(LibraryViewModel libraryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = libraryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDataCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadDataCoroutine loadDataCoroutine = (LoadDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadDataCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        J5.W3_2.b(obj);
        LibraryViewModel vm = this.viewModel;
        // One snapshot serves every check and is handed to the job with its asset list, so the job
        // starts from the exact state that passed the checks.
        LibraryState value = (LibraryState) vm.state.getValue();
        List list = value.assets;
        // Example: 20 assets, hasMore true and both loading flags false launches the job. Assets
        // null, hasMore false, or either flag true returns without launching, so repeated runs
        // during a page load add nothing.
        if (list != null && value.hasMore && !value.loadingMore && !value.loading) {
            B7.H_2.v(androidx.lifecycle.S_2.i(vm), null, null, new LoadMoreMediaAction( vm, value, list, null), 3);
        }
        return Unit.INSTANCE;
    }
}

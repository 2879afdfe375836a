/*
 * Coroutine body that calls PagedViewModel.reload only when the media item list is still null and
 * no load is running; it never suspends, so each run finishes in one pass and returns Unit.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagedViewModel viewModel;

    public ConditionalRefreshCoroutine(PagedViewModel pagedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pagedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance carrying the same view model; the scope argument is not
        // kept.
        return new ConditionalRefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalRefreshCoroutine conditionalRefreshCoroutine = (ConditionalRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and discards what it returns, so invoke always yields Unit.
        conditionalRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        J5.W3_2.b(obj);
        PagedViewModel vm = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow<MediaLibraryUiState> ms = vm.state;
        // Only a null list triggers reload: an empty but non-null list, or loading set to true,
        // makes the run do nothing, so a second launch during a load does not start another.
        if (ms.getValue().getItems() == null && !ms.getValue().getLoading()) {
            vm.reload();
        }
        return Unit.INSTANCE;
    }
}

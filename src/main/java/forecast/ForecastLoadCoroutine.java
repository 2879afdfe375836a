/*
 * Coroutine body that starts the first forecast load for a ForecastViewModel when nothing has
 * loaded yet and no load is running. create builds a fresh instance bound to the same view model
 * for each start. invoke runs that instance at once and returns Unit rather than the body's
 * result.
 */
package forecast;

import J5.W3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ForecastLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model that is checked and asked to refresh; every copy made by create shares it.
     */
    public final ForecastViewModel viewModel;

    public ForecastLoadCoroutine(ForecastViewModel forecastViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = forecastViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ForecastLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance for each call, so nothing from an earlier run is reused.
        ForecastLoadCoroutine forecastLoadCoroutine = (ForecastLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        forecastLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Applied to the incoming value before any check. The body calls no suspending function,
        // so it always finishes in a single pass.
        W3_2.b(obj);
        ForecastViewModel forecastViewModel = this.viewModel;
        // Loads only when nothing has been loaded yet and no load is running.
        if (!forecastViewModel.hasLoaded) {
            if (!((ForecastUiState) forecastViewModel.state.getValue()).isLoading()) {
                forecastViewModel.refreshForecast();
            }
        }
        return Unit.INSTANCE;
    }
}

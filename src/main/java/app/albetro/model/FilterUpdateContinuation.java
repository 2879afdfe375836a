/*
 * Coroutine body that points a PriceViewModel at a product. When the current StockCardUiState
 * belongs to another product or is not loaded, it replaces that state with one holding the product
 * id, the optional amount and the existing adjustPort. It then launches the shared
 * PriceLoadCoroutine at most once and requests details.
 */
package app.albetro.model;

import androidx.lifecycle.ViewModelKt;

import inventory.ui.DoorStatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FilterUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PriceViewModel viewModel;
    public final long value;
    public final Double amount;

    public FilterUpdateContinuation(PriceViewModel priceViewModel, long j, Double d, Continuation continuation) {
        super(2, continuation);
        this.viewModel = priceViewModel;
        this.value = j;
        this.amount = d;
    }

    /**
     * Each start gets a new instance carrying the same view model, product id and amount.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterUpdateContinuation(this.viewModel, this.value, this.amount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterUpdateContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PriceViewModel priceViewModel = this.viewModel;
        G7.Z_2 mutableStateFlow = priceViewModel.mutableState;
        long j = this.value;
        Long l = ((StockCardUiState) mutableStateFlow.getValue()).productId;
        // The update runs when productId is null, differs from value, or loaded is false. With
        // productId 42 and loaded true, value 42 does nothing, while value 7 rebuilds the state.
        if (l == null || l.longValue() != j || !((StockCardUiState) mutableStateFlow.getValue()).loaded) {
            Long valueOf = Long.valueOf(j);
            DoorStatus doorStatus = ((StockCardUiState) mutableStateFlow.getValue()).adjustPort;
            Double d = this.amount;
            // Only adjustPort carries over from the old state. The last argument, 65532, is
            // 0xFFFC: bits 2 to 15 set, bits 0 and 1 clear.
            mutableStateFlow.f(null, new StockCardUiState(valueOf, d, doorStatus, 65532));
            // The background job is started only once per view model.
            if (!priceViewModel.loading) {
                // The flag is set before the launch, so a later call that arrives before the job
                // runs sees true and does not launch again.
                priceViewModel.loading = true;
                D7.G_2.w(ViewModelKt.getViewModelScope(priceViewModel), null, null, new PriceLoadCoroutine(priceViewModel, null), 3);
            }
            // loadDetails runs on every accepted update, including when the load job was already
            // started.
            priceViewModel.loadDetails();
        }
        return Unit.INSTANCE;
    }
}

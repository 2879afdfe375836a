/*
 * Coroutine body that records a chosen carrier id in a TransportViewModel's CreateManifestUiState,
 * then both hands a new LoadCarriersAction to H_2.v and calls loadCarriers. invoke copies the
 * captured values through create and runs the body at once.
 */
package app.dispatch;

import B7.E_2;
import B7.H_2;

import E7.c0_2;

import J5.W3_2;

import androidx.lifecycle.S_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SelectCarrierCoroutine extends SuspendLambda implements Function2 {
    /**
     * Nullable, so the carrier in the state can be set to null as well as to an id.
     */
    public final Integer $carrierId;
    public final TransportViewModel this$0;

    public SelectCarrierCoroutine(TransportViewModel transportViewModel, Integer carrierId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transportViewModel;
        this.$carrierId = carrierId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new SelectCarrierCoroutine(this.this$0, this.$carrierId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectCarrierCoroutine selectCarrierCoroutine = (SelectCarrierCoroutine) create((E_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectCarrierCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        TransportViewModel transportViewModel = this.this$0;
        c0_2 stateFlow = transportViewModel.stateFlow;
        // The state is written before either load step, so both run after the new carrier id is in
        // place.
        stateFlow.f(null, CreateManifestUiState.copy((CreateManifestUiState) stateFlow.getValue(), null, this.$carrierId, null, null, null, false, null, null, false, null, 1021));
        H_2.v(S_2.i(transportViewModel), null, null, new LoadCarriersAction(transportViewModel, null), 3);
        this.this$0.loadCarriers();
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that triggers the first load of the fulfillment queue. When the view model state
 * holds no items it calls refresh, and otherwise it does nothing. create builds a fresh instance
 * bound to the same view model, and invoke runs that new instance's body at once.
 */
package app.fulfillment.ui;

import D7.D_2;

import L5.C4_2;

import f7.B_2;

public final class FulfillmentLoadCoroutine extends m7.i_2 implements t7.e_2 {
    public final FulfillmentViewModel $viewModel;

    public FulfillmentLoadCoroutine(FulfillmentViewModel fulfillmentViewModel, k7.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = fulfillmentViewModel;
    }

    @Override
    public final k7.d_2 create(Object obj, k7.d_2 continuation) {
        return new FulfillmentLoadCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke never runs this object's own body; it creates a new instance first. The first
        // argument is only cast to D_2 on the way.
        FulfillmentLoadCoroutine coroutine = (FulfillmentLoadCoroutine) create((D_2) obj, (k7.d_2) obj2);
        B_2 unit = B_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        FulfillmentViewModel viewModel = this.$viewModel;
        // Loads the queue only when nothing has been loaded yet.
        if (((TransferState) viewModel.stateFlow.getValue()).items.isEmpty()) {
            // An empty list counts as not loaded. A queue that already loaded with zero orders is
            // therefore refreshed again each time this body runs.
            viewModel.refresh();
        }
        // The body never returns the suspended marker, so it finishes in one pass after at most
        // one refresh call.
        return B_2.a;
    }
}

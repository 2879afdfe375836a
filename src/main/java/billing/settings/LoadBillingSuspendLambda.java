/*
 * A coroutine body that triggers a billing refresh only while the view model's state has no plan
 * yet. create makes a fresh instance for each run. invoke drives that instance by calling
 * invokeSuspend directly with f7.B_2.a, so the body runs to completion within the call.
 */
package billing.settings;

public final class LoadBillingSuspendLambda extends m7.i_2 implements t7.e_2 {
    public final BillingViewModel viewModel;

    public LoadBillingSuspendLambda(BillingViewModel billingViewModel, k7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = billingViewModel;
    }

    @Override
    public final k7.d_2 create(Object obj, k7.d_2 continuation) {
        // The first argument is ignored; only the view model and the continuation carry over to
        // the new instance.
        return new LoadBillingSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadBillingSuspendLambda loadBillingSuspendLambda = (LoadBillingSuspendLambda) create((D7.D_2) obj, (k7.d_2) obj2);
        f7.B_2 unit = f7.B_2.a;
        loadBillingSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Applied to the incoming value before the state check runs.
        L5.C4_2.c(obj);
        BillingViewModel billingViewModel = this.viewModel;
        // Loads only when nothing has been fetched yet.
        if (((app.albetro.strings.BillingUiState) billingViewModel.uiState.getValue()).getMyPlan() == null) {
            // refresh launches its own coroutine, so this body returns before any fetch finishes.
            billingViewModel.refresh();
        }
        return f7.B_2.a;
    }
}

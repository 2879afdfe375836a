/*
 * Runs a one-time inbox load for a PosVendaInboxViewModel as a suspendable body with two
 * arguments. The instance holds only the view model, and each run gets a fresh copy through
 * create. The loadStarted flag on the view model makes repeat runs do nothing.
 */
package app.albetro.posvenda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import d7.Unit;

import i7.Continuation;

import k7.SuspendLambda;

import r7.Function2;

public final class LoadInboxContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PosVendaInboxViewModel $viewModel;

    /**
     * Builds a new instance bound to the same view model. The value argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadInboxContinuation(this.$viewModel, continuation);
    }

    /**
     * Creates a fresh instance and runs its body once with Unit. It returns Unit whether or not a
     * load was started.
     */
    @Override // r7.Function2
    public final Object invoke(Object obj, Object obj2) {
        LoadInboxContinuation loadInbox = (LoadInboxContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        loadInbox.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result holds a failure, it is rethrown here before the view model is
        // touched.
        ResultKt.throwOnFailure(result);
        PosVendaInboxViewModel posVendaInboxViewModel = this.$viewModel;
        // The flag is set before loadInbox is called, so later runs against the same view model
        // return without loading again.
        if (!posVendaInboxViewModel.loadStarted) {
            posVendaInboxViewModel.loadStarted = true;
            posVendaInboxViewModel.loadInbox();
        }
        return Unit.a;
    }

    public LoadInboxContinuation(PosVendaInboxViewModel posVendaInboxViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = posVendaInboxViewModel;
    }
}

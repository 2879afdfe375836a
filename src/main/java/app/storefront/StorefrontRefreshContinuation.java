/*
 * Coroutine body that, when started, calls refresh with the captured site id on the captured
 * AiSettingsViewModel and then completes with Unit. create copies both captured values into a new
 * instance for each start, and invoke runs that instance's invokeSuspend at once.
 */
package app.storefront;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StorefrontRefreshContinuation extends SuspendLambda implements Function2 {
    public final long siteId;
    public final AiSettingsViewModel viewModel;

    public StorefrontRefreshContinuation(AiSettingsViewModel aiSettingsViewModel, long siteId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiSettingsViewModel;
        this.siteId = siteId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StorefrontRefreshContinuation(this.viewModel, this.siteId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast but not kept. invokeSuspend's result is ignored and Unit is returned,
        // which matches what invokeSuspend itself returns.
        StorefrontRefreshContinuation storefrontRefreshContinuation = (StorefrontRefreshContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        storefrontRefreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so refresh is skipped for it.
        ResultKt.throwOnFailure(result);
        this.viewModel.refresh(this.siteId);
        return Unit.INSTANCE;
    }
}

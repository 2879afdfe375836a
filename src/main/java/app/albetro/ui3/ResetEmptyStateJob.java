/*
 * Calls loadCampaigns on MarketingViewModel only when its analytics state has neither channels nor
 * ad rows and neither load flag is set, as a coroutine body that completes without suspending.
 */
package app.albetro.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetEmptyStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MarketingViewModel viewModel;

    public ResetEmptyStateJob(MarketingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetEmptyStateJob(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ResetEmptyStateJob j = (ResetEmptyStateJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit u = Unit.INSTANCE;
        j.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MarketingViewModel mvm = viewModel;
        // The state is read once into current, so all four checks see the same snapshot.
        MarketingAnalyticsUiState current = (MarketingAnalyticsUiState) mvm.state.getValue();
        // Example: channels null, adRows non-null and both flags false starts nothing; all four
        // conditions must hold before a load starts.
        if (current.getChannels() == null && current.getAdRows() == null && !current.getCarregandoReceita() && !current.getCarregandoAnuncios()) {
            mvm.loadCampaigns();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body run for a CampaignViewModel that may call its loadSegments, then returns Unit
 * without ever suspending.
 */
package app.albetro.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadIfEmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CampaignViewModel owner;

    public LoadIfEmptyCoroutine(CampaignViewModel campaignViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = campaignViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start keeps each continuation separate while sharing the same owner.
        return new LoadIfEmptyCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh body for the given scope and continuation and runs it at once with Unit.
        return ((LoadIfEmptyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CampaignViewModel campaignViewModel = this.owner;
        // The value is read twice in the check below. If segments is already set, or loading is
        // true, nothing is called and the body simply returns.
        kotlinx.coroutines.flow.MutableStateFlow<AudiencesUiState> state = campaignViewModel.state;
        // Loads only when nothing is loaded yet and no load is running
        if (state.getValue().getSegments() == null && !state.getValue().getLoading()) {
            campaignViewModel.loadSegments();
        }
        return Unit.INSTANCE;
    }
}
